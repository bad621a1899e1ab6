package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetailsX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private var statusConfigArr: List<SortByData?>? = null
    private var ticketTemplate: List<Templates>? = null

    // Packs the ticket's details and the related ids and lists into a bundle
    // and opens the transfer ticket screen.
    fun transferTicket() {
        val bundle = Bundle()

        // Each key is put only when its value is non-null, so the receiver has to handle absent
        // keys rather than null values.
        if (ticketsViewModel.ticketDataObj != null) {
            bundle.putParcelable(
                "ticketsDetailsObj",
                ticketsViewModel.ticketDataObj
            )
        }
        // Admin id comes from the ticket first, then from the activity's mNotiAdminId. If both are
        // null the "adminId" key is left out, so the transfer screen must cope with it missing.
        if (ticketsViewModel.ticketDataObj?.adminId != null) {
            bundle.putInt(
                "adminId",
                ticketsViewModel.ticketDataObj?.adminId!!
            )
        } else {
            if ((requireActivity() as MainActivity2).mNotiAdminId != null) {
                bundle.putInt(
                    "adminId",
                    (requireActivity() as MainActivity2).mNotiAdminId!!.toInt()
                )
            }
        }
        // Same fallback order as adminId: the ticket's customer id, then the activity's
        // mCustomerId. The key is omitted when neither is set.
        if (ticketsViewModel.ticketDataObj?.customerId != null) {
            bundle.putInt(
                "customerId",
                ticketsViewModel.ticketDataObj?.customerId!!
            )
        } else {
            if ((requireActivity() as MainActivity2).mCustomerId != null) {
                bundle.putInt(
                    "customerId",
                    (requireActivity() as MainActivity2).mCustomerId!!.toInt()
                )
            }
        }
        if (ticketsViewModel.ticketDetailData != null) {
            if (ticketsViewModel.ticketDetailData?.residentDetails != null) {
                bundle.putParcelable(
                    "ticketDetailsResponseObject",
                    ticketsViewModel.ticketDetailData?.residentDetails
                )
            }
        }

        if (ticketsViewModel.ticketID != null) {
            bundle.putString(AppConstants.Tickets.ticketID, ticketsViewModel.ticketID)
        }
        if (ticketsViewModel.ticketDetailData != null) {
            if (ticketsViewModel.ticketDetailData?.ticketDetails != null) {
                if (ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId != null) {
                    bundle.putInt(
                        "propertyId",
                        ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId!!
                    )
                }
            }
        }
        // The list goes in as a Gson JSON String, stored through putSerializable because String is
        // Serializable. The receiver must read it as a String and parse it with Gson.
        if (statusConfigArr != null) {
            bundle.putSerializable("statusConfigArr", Gson().toJson(statusConfigArr))
        }
        if (ticketTemplate != null) {
            bundle.putSerializable("ticketTemplate", Gson().toJson(ticketTemplate))
        }

        // Only the listed ticket fields are copied and every null position stays empty. If
        // ticketDetailData is null, this still builds a Data with all-null details and sends it.
        val mTicketDetails = Data(
            null,
            null,
            TicketDetailsX(
                ticketsViewModel.ticketDetailData?.ticketDetails?.area,
                ticketsViewModel.ticketDetailData?.ticketDetails?.areaId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.assignedTo,
                ticketsViewModel.ticketDetailData?.ticketDetails?.assignedTo,
                ticketsViewModel.ticketDetailData?.ticketDetails?.categoryId,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.department,
                ticketsViewModel.ticketDetailData?.ticketDetails?.departmentId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.description,
                null,
                null,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.escalatedTo,
                null,
                ticketsViewModel.ticketDetailData?.ticketDetails?.propertyId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.resolvedAt,
                ticketsViewModel.ticketDetailData?.ticketDetails?.resolutionBy,
                ticketsViewModel.ticketDetailData?.ticketDetails?.societyId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.status,
                ticketsViewModel.ticketDetailData?.ticketDetails?.statusSlug,
                ticketsViewModel.ticketDetailData?.ticketDetails?.subCategory,
                ticketsViewModel.ticketDetailData?.ticketDetails?.subCategoryId,
                ticketsViewModel.ticketDetailData?.ticketDetails?.rating,
                ticketsViewModel.ticketDetailData?.ticketDetails?.feedback,
                ticketsViewModel.ticketDetailData?.ticketDetails?.rcaTag,
                ticketsViewModel.ticketDetailData?.ticketDetails?.onHoldRestricted,
            ),null,null,null,null
        )
        // Serialized to a JSON String like the lists above, not put as a Parcelable.
        bundle.putSerializable("mTicketDetails", Gson().toJson(mTicketDetails))


        // This is a shared flag in AppConstants.Tickets, so clearing it here affects whichever
        // screen reads it next.
        AppConstants.Tickets.ticketDetailPageToRefresh = false
        findNavController().safelyNavigate(R.id.action_ticketDetailsFragment_to_transferTicketFragment, bundle)
    }

}
