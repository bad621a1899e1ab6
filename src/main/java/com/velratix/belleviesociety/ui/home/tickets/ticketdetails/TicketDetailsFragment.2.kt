package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.os.Handler
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomDialogAddCommentBinding
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.model.questionaire.ImageListModel
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.showDialogYesNo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    var adapter: ImageListAdapter? = null

    lateinit var addCommentDialogBinding: BottomDialogAddCommentBinding

    private lateinit var binding: FragmentTicketDetailsBinding

    var isTicketListPageToBeRefreshed = false

    private var mTicketDetails: Data? = null

    private var transferTicketStatusSlug: String? = null
    private var transferTicketStatus: String? = null
    private var transferTicketAssignedTo: String? = null

    private var mDepartmentData: FilterDepartment? = null
    private var mCategoryData: FilterCategory? = null
    private var mSubCategoryData: FilterSubCategory? = null

    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null

    var uploadImageList = ArrayList<ImageListModel>()

    private fun setImageAdapter(uploadImageList: ArrayList<ImageListModel>) {
        // The dialog binding exists only once the add-comment dialog has been created. Until then
        // the views are left alone.
        if (uploadImageList.isNotEmpty() && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.txtUpload.visibility = View.GONE
            addCommentDialogBinding.rviImgList.visibility = View.VISIBLE
            // A new adapter is built on every call with a non-empty list. An empty list keeps
            // whatever adapter was set before.
            adapter = ImageListAdapter(uploadImageList)
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            addCommentDialogBinding.rviImgList.layoutManager = mLayoutManager
            addCommentDialogBinding.rviImgList.itemAnimator = DefaultItemAnimator()
            addCommentDialogBinding.rviImgList.adapter = adapter
        } else if (::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_bg_outlined)
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
            addCommentDialogBinding.txtUpload.visibility = View.VISIBLE
            addCommentDialogBinding.rviImgList.visibility = View.GONE
        }
        // "Add more" is offered only while fewer than five images are attached
        if (uploadImageList.isNotEmpty() && uploadImageList.size < 5 && ::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.VISIBLE
            addCommentDialogBinding.imgUploadPicture.setBackgroundResource(R.drawable.edittext_rounded_background_white_border)
        } else if (::addCommentDialogBinding.isInitialized) {
            addCommentDialogBinding.tvAddMore.visibility = View.GONE
        }
        // Listeners are attached to the current adapter, which is still null before the first
        // non-empty list.
        adapter?.setImageClickListener(
            TicketDetailsFragmentImageClickListener(
                uploadImageList,
                this
            )
        )
        // Removal asks for confirmation first. The callback gets the list and the tapped position.
        adapter?.setImageRemoveClickListener { position ->
            binding.root.showDialogYesNo(
                "Remove",
                getString(R.string.remove_file_alert),
                "Yes",
                "No",
                TicketDetailsFragmentRemoveCallBack(uploadImageList, position, this)
            )
        }
    }

    /*
     *  Setting already existing data or ReInitialization of data from global objects
     *  - reinitializing global objects to remove objects from memory
     */
    private fun setExistingOrReInitData() {
        var shouldGetData = true

        val globalTicketLog = AppConstants.Tickets.globalTicketLog
        // updateData is null unless a global ticket log is waiting, so the block below also needs
        // both values present.
        val updateData = if (globalTicketLog != null) mTicketDetails else null
        // The pending update is applied only when cached details already hold a non-empty log
        // list. Otherwise nothing here changes and the global values stay set.
        if (globalTicketLog != null && updateData != null && updateData.ticketLogs?.isNotEmpty() == true) {
            // Set so the caller knows the ticket list shows stale data and should reload it.
            isTicketListPageToBeRefreshed = true
            // The new log goes in at index 0, so the timeline lists the newest entry first.
            updateData.ticketLogs?.add(0, globalTicketLog)

            // The timeline is refreshed after a 200 ms delay. If the adapter is still null by
            // then, the call does nothing.
            Handler().postDelayed({
                ticketActivityTimeLineAdapter?.setData(updateData.ticketLogs)
            }, 200)

            AppConstants.Tickets.globalFilterCategoryForTicket?.let {
                mCategoryData = it
                mTicketDetails?.ticketInfo?.category = it.name
                mTicketDetails?.ticketDetails?.category = it.name
                binding.tvTicketName.text = mTicketDetails?.ticketInfo?.category
            }

            AppConstants.Tickets.globalFilterSubCategoryForTicket?.let {
                mSubCategoryData = it
                mTicketDetails?.ticketInfo?.subCategory = it.name
                mTicketDetails?.ticketDetails?.subCategory = it.name
                binding.tvTicketIssueTitle.text = mTicketDetails?.ticketInfo?.subCategory
            }

            // The department is only kept in the model and in mDepartmentData. No view shows it
            // here.
            AppConstants.Tickets.globalFilterDepartmentForTicket?.let {
                mTicketDetails?.ticketDetails?.department = it.name
                mDepartmentData = it
            }

            AppConstants.Tickets.globalTicketStatusSlug?.let {
                transferTicketStatusSlug = it
                mTicketDetails?.ticketInfo?.statusSlug = it
            }

            AppConstants.Tickets.globalTicketStatus?.let {
                transferTicketStatus = it
                mTicketDetails?.ticketInfo?.status = it
                binding.tvTicketStatus.text = it
            }

            AppConstants.Tickets.globalTicketAssignedTo?.let {
                transferTicketAssignedTo = it
                mTicketDetails?.ticketDetails?.assignedTo = it
            }

            // Every global is cleared after use, so the same change is not added again on a later
            // call. globalFilterDepartmentForTicket is not reset here.
            AppConstants.Tickets.globalTicketLog = null
            AppConstants.Tickets.globalFilterCategoryForTicket = null
            AppConstants.Tickets.globalFilterSubCategoryForTicket = null
            AppConstants.Tickets.globalTicketStatusSlug = null
            AppConstants.Tickets.globalTicketStatus = null
            AppConstants.Tickets.globalTicketAssignedTo = null
        }

        // Data the view model already holds is reused, and the fetch below runs only when it has
        // no ticket data.
        ticketsViewModel.getTicketDetailsLiveDataObserver().value?.let {
            ticketsViewModel.ticketID?.let { id ->
                binding.layoutHeader.tvHeaderTitle.text =
                    buildSpannedString { append("Ticket ID - ").append(id) }
            }
            it.data?.data?.let { data ->
                shouldGetData = false
                initTicketDataFromApi(ticketData = data)
            }
        }

        if (shouldGetData) getData()
    }
}
