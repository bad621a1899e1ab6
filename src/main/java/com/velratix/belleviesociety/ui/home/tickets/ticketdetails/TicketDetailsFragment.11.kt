package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import androidx.core.text.buildSpannedString
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.ImagePickerConfig
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.dpToPx
import com.velratix.belleviesociety.utils.extensions.setMargins
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(),OnMobileItemClickListener,OnTicketAssignedToClickListener {
    private lateinit var binding: FragmentTicketDetailsBinding
    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    private var mTicketDetails : Data? = null
    private var ticketListPos : Int? = null

    //Statues Config
    private var statusConfigArr : List<SortByData>? = null
    lateinit  var config : ImagePickerConfig
    private var statusSelectedData : SortByData? = null
    var uploadImageList : ArrayList<ImageListModel> = ArrayList()
    private var menuList : ArrayList<String> = ArrayList()

    private fun getData() {
        arguments?.let { mbundle->
            if (mbundle.containsKey(AppConstants.Tickets.ticketID)){
                // Ticket details are requested only when the ticket ID key is present and its
                // value is non-null; the header then reads "Ticket ID - <id>".
                getTicketsViewModel().ticketID = (mbundle.getString(AppConstants.Tickets.ticketID))
                getTicketsViewModel().ticketID?.let {
                    binding.layoutHeader.tvHeaderTitle.text = buildSpannedString {
                        append("Ticket ID - ")
                        append(getTicketsViewModel().ticketID)
                    }
                    //call the ticket details API
                    getTicketsViewModel().getTicketDetails(it)
                }
            }

            if (mbundle.containsKey(AppConstants.Tickets.ticketListPos)){
                // ticketListPos stays null when the key is absent.
                ticketListPos = mbundle.getInt(AppConstants.Tickets.ticketListPos)
            }
            if (mbundle.containsKey(AppConstants.Tickets.ticketObject)){
                getTicketsViewModel().ticketDataObj = mbundle.getParcelable<DataX>(AppConstants.Tickets.ticketObject)
            }
        }
    }

    private fun initTicketDataFromApi(ticketData: Data?) {
        mTicketDetails = ticketData
        // Progress is dismissed even for a null response; setData runs only on non-null data.
        dismissProgress()
        mTicketDetails?.let { setData(it) }
    }



    //Shows the update button, the header menu and its entries according to the ticket status
    private fun updateStatusConfigData(localTicketData: Data?) {
        // Cleared first so repeated calls do not stack duplicate menu entries.
        menuList.clear()
        localTicketData?.ticketInfo?.statusSlug?.let {
            // Slugs are trimmed and lowercased on both sides, so " Resolved " still matches the
            // resolved string.
            val lowerCaseSlug : String? = it.trim().lowercase()
            lowerCaseSlug?.let { lowerSlug->
                val cancelledLowerCaseSlug : String = getString(R.string.cancelled).trim().lowercase()
                val resolvedLowerCaseSlug : String = getString(R.string.resolved).trim().lowercase()
                // Holds the config of the status entry whose slug matches the ticket's; null when
                // no entry matches or the config list is absent.
                statusConfigArr = localTicketData.ticketStatusConfig?.find {dataX ->
                    val slugLowerCase : String? = dataX.slug?.trim()?.lowercase()
                    slugLowerCase == lowerSlug
                }?.configData

                when(lowerSlug){
                    // A cancelled ticket gets no update button and no menu, and menuList stays
                    // empty.
                    cancelledLowerCaseSlug->{
                        binding.btnUpdateStatus.visibility = View.GONE
                        binding.svTicketDetails.setMargins(bottom = 0)

                        binding.layoutHeader.menuIcon.visibility = View.GONE
                    }
                    else ->{
                        if (localTicketData.isActionable == true) {
                            // An actionable ticket with no status options has no update button,
                            // but it can still be transferred, commented on and noted.
                            if (statusConfigArr.isNullOrEmpty()) {
                                binding.btnUpdateStatus.visibility = View.GONE
                                binding.svTicketDetails.setMargins(bottom = 0)
                                binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                 menuList.addAll(listOf("Transfer Ticket","Add Comment","Add Internal Note"))
                            } else {
                                when (lowerSlug) {
                                    // A resolved ticket can still change status but drops
                                    // "Transfer Ticket".
                                    resolvedLowerCaseSlug -> {
                                        binding.btnUpdateStatus.visibility = View.VISIBLE
                                        // The scroll view's bottom margin follows the button: 70dp
                                        // while it is shown, 0 while it is gone.
                                        binding.svTicketDetails.setMargins(bottom = 70.dpToPx().toInt())
                                        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                        menuList.addAll(listOf("Add Comment","Add Internal Note"))
                                    }
                                    else -> {
                                        binding.btnUpdateStatus.visibility = View.VISIBLE
                                        binding.svTicketDetails.setMargins(bottom = 70.dpToPx().toInt())
                                        binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                                        menuList.addAll(listOf("Transfer Ticket","Add Comment", "Add Internal Note"))
                                    }
                                }
                            }
                        } else {
                            // A non-actionable ticket only allows internal notes.
                            binding.btnUpdateStatus.visibility = View.GONE
                            binding.svTicketDetails.setMargins(bottom = 0)
                            binding.layoutHeader.menuIcon.visibility = View.VISIBLE
                            menuList.add("Add Internal Note")
                        }
                    }
                }

            }
        }

    }

    /**
     * Builds the status-update request from the comment, ticket ID, selected status and uploaded
     * file names.
     */
    private fun setUpUpdateTicketStatusData() {
        //1. Initiate Json Obje
        val body = JSONObject()
        val interalNote = JSONObject()

        //Added Society Names and ID
        getTicketsViewModel().ticketDetailData?.let {
            it.residentDetails?.societyName?.let { _->
                interalNote.put("societyName",  getTicketsViewModel().ticketDetailData?.residentDetails?.societyName)
            }
        }
        getTicketsViewModel().ticketDataObj?.let {
            it.customerId?.let { _->
                interalNote.put("customerId",  getTicketsViewModel().ticketDataObj?.customerId)
            }
        }

        //Added Wing Name and ID
        getTicketsViewModel().ticketDetailData?.let {
            it.residentDetails?.wingName?.let { _->
                interalNote.put("wingName",  getTicketsViewModel().ticketDetailData?.residentDetails?.wingName)
            }
        }

        getTicketsViewModel().ticketDetailData?.let {
            it.ticketDetails?.let {
                it.propertyId
            }
        }
        interalNote.put("propertyId",  getTicketsViewModel().ticketDetailData?.ticketDetails?.propertyId)

        //Residents Details
        getTicketsViewModel().ticketDetailData?.let {
            it.residentDetails?.userType.let {  }
        }
        interalNote.put("residentType", getTicketsViewModel().ticketDetailData?.residentDetails?.userType)

        //Flat Num
        getTicketsViewModel().ticketDetailData?.let {
            it.residentDetails?.flatNum.let {  }
        }
        interalNote.put("flatNum",  getTicketsViewModel().ticketDetailData?.residentDetails?.flatNum)

        //Put the comment in the body
        val commentWithoutNewLine = addCommentDialogBinding.etDescription.text.toString().replace("\n","")
        body.put("comment", commentWithoutNewLine)

        //Now Put the Ticket-ID
        getTicketsViewModel().ticketID?.let {
            // The "id" key is left out when the ticket ID is null.
            body.put("id", getTicketsViewModel().ticketID)
        }

        //Get The SlugValue
        statusSelectedData?.let {
            // "statusSlug" is sent only after a status has been selected.
            body.put("statusSlug", it.slug)
        }

        //File names of the uploaded images in a Json array
        val caller = JSONArray()
        // File names are sent only when images were picked and the upload URL response holds data;
        // otherwise the array is sent empty.
        if (uploadImageList.isNotEmpty() && getTicketsViewModel().urlsForDocumentUploadLiveData.value?.data?.data!=null) {
            getTicketsViewModel().urlsForDocumentUploadLiveData.value?.data?.data?.forEachIndexed { _, dataItems ->
                val fetchedImageName = dataItems.fileName
                caller.put(fetchedImageName)
            }
        }

        //get the ticket-log-data  - to get the log-ID
        getTicketsViewModel().ticketDetailData?.ticketLogs?.get(0)?.id?.let {
            // The update is keyed by the first ticket log's id as an Int; when that id is null, no
            // request is sent.
            it.toInt().let { logID->
                getTicketsViewModel().updateTicketStatus(logID, body, caller)
                // Return right after the single update call.
                return
            }
        }
    }
}
