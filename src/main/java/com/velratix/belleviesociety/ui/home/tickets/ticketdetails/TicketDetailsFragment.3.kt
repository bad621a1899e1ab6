package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.filters.FilterCategory
import com.velratix.belleviesociety.model.home.tickets.filters.FilterDepartment
import com.velratix.belleviesociety.model.home.tickets.filters.FilterSubCategory
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {
    private var mSubCategoryData: FilterSubCategory? = null
    private var mCategoryData: FilterCategory? = null
    private var mDepartmentData: FilterDepartment? = null
    private lateinit var binding: FragmentTicketDetailsBinding
    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null
    private var transferTicketStatus: String? = null
    private var transferTicketStatusSlug: String? = null
    private var transferTicketAssignedTo: String? = null
    /**
     * Null means the screen was not opened from a known row in the ticket list.
     */
    private var ticketListPos: Int? = null
    private var isCommentAdded: Boolean? = null
    private var isTicketStatusUpdated: Boolean? = null

    private var isTicketListPageToBeRefreshed = false


    /**
     * The adapter is kept in a field so later timeline data can be passed to it.
     */
    private fun initTicketActivityRv() {
        ticketActivityTimeLineAdapter = TicketActivityTimeLineAdapter()
        binding.rvTicketActivityTimeLine.adapter = ticketActivityTimeLineAdapter
        binding.rvTicketActivityTimeLine.layoutManager = LinearLayoutManager(requireActivity())
    }

    private fun initHeader() {
        binding.layoutHeader.tvHeaderTitle.visibility = View.VISIBLE
        binding.layoutHeader.menuIcon.setImageResource(R.drawable.ic_three_dots)
        // This sets the Activity's window, not just this screen's, so panning stays in effect for
        // other screens until they change it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }


    private fun handleBckPressData() {
        // Resets the shared refresh request whenever this screen is left.
        AppConstants.Tickets.ticketDetailPageToRefresh = false
        try {
            // Only one outcome is handed back: a full list refresh wins over a status change,
            // which wins over the comment and transfer details.
            if (isTicketListPageToBeRefreshed) {
                // Results are written to the previous entry's SavedStateHandle before navigateUp
                // so the list screen can read them when it resumes. If there is no previous entry,
                // nothing is delivered, but the screen still navigates up.
                findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set(
                        "IS_PAGE_REFRESH",
                        isTicketListPageToBeRefreshed
                    )
                findNavController().navigateUp()
            } else if ((isTicketStatusUpdated != null) && isTicketStatusUpdated!!) {
                findNavController()
                    .previousBackStackEntry?.savedStateHandle?.set(
                        "IS_PAGE_REFRESH",
                        isTicketStatusUpdated
                    )
                findNavController().navigateUp()

            } else {
                // Null means no comment was added on this screen. The list position travels with
                // the flag so the list can update that one row.
                isCommentAdded?.let {
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketListPos,
                            ticketListPos
                        )

                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "IS_TICKET_COMMENT_ADDED", isCommentAdded
                        )
                    // Cleared after sending so a later back press does not report the same comment
                    // again.
                    isCommentAdded = null
                }

                // ticketTransferred is shared state in AppConstants, not screen state. It is
                // cleared below so the next ticket opened does not look transferred.
                AppConstants.Tickets.ticketTransferred?.let {
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketStatus,
                            transferTicketStatus
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "ticketStatusSlug",
                            transferTicketStatusSlug
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "ticketAssignedTo",
                            transferTicketAssignedTo
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            AppConstants.Tickets.ticketListPos,
                            ticketListPos
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketCategory", mCategoryData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketSubCategory",
                            mSubCategoryData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketSubCategoryID",
                            mCategoryData?.id
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketSubCategoryID",
                            mSubCategoryData?.id
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketDepartment",
                            mDepartmentData?.name
                        )
                    findNavController()
                        .previousBackStackEntry?.savedStateHandle?.set(
                            "transferredTicketDepartmentID",
                            mDepartmentData?.id
                        )
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "isTransferredTicket", it
                    )

                    // Making the variables null, to avoid usage again
                    ticketListPos = null
                    mCategoryData = null
                    mSubCategoryData = null
                    AppConstants.Tickets.ticketTransferred = null
                }
                findNavController().navigateUp()
            }
        } catch (e: Exception) {
        }

    }
}
