/*
 * Shows a non-cancelable retry dialog as soon as the fragment's view is created, and keeps it up
 * until NetworkConnectivity reports a connection or the user leaves. Retry dismisses the dialog,
 * then either navigates up when connected or shows the dialog again with a bounce animation. Back
 * presses reach the same onBackPressed from two paths: the activity dispatcher callback and the
 * dialog's key listener. onBackPressed uses the dialog field, which showDialogOk assigns, so it
 * relies on onViewCreated having run first.
 */
package com.velratix.belleviesociety.ui.main

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentNoInternetBinding
import com.velratix.belleviesociety.utils.NetworkConnectivity
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.showToastNormal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoInternetFragment : Hilt_NoInternetFragment(), View.OnClickListener {

    @Inject
    lateinit var networkConnectivity: NetworkConnectivity
    /**
     * Set by the first back press and cleared 3000 ms later by a posted main-thread callback.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    private var revealBounceAnim: Animator? = null
    lateinit var dialog : Dialog
    lateinit var binding: FragmentNoInternetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoInternetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(activity is MainActivity) {
            (requireActivity() as MainActivity2).homeDataService = null
            (requireActivity() as MainActivity2).homeDetailDataTemp = null
        }

        initClicks()

        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and cannot act on a dead view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        showDialogOk()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    private fun isnetworkAvailable(): Boolean {
        return networkConnectivity.isConnected()
    }

    fun showDialogOk() {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Because the dialog cannot be cancelled, the back key never dismisses it by itself; the
        // key listener below handles back instead.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.dialog_nointernet)

        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btn_retry = dialog.findViewById<View>(R.id.btn_retry) as Button
        val cl_main = dialog.findViewById<View>(R.id.cl_main) as ConstraintLayout

        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP means one physical press triggers a single
                // onBackPressed call, not one for the down event and one for the up event.
                if (event.action == KeyEvent.ACTION_UP) {
                    AppConstants.loge("AppAdminLogs", "showDialogOk: ")
                    onBackPressed()
                    return@OnKeyListener true // Consume the event
                }
            }
            false
        })

        btn_retry.advancedClickListener {
            // The dialog is dismissed before the connectivity check and shown again in the offline
            // branch.
            dialog.dismiss()
            if (isnetworkAvailable()) {
                try {
                    // Any exception thrown by navigateUp is caught and ignored, so the retry tap
                    // never crashes the fragment.
                    findNavController().navigateUp()
                }catch (e : Exception) {

                }
            }
            else {
                dialog.show()

                val animation: Animation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.bounce
                )
                // The bounce on the dialog's main layout signals that the device is still offline.
                cl_main.startAnimation(animation)
            }
        }
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initClicks() {

    }

    // A second back press within 3 seconds leaves the screen and finishes the activity
    fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Navigation and finish run from the dismiss listener, so they happen only after the
            // dialog has closed.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener {
                findNavController().navigateUp()
                requireActivity().finish()
            })
            dialog.dismiss()
            return
        }

        doubleBackToExitPressedOnce = true
        binding.root.showToastNormal("Please click BACK again to exit")
        // Shows the dialog again so it stays visible while the user decides whether to press back
        // a second time.
        dialog.show()
        // For example, a press at 0 s sets the flag, and a second press at 2 s exits. A second
        // press at 4 s instead finds the flag already cleared at 3 s, so it shows the toast again.
        Handler(Looper.getMainLooper()).postDelayed(
            { doubleBackToExitPressedOnce = false },
            3000
        )
    }

}
