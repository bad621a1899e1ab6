/*
 * Shows either a text page or HTML content in a non-cancelable bottom sheet dialog that is kept
 * fully expanded. The "type" and "path" arguments read in onViewCreated choose the flow. For
 * "tnc", the path sets the header title and is sent to the view model, and initWebView renders the
 * LiveData result as HTML. For "Pwa", the path string goes straight to initWebView. initObserver
 * attaches the observers before any request is issued, and while the sheet sits over
 * LoginActivity, that activity's header is hidden in onResume and shown again on dismiss.
 */
package com.velratix.belleviesociety.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentGenericTextDataBinding
import com.velratix.belleviesociety.ui.authorization.login.LoginActivity
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.showToast
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericTextDataFragment : Hilt_GenericTextDataFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels, so the request and its LiveData results last as long
     * as the fragment rather than only its view.
     */
    val viewModel by viewModels<GenericTextDataFragmentViewModel>()

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentGenericTextDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog, so the header's cross icon,
        // which navigates up, is the way out.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the passed inflater, and
        // with no parent given.
        binding = FragmentGenericTextDataBinding.inflate(layoutInflater)

        // dialog is null when the fragment is not shown as a dialog, and then no sheet behaviour
        // is set up.
        dialog?.let { bottomSheetDialog ->
            bottomSheetDialog.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                // Runs once the dialog is shown, so the Material sheet container can be found by
                // its library id; the !! below throws if the layout lacks it.
                val bottomSheet =
                    d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
                // Opens the sheet at full height instead of its default collapsed height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Reaches the sheet behaviour a second time, through the parent of the fragment's
                // root view, and attaches the drag callback there.
                val bottomSheetDialogFragmentView: View? = view
                val parent: ViewParent? = bottomSheetDialogFragmentView?.parent
                val bottomSheetBehaviour = BottomSheetBehavior.from(parent as View)
                // Keep the sheet expanded: a drag snaps it back to fully open
                bottomSheetBehaviour.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the header's back image with a cross; tapping it pops this destination through
        // the navigation controller.
        binding.header.imgBack.setImageResource(R.drawable.ic_cross_icon)
        binding.header.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }

        intiClicks()
        initObserver()
        // If arguments are missing, or have no "type" key, the sheet is left with no title and no
        // content.
        arguments?.let {
            if (it.containsKey("type")) {


                // With ignoreCase true, "TNC" and "Tnc" match too; a null from getString makes the
                // comparison false rather than throwing, because Kotlin's String?.equals accepts a
                // null receiver.
                if (it.getString("type").equals("tnc", true)) {

                    if (it.containsKey("path")) {
                        // The cast throws if "path" is present but maps to null.
                        val path = it.getString("path") as String

                        // The title is chosen by path, ignoring case. For example, "privacypolicy"
                        // gives "Privacy Policy", while any unrecognised path falls back to "Terms
                        // Of Use", the same as the first two values.
                        if (path.equals("BelleVie", true) || path.equals("Signup", true)) {
                            binding.header.tvTitle.text = "Terms Of Use"

                        } else if (path.equals("PrivacyPolicy", true)) {
                            binding.header.tvTitle.text = "Privacy Policy"
                        } else if (path.equals("AboutUs", true)) {
                            binding.header.tvTitle.text = "About Us"
                        } else {
                            binding.header.tvTitle.text = "Terms Of Use"

                        }

                        // The path is passed unchanged as the request key, and the answer is read
                        // from the LiveData observed in initObserver.
                        viewModel.getTermsAndConditionApiCall(path)


                    }
                } else if (it.getString("type").equals("Pwa", true)) {
                    if (it.containsKey("path")) {
                        val path = it.getString("path")

                        binding.header.tvTitle.text = "Pwa"


                        // The path is rendered as HTML markup, not fetched as a URL: initWebView
                        // gets a null map and so uses loadDataWithBaseURL.
                        path?.let { it1 -> initWebView(it1, null) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Compares the simple class name rather than checking the type; requireActivity cannot
        // fail here, because activity had to be non-null for the name to match.
        val classTitle = activity?.javaClass?.simpleName
        if (classTitle.equals("LoginActivity")) {
            (requireActivity() as LoginActivity).hideheader()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {
                // do nothing

            }
        }
    }

    /**
     * Restores the header hidden in onResume; with the as? cast, nothing happens for any other
     * host activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (activity as? LoginActivity)?.showheader()

    }

    private fun intiClicks() {
    }

    fun initObserver() {

        // Only a Success with non-null data, nested data and text renders content. A null text or
        // null nested data shows the error message, while a null outer data, Loading or error
        // states leave the screen unchanged.
        viewModel.termsAndConditionLiveDataObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    if (it.data != null) {
                        if (it.data.data != null) {
                            if (it.data.data.text != null) {
                                // The text is HTML markup rendered in place, not a URL to open.
                                initWebView(it.data.data.text!!, null)
                            } else {
                                binding.tvNoDataName.visibility = View.VISIBLE
                                binding.tvNoDataName.text =
                                    "Sorry, something went wrong. Please try again in a while"
                            }
                        } else {
                            binding.tvNoDataName.visibility = View.VISIBLE
                            binding.tvNoDataName.text =
                                "Sorry, something went wrong. Please try again in a while"
                        }
                    }
                }

                is Resource.DataErrorStr -> {
                }

                else -> {
                }
            }
        }


        // Handled exactly like the terms observer, so either LiveData can fill the same web view
        // and message.
        viewModel.privacyPolicyLiveDataObserver.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {

                    if (it.data != null) {
                        if (it.data.data != null) {
                            if (it.data.data.text != null) {
                                initWebView(it.data.data.text!!, null)
                            } else {
                                binding.tvNoDataName.visibility = View.VISIBLE
                                binding.tvNoDataName.text =
                                    "Sorry, something went wrong. Please try again in a while"
                            }
                        } else {
                            binding.tvNoDataName.visibility = View.VISIBLE
                            binding.tvNoDataName.text =
                                "Sorry, something went wrong. Please try again in a while"
                        }
                    }
                }

                is Resource.DataErrorStr -> {
                }

                else -> {
                }
            }
        }



        // showToast receives the LiveData itself rather than the emitted value, and the observed
        // value is not used here.
        viewModel.toastLiveDataObserver.observe(viewLifecycleOwner) {
            (binding.root as View).showToast(
                this, viewModel.toastLiveDataObserver,
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Configures the single web view and loads paramUrl as HTML content. Each call resets the
     * settings, clears the cache and replaces both clients, so the most recent call decides what
     * is shown.
     */
    private fun initWebView(paramUrl: String, newData: MutableMap<String, String>?) {
        binding.pwaWebView.webViewClient = WebViewClient()
        binding.pwaWebView.settings?.javaScriptEnabled = true
        binding.pwaWebView.settings?.setSupportZoom(true)
        binding.pwaWebView.settings!!.loadWithOverviewMode = true
        binding.pwaWebView.settings?.useWideViewPort = true
        binding.pwaWebView.settings!!.domStorageEnabled = true
        binding.pwaWebView.clearCache(true)
        binding.pwaWebView.settings?.builtInZoomControls = true
        binding.pwaWebView.settings?.displayZoomControls = false
        // Uses a transparent background, so the sheet's own background shows behind the page.
        binding.pwaWebView.setBackgroundColor(0)
        var url = paramUrl

        // A non-null map only changes which load call is used, and only its size is logged.
        // loadData takes the markup with no base URL, while the null case goes through
        // loadDataWithBaseURL with a null base URL.
        if (newData != null) {
            AppConstants.logi("DigiRealtyAdminLogs", "initWebView: " + newData.size)
            binding.pwaWebView.loadData(url, "text/html", "UTF-8")


        } else {
            binding.pwaWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)

        }

        // Replaces the plain client set at the top of this method, after the load call has already
        // been made.
        binding.pwaWebView.webViewClient = object : WebViewClient() {
            // Hides the web view and reveals tvNoDataName, without setting its text, so the
            // message shows whatever text it already holds.
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {

                binding.pwaWebView.visibility = View.GONE
                binding.tvNoDataName.visibility = View.VISIBLE

            }

            // Always returns true, so the app handles every navigation itself. Links containing
            // "mailto:" open an email chooser with an empty subject and body, and links containing
            // "tel:" open the dialer with the number filled in. Other valid web URLs go to an
            // external viewer, and anything else is loaded into this view by hand.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    if (request.url != null) {
                        if (request.url.toString().contains("mailto:")) {
                            val email = request.url
                            val i = Intent(Intent.ACTION_SENDTO, email)
                            i.putExtra(Intent.EXTRA_SUBJECT, "")
                            i.putExtra(Intent.EXTRA_TEXT, "")
                            startActivity(Intent.createChooser(i, "Select your Email app"))
                        } else if (request.url.toString().contains("tel:")) {
                            val intentCall = Intent(Intent.ACTION_DIAL)
                            intentCall.data = request.url
                            startActivity(intentCall)
                        } else if (URLUtil.isValidUrl(request.url.toString())) {
                            // View other web links in the browser
                            startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        } else {
                            view?.loadUrl(request.url.toString());
                        }

                    }
                }

                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the spinner once any page finishes, including the inline HTML loaded
                // above.
                binding.progressBar.visibility = View.GONE
            }
        }


        binding.pwaWebView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }
}
