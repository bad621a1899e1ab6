/*
 * Shows the screen that follows creating a ticket, and its close button leaves it by moving one
 * step up the navigation stack. The view binding is created in onCreateView and used by the
 * listener attached in onViewCreated, so listeners are set only after the binding exists.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.databinding.FragmentCreateTicketSuccessBinding
import com.velratix.belleviesociety.utils.extensions.advancedClickListener

class SuccessPageFragment : Fragment() {

    lateinit var binding: FragmentCreateTicketSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate does not attach the view to container; the fragment returns
        // the root for the framework to attach.
        binding = FragmentCreateTicketSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.btnClose.advancedClickListener {
            findNavController().navigateUp()
        }
    }

}
