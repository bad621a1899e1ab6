/*
 * Shows a result screen after account deletion: an optional message from the fragment arguments
 * fills tvMessage, and both the close button and the system back action take the same exit path.
 * That path launches a coroutine on the main dispatcher that calls localData.clearData(). Only
 * after that job completes does it call navigateToLogin on the host activity, and only when the
 * host is a MainActivity2.
 */
package com.velratix.belleviesociety.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.databinding.FragmentDeleteAccountSuccessBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountSuccessFragment : Hilt_DeleteAccountSuccessFragment() {
    lateinit var binding: FragmentDeleteAccountSuccessBinding

    @Inject
    lateinit var localData: LocalData

    var message: String? = null
    var fromPage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountSuccessBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = this.arguments
        // The text is set only when the "message" key is present. Without the key, tvMessage keeps
        // whatever the layout defines.
        if (args != null && args.containsKey("message")) {
            this.message = args.getString("message")
            binding.tvMessage.text = this.message
        }


        binding.btnClose.advancedClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // invokeOnCompletion fires when the job finishes for any reason, including failure
                // or cancellation. So navigation still runs if clearData throws or lifecycleScope
                // is cancelled first.
                localData.clearData()
            }.invokeOnCompletion {
                (this.activity as? MainActivity2)?.navigateToLogin()
            }
        }

        // Passing true makes the callback active at once, so back presses run this
        // clear-then-navigate path instead of the default back behaviour.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               lifecycleScope.launch(Dispatchers.Main) {
                   localData.clearData()
               }.invokeOnCompletion {
                   (activity as? MainActivity2)?.navigateToLogin()
               }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed. It therefore cannot intercept back presses for later screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    override fun onResume() {
        super.onResume()
    }
}
