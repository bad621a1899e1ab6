package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.deleteImagesInBackground
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource.DataError
import com.velratix.belleviesociety.utils.helper.Resource.DataErrorStr
import com.velratix.belleviesociety.utils.helper.Resource.Loading
import com.velratix.belleviesociety.utils.helper.Resource.Success
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketDetailsFragment : BaseFragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {
    private lateinit var binding: FragmentTicketDetailsBinding
    private lateinit var enterReasonDialog: BottomSheetDialog
    lateinit var dialog: BottomSheetDialog
    private var mTicketDetails: Data? = null
    private var mIsUpdateStatus: String? = null
    /**
     * Set once a comment or note has been added to this ticket.
     */
    private var isCommentAdded: Boolean? = null
    /**
     * Set when a comment, note or status change succeeds, so the ticket list knows it must reload.
     */
    private var isTicketListPageToBeRefreshed = false
    /**
     * Selected images shown in the picker. They are cleared together with uploadImageList after
     * every comment or status request.
     */
    private var imageList = ArrayList<Image>()
    /**
     * Images to upload. Its size is the number of upload successes needed before the comment or
     * status is submitted.
     */
    private var uploadImageList = ArrayList<ImageListModel>()
    private var adapter: ImageListAdapter? = null
    private lateinit var addNoteDialog: BottomSheetDialog
    private var ticketTemplate: List<Templates>? = null
    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null

    /**
     * Wires every ticket LiveData to this view. Each one is observed with viewLifecycleOwner, so
     * the observers are dropped when the view is destroyed and re-added with the new view.
     */
    private fun initObservers() {

        ticketsViewModel.ticketDetailsLiveDataObserver.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            // Only templates with both a comment and a title are kept. This is set
                            // before initTicketDataFromApi runs, so that call can use the filtered
                            // list.
                            it.data.templates?.let { listTemplate ->
                                ticketTemplate =
                                    listTemplate.filter { it.comment != null && it.title != null }
                            }
                            initTicketDataFromApi(it.data)
                        } else
                            showToastStr(binding.root, it.message.toString())

                    }

                }
            }
        })

        ticketsViewModel.updateTicketStatusLiveData().observe(viewLifecycleOwner) {

            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)

                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()

                    it.data?.let {
                        if (it.data != null) {
                            // Marks the ticket list as stale so it reloads after returning from
                            // this screen.
                            isTicketListPageToBeRefreshed = true
                            showToastStr(binding.root, it.data.message.toString())
                            // After a status change the whole ticket is fetched again. Comments
                            // and notes instead patch the local timeline.
                            ticketsViewModel.getTicketDetails(
                                ticketsViewModel.ticketID.toString()
                            )
                            binding!!.vwBottomSheetShowBg.setVisibility(View.GONE)
                            // The local image files are deleted once the server has answered. The
                            // failure branch does the same, so a rejected request does not leave
                            // files behind.
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            dialog.dismiss()
                            // Both image lists are cleared together so the next attempt starts
                            // with no leftover images.
                            uploadImageList.clear()
                            imageList.clear()
                            dialog.dismiss()
                        } else {
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            uploadImageList.clear()
                            imageList.clear()
                            dialog.dismiss()
                            showToastStr(binding.root, it.message.toString())
                        }
                    }
                }
            }
        }

        ticketsViewModel.addCommentToTicketLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            mTicketDetails?.let { ticketDetails ->
                                isTicketListPageToBeRefreshed = true
                                isCommentAdded = true
                                // The new log goes to index 0, so the timeline stays newest first.
                                // A null or empty timeline is left unchanged here and only shows
                                // the entry after the next full load.
                                if (ticketDetails.ticketLogs != null && ticketDetails.ticketLogs.isNotEmpty()) {
                                    ticketDetails.ticketLogs.add(
                                        0,
                                        it.data.ticketLog
                                    )
                                    ticketActivityTimeLineAdapter?.setData(
                                        ticketDetails.ticketLogs
                                    )
                                }
                            }

                            // Image cleanup after a comment happens only while the picker dialog
                            // is open.
                            if (dialog.isShowing) {
                                if (uploadImageList.isNotEmpty()) {
                                    deleteImagesInBackground(uploadImageList)
                                }
                                uploadImageList.clear()
                                imageList.clear()
                                dialog.dismiss()
                            }
                            showToastStr(binding.root, it.data.message.toString())
                        } else {
                            // The request succeeded but returned no data. The uploaded images are
                            // still deleted and the lists reset.
                            if (uploadImageList.isNotEmpty()) {
                                deleteImagesInBackground(uploadImageList)
                            }
                            uploadImageList.clear()
                            imageList.clear()
                            showToastStr(binding.root, it.message.toString())
                        }
                    }
                }
            }
        }

        ticketsViewModel.urlsForDocumentUploadLiveDataObserver.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }

                is DataError -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)

                }
                is Success -> {

                    it.data?.let {
                        it.data?.forEachIndexed { index, url ->
                            if (index < uploadImageList.size) {
                                // Each upload runs in its own coroutine on the fragment's
                                // lifecycleScope, so uploads run concurrently and stop if the
                                // fragment is destroyed.
                                lifecycleScope.launch {
                                    uploadImageToUrl(url, this@TicketDetailsFragment, index)
                                }
                            }
                        }
                    }
                }
            }
        }

        ticketsViewModel.imageUploadDocumentResponseObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    showProgress()
                }
                is DataError -> {
                    dismissProgress()
                    it.errorCode?.toInt()?.let { code -> }
                }
                is DataErrorStr -> {
                    dismissProgress()
                    showToast(binding!!.root, it.errorStr)
                }
                is Success -> {
                    // Each successful upload bumps the shared counter. Uploads finish in any
                    // order, so only the total matters. If any upload returns an error, the
                    // counter never reaches the list size and nothing is submitted.
                    count++
                    // Once every image is uploaded, submit either the status update or the comment
                    count.let {
                        // The status update or comment is sent only after all selected images are
                        // uploaded. For example, with 3 images the submit runs on the third
                        // success.
                        if (it == uploadImageList.size) {

                            // A non-null mIsUpdateStatus means the images belong to a status
                            // change. Otherwise they belong to a comment.
                            if (mIsUpdateStatus != null) {
                                setUpUpdateTicketStatusData()
                            } else {
                                setUpAddCommentServiceData()

                            }
                        }
                    }

                    AppConstants.loge("DigiRealtyAdminLogs", " updateResponse: $it")
                }
            }
        }

        ticketsViewModel.addTicketNotesLiveData().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataError -> {
                    dismissProgress()
                    // The note dialog closes only when an error code is present.
                    it.errorCode?.let { addNoteDialog.dismiss() }
                }

                is DataErrorStr -> {
                    dismissProgress()
                    addNoteDialog.dismiss()
                    showToast(binding!!.root, it.errorStr)
                }

                is Success -> {
                    dismissProgress()
                    addNoteDialog.dismiss()
                    it.data?.let { itData ->
                        itData.notesData?.let { notesData ->
                            notesData.message?.let { message ->
                                showToastStr(binding.root, message)
                            }

                            // The note's log is added to the timeline only when the server reports
                            // success and returns a log entry.
                            if (notesData.status == true) {
                                notesData.ticketLog?.let {
                                    mTicketDetails?.let { ticketDetails ->
                                        isTicketListPageToBeRefreshed = true
                                        isCommentAdded = true
                                        if (ticketDetails.ticketLogs != null && ticketDetails.ticketLogs.isNotEmpty()) {
                                            ticketDetails.ticketLogs.add(
                                                0,
                                                notesData.ticketLog!!
                                            )
                                            ticketActivityTimeLineAdapter?.setData(
                                                ticketDetails.ticketLogs
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            }
        })

        ticketsViewModel.ticketResidentEmailMobileAccessResponseObserver.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Loading -> {
                    showProgress()
                }

                is DataErrorStr -> {
                    dismissProgress()
                    enterReasonDialog.dismiss()
                    showToast(binding!!.root, it.errorStr)
                }

                is DataError -> {
                    dismissProgress()
                    // The reason dialog closes only when an error code is present.
                    it.errorCode?.let {
                        it.toInt()
                        enterReasonDialog.dismiss()
                    }
                }

                is Success -> {
                    dismissProgress()
                    it.data?.let {
                        if (it.data != null) {
                            // toString() on a null value gives the text "null", so a missing
                            // mobile number or email is passed on as that string.
                            updateUserEmailMobile(
                                it.data.mobileNo.toString(),
                                it.data.email.toString()
                            )
                        } else {
                            showToastStr(binding.root, it.message.toString())
                            enterReasonDialog.dismiss()

                        }
                    }
                }
            }
        }

    }

}
