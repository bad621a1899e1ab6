package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.BottomDialogAddNotesBinding
import com.velratix.belleviesociety.databinding.BottomDialogEnterReasonBinding
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.showToastStr
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class TicketDetailsFragment: BaseFragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {

    private lateinit var binding: FragmentTicketDetailsBinding
    /**
     * Enabled from creation, so back always pops the parent fragment manager's back stack while
     * registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    internal var uploadImageList = ArrayList<ImageListModel>()

    private lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    private var addNoteDialogBinding: BottomDialogAddNotesBinding? = null
    private var addReasonDialogBinding: BottomDialogEnterReasonBinding? = null
    /**
     * Requires addCommentDialogBinding to be set already. A null ticketID skips the request and
     * shows the error toast instead.
     */
    private fun setUpAddCommentServiceData() {
        val ticketId = ticketsViewModel.ticketID
        if(ticketId != null){
            val json = JSONObject()
            json.put("id", ticketId)
            // Only trailing whitespace is trimmed, and the first character is capitalized before
            // sending.
            json.put("comment", addCommentDialogBinding.etDescription.text.toString().trimEnd().capitalizeFirstCharacter())
            val array = JSONArray()
            // Attachment names come from the upload-URL response, not from uploadImageList. This
            // list only decides whether any are sent. If the response is missing, an empty array
            // is sent.
            if (uploadImageList.isNotEmpty()) {
                val uploadUrlList = ticketsViewModel.urlsForDocumentUploadLiveData.value?.data?.data
                uploadUrlList?.forEach { data ->
                    array.put(data.fileName)
                }
            }
            val addCommentTicketId = ticketsViewModel.ticketID
            if (addCommentTicketId != null) {
                ticketsViewModel.addCommentToTickets(addCommentTicketId, json, array)
                // Returning here keeps the error toast below for the case where no ticket id was
                // found.
                return
            }
        }
        binding.root.showToastStr(
            getString(R.string.something_went_wrong_please_contact_support_team)
        )
    }
    /**
     * Requires addCommentDialogBinding to be initialized. Each call attaches another watcher.
     */
    private fun setEditCounter() {
        addCommentDialogBinding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0 != null && p0.isNotEmpty()) {
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_rounded_white_dark_bg)
                } else {
                    addCommentDialogBinding.etDescription.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                }
            }
            override fun beforeTextChanged( p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (addCommentDialogBinding.etDescription.text.toString().isNotEmpty()) {
                    // Shows characters left out of 1000. For example, 250 typed characters show
                    // "750".
                    addCommentDialogBinding.tvcounter.text = "${(1000) - "${addCommentDialogBinding.etDescription.text}".length}"
                } else {
                    // Empty text shows the R.string.thousand resource rather than a computed
                    // number.
                    addCommentDialogBinding.tvcounter.text = getString(R.string.thousand)
                }
            }
        })
    }
    /**
     * Attaches nothing if addNoteDialogBinding is still null when called, so call it after the
     * dialog binding is set.
     */
    private fun setNotesEditCounter() {
        if (addNoteDialogBinding != null) {
            addNoteDialogBinding?.etDescription?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null && p0.isNotEmpty()) {
                        addNoteDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    } else {
                        addNoteDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (addNoteDialogBinding?.etDescription?.text.toString().isNotEmpty()) {
                        // Same 1000-character countdown as the comment dialog. For example, 400
                        // characters show "600".
                        addNoteDialogBinding?.tvcounter?.text = "${1000 - "${addNoteDialogBinding?.etDescription?.text}".length}"
                    } else {
                        addNoteDialogBinding?.tvcounter?.text = getString(R.string.thousand)
                    }
                }

            })

        }

    }


    /**
     * Attaches nothing if addReasonDialogBinding is still null at call time.
     */
    private fun setReasonEditCounter() {
        if (addReasonDialogBinding != null) {
            addReasonDialogBinding?.etDescription?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null && p0.isNotEmpty()) {
                        addReasonDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    } else {
                        addReasonDialogBinding?.etDescription?.setBackgroundResource(R.drawable.edittext_bg_white_outlined)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (addReasonDialogBinding?.etDescription?.text.toString().isNotEmpty()) {
                        // Reason uses a 150-character budget. For example, 40 characters show
                        // "110".
                        addReasonDialogBinding?.tvcounter?.text = "${150 - "${addReasonDialogBinding?.etDescription?.text}".length}"
                    } else {
                        addReasonDialogBinding?.tvcounter?.text = getString(R.string._150)
                    }
                }

            })

        }

    }

    private fun initBackPress() {
        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed. It must run
        // only while a view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
