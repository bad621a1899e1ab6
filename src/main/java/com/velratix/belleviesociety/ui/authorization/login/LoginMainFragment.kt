/*
 * Collects an email address, checks it locally and asks the view model to request a one-time code,
 * then opens the OTP screen with the email and the returned oid. Taps reach the shared onClick
 * handler, which calls makeApiCall. The result comes back through the create-OTP LiveData watched
 * in initObserver, which shows or hides progress, shows errors as toasts and navigates on success.
 * A second LiveData carries toast messages raised by the view model, including those for error
 * codes passed to showToastMessage. The view also builds a consent sentence with two tappable
 * ranges that open a generic text screen, and it forces the keyboard up shortly after the view is
 * created and hides it when the view is destroyed.
 */
package com.velratix.belleviesociety.ui.authorization.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentLoginMainBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.extensions.isEmailValid
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.velratix.belleviesociety.utils.extensions.showToast
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginMainFragment : Hilt_LoginMainFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and never cleared, so it is still readable in onDestroyView, where the
     * keyboard is hidden.
     */
    lateinit var binding: FragmentLoginMainBinding

    var fromCountryCode: Boolean = false
    val mainViewModel: LoginMainViewModel by viewModels()

    @Inject
    lateinit var localData: LocalData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        // Observers use viewLifecycleOwner, so they stop with this view and are attached again
        // when the view is recreated.
        initObserver()
        termsClickMultiple()
        binding.etEmail.requestFocus()
        lifecycleScope.launch {
            // The short delay lets focus settle on the email field before the keyboard is forced
            // open. The coroutine is tied to the fragment's lifecycle, not the view's.
            delay(200)
            Keypad.showForce(requireActivity())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnContinue.id -> {
                // Blank is checked on trimmed text, but the untrimmed text is what isEmailValid
                // sees and what is sent.
                if (binding.etEmail.text.toString().trim().isEmpty()) {
                    binding.root.showToastStr(getString(R.string.email_entry))
                } else if (!binding.etEmail.text.toString().isEmailValid()) {
                    binding.root.showToastStr(getString(R.string.email_validation))
                } else {
                    // The outcome arrives later through getcreateOtpLiveData, not as a return
                    // value.
                    mainViewModel.makeApiCall(binding.etEmail.text.toString())
                }
            }
        }
    }

    private fun navigatetoOTP(oid: String) {
        fromCountryCode = false
        arguments = null
        val bundle = Bundle().apply {
            // The email is read from the field again at navigation time, so an edit made while the
            // request was in flight is what gets passed on.
            putString("OTP_EMAIL", binding.etEmail.text.toString())
            putString("OTP_OID", oid)
        }
        findNavController().safelyNavigate(
            R.id.action_loginMainFragment_to_otpFragment, bundle
        )
    }


    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(this)
        binding.tvTermscondtns.setOnClickListener(this)
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text gets the filled background. Cleared text gets the outlined
                // one. A null sequence counts as empty.
                if (s?.isNotEmpty() == true) {
                    binding.etEmail.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
                } else {
                    binding.etEmail.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    private fun initObserver() {

        mainViewModel.gettoastLiveData().observe(viewLifecycleOwner) {
            // The emitted value is ignored here: showToast receives the LiveData itself together
            // with this fragment.
            binding.root.showToast(this, mainViewModel.gettoastLiveData(), 0)
        }

        mainViewModel.getcreateOtpLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.DataError -> {
                    dismissProgress()
                    // When errorCode is null, no message is shown, but progress has already been
                    // dismissed.
                    result.errorCode?.let {
                        mainViewModel.showToastMessage(it)
                    }
                }

                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showToast(binding.root, result.errorStr)
                }

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    // If the outer data is null, progress stays visible because dismissProgress
                    // sits inside this let. With data present, an oid leads to OTP; without one,
                    // the server message, if any, is shown as a toast.
                    result.data?.let {
                        it.data?.oid?.let { oid -> navigatetoOTP(oid) } ?: it.message?.let { it1 ->
                            binding.root.showToastStr(
                                it1
                            )
                        }
                        dismissProgress()
                    }
                }
            }
        }

    }


    /**
     * Marks two fixed character ranges, [32,44) and [49,63). Each gets a click handler, white
     * colour and an underline. The offsets are tied to the current wording of the string resource,
     * so changing or translating it needs new offsets, and a string shorter than 63 characters
     * makes setSpan throw.
     */
    private fun termsClickMultiple() {
        val text = getString(R.string.by_continuing_you_agree_to_our_half)
        val ss = SpannableString(text)
// start- 32, end- 44
        val clickableSpan = object : ClickableSpan() {
            // Both spans open the same destination with type tnc; only the path value differs.
            override fun onClick(widget: View) {
                val bundle = Bundle().apply {
                    putString("type", "tnc")
                    putString("path", "Signup")
                }
                findNavController().navigate(
                    R.id.action_loginMainFragment_to_genericTextDataFragment, bundle
                )
            }
        }

        //start- 49, end- 63
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle().apply {
                    putString("type", "tnc")
                    putString("path", "PrivacyPolicy")
                }
                findNavController().navigate(
                    R.id.action_loginMainFragment_to_genericTextDataFragment, bundle
                )
            }
        }

        ss.setSpan(clickableSpan, 32, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpan1, 49, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(
            ForegroundColorSpan(Color.WHITE), 32, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(Color.WHITE), 49, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            UnderlineSpan(), 32, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            UnderlineSpan(), 49, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan handlers.
        binding.lblContuning.movementMethod = LinkMovementMethod.getInstance()
        binding.lblContuning.text = ss
        binding.lblContuning.isSelected = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Keypad.hide(requireActivity(), binding.root)
    }

    override fun onResume() {
        // The cast requires the host activity to be LoginActivity; any other host throws
        // ClassCastException.
        super.onResume()
        (requireActivity() as LoginActivity).showheader()
    }

}
