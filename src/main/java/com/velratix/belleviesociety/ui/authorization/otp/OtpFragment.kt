/*
 * Shows a screen where the user enters a one-time code for the oid passed in the fragment
 * arguments, sends that code to OTPViewModel for checking, and lets the user ask for a new code
 * once a 31-second countdown ends. onCreate reads the arguments. onViewCreated builds and starts
 * the timer, wires the buttons and the code field, and subscribes to the view model's LiveData.
 * The observers then show or hide progress, clear the field, go back, or call
 * LoginActivity.goToMainScreen when a JWT arrives. Failed checks and resend taps both add to one
 * shared counter, so they use up the same budget.
 */
package com.velratix.belleviesociety.ui.authorization.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.base.BaseFragment
import com.velratix.belleviesociety.databinding.FragmentOtpBinding
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpFragment : BaseFragment() {
    val viewmodel: OTPViewModel by viewModels()
    lateinit var binding: FragmentOtpBinding
    /**
     * Must arrive in the arguments under "OTP_OID" before any verify or resend call, or reading it
     * throws. A successful resend can replace it with a newer oid.
     */
    lateinit var oid: String
    var email: String? = null
    /**
     * Counts failed verifications and resend taps together. For example, two failed codes plus one
     * resend make 3, so the next failed code brings it to 4, and since that is at least 3 the
     * screen navigates up.
     */
    var count = 0

    lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("OTP_OID")) {
                // The key may be present with a null value, and then the !! throws.
                oid = it.getString("OTP_OID")!!
            }
            if (it.containsKey("OTP_EMAIL")) {
                email = it.getString("OTP_EMAIL")!!
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        email?.let {
            binding.tvEmail.text = it
        }

        binding.otpView.requestFocusOTP()
        // The timer is lateinit, so initTimer has to run before startTimer. Both stopTimer and the
        // resend observer also depend on it.
        initTimer()
        startTimer()
        initListeners()
        initObserver()

        binding.otpView.otpListener = object : OTPListener {

            override fun onInteractionListener() {
               Keypad.showForce(this@OtpFragment.requireActivity())
            }

            override fun onOTPComplete(otp: String) {
                Keypad.hide(this@OtpFragment.requireActivity(), binding.root)
                viewmodel.verifyOtpApi(oid, otp)
            }
        }
        // Waits 200 ms before forcing the keyboard up, so the field's focus request above has time
        // to take effect.
        lifecycleScope.launch {
            delay(200)
            Keypad.showForce(this@OtpFragment.requireActivity())
        }

    }


    fun initTimer() {
        binding.tvresend.isClickable = false
        binding.tvresend.isEnabled = false
        // Runs for 31 s and ticks every second. The label divides the remaining milliseconds by
        // 1000 with integer division, so 1999 ms left shows as "1 sec".
        timer = object : CountDownTimer(31000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvresend.text = "Resend after " + millisUntilFinished / 1000 + " sec"
                binding.tvresend.setTextColor(binding.root.context.resources.getColor(R.color.digi_text_light))
            }

            override fun onFinish() {
                binding.tvresend.isClickable = true
                binding.tvresend.isEnabled = true
                binding.tvresend.text = "Resend"
                binding.tvresend.setTextColor(binding.root.context.resources.getColor(R.color.digi_text_dark))
            }

        }
        // Starts the timer right away, so onViewCreated's call to startTimer starts it again.
        startTimer()
    }

    private fun startTimer() {
        timer.start()
        // Resets only clickability. isEnabled keeps whatever value onFinish last gave it.
        binding.tvresend.isClickable = false
    }

    private fun stopTimer() {
        timer.cancel()
        binding.tvresend.isClickable = true
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        // Blanks the oid so it is no longer kept once the fragment is destroyed.
        oid = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Can still use binding here because it is never cleared.
        Keypad.hide(this.requireActivity(), binding.root)
    }

    fun initObserver() {
        viewmodel.verifyOtpLiveDataObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    it.data?.let {
                        // A success without a JWT counts as a wrong code: the server's message is
                        // shown, the field is cleared, and the third such failure navigates up.
                        if (it.data?.jwtToken != null) {
                            // navigate
                            stopTimer()

                            (requireActivity() as LoginActivity).goToMainScreen()
                        } else {
                            binding.root.showToastStr(it.message)
                            binding.otpView.otp = ""
                            count += 1
                            if (count >= 3) {
                                findNavController().navigateUp()
                            }
                        }
                    }


                }
                is Resource.DataError -> {
                    dismissProgress()
                    // Unlike DataErrorStr below, this branch clears the field but does not add to
                    // count, so it never causes the screen to close.
                    this.showToast(binding.root, it.errorStr)
                    binding.otpView.otp = ""
                }
                is Resource.DataErrorStr -> {
                    dismissProgress()
                    this.showToast(binding.root, it.errorStr)
                    binding.otpView.otp = ""
                    count += 1
                     if(count >= 3 ){
                      findNavController().navigateUp()
                    }
                }
            }
        }
        viewmodel.resendOtpLiveDataObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    // Progress is dismissed and the timer restarted only when the outer data is
                    // not null.
                    it.data?.let {
                        it.data?.let {
                            // Keeps the newest oid, so that later verifications refer to the code
                            // that was just sent.
                            it.oid?.let {
                                oid = it
                            }
                            binding.root.showToastStr(resources.getString(R.string.otp_sent))
                        } ?: kotlin.run {
                            it.message?.let {
                                binding.root.showToastStr(it)
                            }

                        }
                        dismissProgress()
                        startTimer()

                    }
                }
                is Resource.DataError -> {
                    dismissProgress()

                    it.errorCode?.let {
                        // Passes the numeric error code to the view model, which turns it into the
                        // message shown.
                        viewmodel.showToastMessage(it)
                    }
                }
                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showToast(binding.root, it.errorStr)
                }

            }
        }
        viewmodel.loader.observe(viewLifecycleOwner) {
            // A null loader value is ignored, so progress stays as it was.
            it?.let {
                when (it) {
                    true -> {
                        showProgress()
                    }
                    else -> {
                        dismissProgress()
                    }
                }
            }
        }
        viewmodel.getconfigLiveData().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    it.data?.let {
                        it.data?.apply {
                            if (welcomeBack != null || deepLink == null) {

                            } else {

                            }
                        }
                    }
                }
                is Resource.DataError -> {

                }

                is Resource.DataErrorStr -> {

                }

            }

        }
    }


    private fun initListeners() {
        binding.btnContinue.setOnClickListener {

            // Sends whatever the field holds, even a partial code, unlike onOTPComplete, which
            // fires only when the code is full.
            viewmodel.verifyOtpApi(oid, binding.otpView.otp.toString())

        }
        binding.tvresend.setOnClickListener {
            // Allows a resend while count is 0 to 3. At 4 or more the link is disabled and hidden
            // for good, and only the limit message is shown.
            if (count < 4) {
                count += 1
                viewmodel.resendOtpApi(oid)
            } else {

                binding.tvresend.isClickable = false
                binding.tvresend.isEnabled = false
                binding.tvresend.visibility = View.INVISIBLE
                binding.root.showToastStr(resources.getString(R.string.exceeded_attempts))
            }

        }

    }


}
