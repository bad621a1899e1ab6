package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetailsX
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.Keypad
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class TicketsListFragment :
    Hilt_TicketsListFragment(),
    OnTicketItemClickListener {
    lateinit var binding: FragmentTicketsBinding
    private var mTicketStatusConfig: List<TicketStatusConfig>? = null
    var ticketListPos:Int?=null

    /**
     * Filled from the matching status config during update or transfer clicks.
     */
    private var statusConfigArr: MutableList<SortByData>? = null
    private var ticketTemplate: MutableList<Templates>? = null
    private var isTicketActionable: Boolean = false

    // Dispatches on the click type to open details, add a comment, update status or transfer.
    override fun onTicketItemClick(ticketData: DataX?, position: Int, type: String) {
        // Click types not listed here are ignored.
        when (type) {
            "TICKET_LIST_ITEM" -> {
                val bundle = Bundle()
                // If ticketData or its id is null, toString() yields the text "null", and that
                // text is what gets stored under the key.
                bundle.putString(AppConstants.Tickets.ticketID, ticketData?.id.toString())
                bundle.putBoolean("isTicketsActionable", isTicketActionable)
                bundle.putParcelable(AppConstants.Tickets.ticketObject,ticketData)
                // customerId and propertyId are added only when present, so receivers must handle
                // absent keys.
                ticketData?.customerId?.let {
                    bundle.putInt("customerId", ticketData?.customerId!!)

                }
                ticketData?.propertyId?.let {
                    bundle.putInt("propertyId", ticketData?.propertyId!!)
                }
                bundle.putInt(AppConstants.Tickets.ticketListPos, position)
                // The remembered row is cleared when details open; it is set only by a comment
                // click.
                ticketListPos=null
                Keypad.hide(requireActivity(), binding.root)
                AppConstants.Tickets.ticketDetailPageToRefresh = true
                findNavController().safelyNavigate(
                    R.id.action_ticketsFragment_to_ticketDetailsFragment,
                    bundle
                )

            }

            "TICKET_COMMENT" -> {
                    // Remembers which row the comment dialog was opened from.
                    ticketListPos = position
                    showAddCommentDialog(null, ticketData)

            }


            "TICKET_UPDATE" -> {
                val bundle = Bundle()
                // Without any status config, an update click does nothing and no sheet opens.
                if (mTicketStatusConfig?.isNotEmpty() == true) {

                    val mConfig = mTicketStatusConfig?.filter {
                        // Slugs and statuses are normalised differently before comparing. A slug
                        // loses its hyphens and a status loses its spaces, then both are trimmed
                        // and lowercased. For example, slug "in-progress" and status "In Progress"
                        // both become "inprogress" and match.
                        it.slug?.replace(
                            "-",
                            ""
                        )?.trim()?.lowercase() == ticketData?.status?.replace(" ", "")?.trim()
                            ?.lowercase()
                    }

                    if (mConfig?.isNotEmpty() == true) {
                        // Only the first matching config is used. It is copied only when its
                        // configData is non-empty and tickets are actionable; otherwise
                        // statusConfigArr keeps whatever value it already holds.
                        if (mConfig?.get(0).configData?.isNotEmpty() == true && isTicketActionable) {
                            statusConfigArr = mConfig?.get(0).configData
                        }
                    }
                    ticketData?.id?.let { bundle.putString(AppConstants.Tickets.ticketID, it.toString()) }
                    statusConfigArr?.let {
                        // The config is passed as a Gson JSON string, which is Serializable, so
                        // the receiver must parse it back from JSON.
                        bundle.putSerializable(
                            "statusConfigArr", Gson().toJson(it) as Serializable
                        )
                    }
                    bundle.putBoolean("isTicketActionable", isTicketActionable)
                    // This is written even when ticketTemplate is null; Gson then produces the
                    // string "null".
                    bundle.putSerializable(
                        "ticketTemplate", Gson().toJson(ticketTemplate) as Serializable
                    )
                    // The details payload is built from the list row alone. Values the row lacks
                    // (due date, category value, escalation value, files) are sent as null, and
                    // assignedToValue reuses the raw assignedTo.
                    bundle.putSerializable("mTicketDetails",Gson().toJson(Data(_showDetails = null, _updateTicketValue = null, ticketDetails = TicketDetailsX(
                        area = ticketData?.area,
                        areaId = ticketData?.areaId,
                        assignedTo = ticketData?.assignedTo,
                        assignedToValue = ticketData?.assignedTo,
                        category = ticketData?.categoryId,
                        categoryValue = null,
                        departmentName = ticketData?.departmentName,
                        department = ticketData?.departmentId,
                        description = ticketData?.description,
                        dueDate = null,
                        dueDateValue = null,
                        essentialFiles = null,
                        escalatedTo = ticketData?.escalatedTo,
                        escalatedToValue = null,
                        propertyId = ticketData?.propertyId,
                        resolvedAt = ticketData?.resolvedAt,
                        resolutionBy = ticketData?.resolutionBy,
                        societyId = ticketData?.societyId,
                        status = ticketData?.status,
                        statusSlug = ticketData?.statusSlug,
                        subCategory = ticketData?.subCategory,
                        subCategoryId = ticketData?.subCategoryId,
                        rating = ticketData?.rating,
                        feedback = ticketData?.feedback, rcaTag = ticketData?.rcaTag, onHoldRestricted = ticketData?.onHoldRestricted), null, null, null, null)) as Serializable)

                    findNavController().safelyNavigate(
                        R.id.action_ticketsFragment_to_updateStatusBottomSheetFragment,
                        bundle
                    )

                }


            }


            "TICKET_TRANSFER" -> {
                // Without any status config, a transfer click does nothing and no screen opens.
                if (mTicketStatusConfig?.isNotEmpty() == true) {
                    val bundle = Bundle()
                    // The transfer flow keeps the row position in shared AppConstants state, not
                    // in the bundle.
                    AppConstants.Tickets.ticketPosForListing = position
                    ticketData?.let { bundle.putParcelable("ticketsDetailsObj", it) }
                    val mConfig =
                        mTicketStatusConfig!!.filter {
                            it.slug?.replace(
                                "-",
                                ""
                            )?.trim()?.lowercase() == ticketData?.status?.replace(" ", "")?.trim()
                                ?.lowercase()
                        }
                    if (mConfig?.isNotEmpty() == true) {
                        if (mConfig?.get(0).configData?.isNotEmpty() == true && isTicketActionable) {
                            statusConfigArr = mConfig?.get(0).configData
                        }
                    }

                    // As in the list-item case, these ids are put into the bundle only when
                    // non-null.
                    ticketData?.customerId?.let {
                        bundle.putInt("customerId", it)
                    }
                    ticketData?.propertyId?.let {
                        bundle.putInt("propertyId", it)
                    }
                    bundle.putString(AppConstants.Tickets.ticketID, ticketData?.id.toString())
                    // The detail refresh flag is cleared here but set to true when a list item is
                    // opened.
                    AppConstants.Tickets.ticketDetailPageToRefresh = false
                    Keypad.hide(requireActivity(), binding.root)
                    statusConfigArr?.let {
                        bundle.putSerializable(
                            "statusConfigArr", Gson().toJson(it) as Serializable
                        )
                    }
                    bundle.putSerializable(
                        "ticketTemplate", Gson().toJson(ticketTemplate) as Serializable
                    )

                    bundle.putSerializable("mTicketDetails",Gson().toJson(Data(_showDetails = null, _updateTicketValue = null, ticketDetails = TicketDetailsX(
                        area = ticketData?.area,
                        areaId = ticketData?.areaId,
                        assignedTo = ticketData?.assignedTo,
                        assignedToValue = ticketData?.assignedTo,
                        category = ticketData?.categoryId,
                        categoryValue = null,
                        departmentName = ticketData?.departmentName,
                        department = ticketData?.departmentId,
                        description = ticketData?.description,
                        dueDate = null,
                        dueDateValue = null,
                        essentialFiles = null,
                        escalatedTo = ticketData?.escalatedTo,
                        escalatedToValue = null,
                        propertyId = ticketData?.propertyId,
                        resolvedAt = ticketData?.resolvedAt,
                        resolutionBy = ticketData?.resolutionBy,
                        societyId = ticketData?.societyId,
                        status = ticketData?.status,
                        statusSlug = ticketData?.statusSlug,
                        subCategory = ticketData?.subCategory,
                        subCategoryId = ticketData?.subCategoryId,
                        rating = ticketData?.rating,
                        feedback = ticketData?.feedback, rcaTag = ticketData?.rcaTag, onHoldRestricted = ticketData?.onHoldRestricted), null, null, null, null)) as Serializable)

                    findNavController().safelyNavigate(
                        R.id.action_ticketsFragment_to_transferTicketFragment,
                        bundle
                    )

                }

            }
        }
    }


}
