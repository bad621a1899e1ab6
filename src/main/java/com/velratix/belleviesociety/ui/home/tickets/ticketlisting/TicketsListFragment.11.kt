package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.content.Context
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.model.questionaire.UploadUrlModel
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class TicketsListFragment() : Fragment(), OnTicketItemClickListener {

    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding
    lateinit var binding: FragmentTicketsBinding
    private lateinit var launcher: ImagePickerLauncher
    
    /**
     * This must be assigned before either request builder runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadImageList: ArrayList<ImageListModel>
    
    private var statusSelectedData: SortByData? = null

    private fun setUpUpdateTicketStatusData(ticketDetailData: DataX?) {
        val ticketObj = JSONObject()
        val formDataObj = JSONObject()
        if (ticketDetailData?.societyName != null) {
            formDataObj.put(
                "societyName",
                ticketDetailData.societyName
            )
        }
        if (ticketDetailData?.customerId != null) {
            formDataObj.put(
                "customerId",
                ticketDetailData.customerId?.toInt()
            )
        }
        if (ticketDetailData?.wingName != null) {
            formDataObj.put("wingName", ticketDetailData.wingName)
        }
        formDataObj.put("propertyId", ticketDetailData?.propertyId)
        formDataObj.put("residentType", ticketDetailData?.userType)
        formDataObj.put("flatNum", ticketDetailData?.flatNum)

        // Updating Description
        val description =
            capitalizeFirstCharacter(addCommentDialogBinding.etDescription.text.toString().trimEnd())

        // JSONObject.put with a null value drops the key, so a null id or comment leaves that
        // field out of the body.
        ticketObj.put("id", ticketDetailData?.id)
        ticketObj.put("comment", description)

        // statusSlug is sent only when a status was picked; otherwise the key is absent.
        if (statusSelectedData != null) {
            ticketObj.put(
                "statusSlug",
                statusSelectedData?.slug
            )
        }

        val capturedImageListArray = JSONArray()
        // The file names come from the upload-URL response, not from uploadImageList itself. The
        // list only decides whether they are sent; with no picked images the array stays empty.
        if (uploadImageList.isNotEmpty()) {
            val imageUrlsToUpload =
                ticketsViewModel.urlsForDocumentUploadLiveData.value as Resource<UploadUrlModel>?
            imageUrlsToUpload?.data?.data?.forEach {
                capturedImageListArray.put(it.fileName)
            }
        }

        // Nothing is sent and no message is shown when the ticket has no id.
        if (ticketDetailData?.id != null) {
            ticketsViewModel.updateTicketStatus(
                ticketDetailData.id?.toInt()!!,
                ticketObj,
                capturedImageListArray
            )
        }
    }

    private fun setUpAddCommentServiceData(ticketDataObj: DataX?) {
        if (ticketDataObj != null) {
            val rc = JSONObject()
            // Removing New Lines from Description
            val description = addCommentDialogBinding.etDescription.text.toString().replace("\n", "")

            rc.put("id", ticketDataObj.id)
            rc.put("comment", description)


            val capturedImageListArray = JSONArray()
            if (uploadImageList.isNotEmpty()) {
                val imageUrlsToUpload =
                    ticketsViewModel.urlsForDocumentUploadLiveData.value as Resource<UploadUrlModel>?
                imageUrlsToUpload?.data?.data?.forEach {
                    capturedImageListArray.put(it.fileName)
                }
            }

            // With a null id the comment is not sent, and the user gets the support-team toast
            // instead.
            if (ticketDataObj.id != null) {
                ticketsViewModel.addCommentToTickets(ticketDataObj.id.toString(), rc, capturedImageListArray)

            } else {
                showToastStr(binding.root, getString(R.string.something_went_wrong_please_contact_support_team))
            }
        } else {
            showToastStr(binding.root, getString(R.string.something_went_wrong_please_contact_support_team))
        }
    }
 
    /**
     * The host activity must be MainActivity2, or the cast throws. The picker opens only from
     * onGranted, and denial does nothing.
     */
    internal fun checkPermissionAndOpenCamera() {
        // Checking Permission Granted
        Permissions.check(
            context,
            (requireActivity() as MainActivity2).permissions,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    launcher.launch(config)
                }

                override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {

                }
            })
    }
}
