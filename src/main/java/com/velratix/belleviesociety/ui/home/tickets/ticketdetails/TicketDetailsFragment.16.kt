package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.AssignedTo
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.RCATagModel
import com.velratix.belleviesociety.model.home.tickets.details.TicketDetailsX
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.TicketResidentDetailsAdapter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstCharacter
import com.velratix.belleviesociety.utils.extensions.capitalizeFirstLetterOfEveryWord
import com.velratix.belleviesociety.utils.extensions.getDateTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {
    // ----Data Members----

    private lateinit var binding: FragmentTicketDetailsBinding
    private var mTicketDetails: Data? = null

    private var ticketsTabAdapter: TicketResidentDetailsAdapter? = null

    /**
     * Builds the ordered label/value rows for the details tab. Most fields always get a row,
     * showing "-" when the value is null. The escalation and closing rows are added only under
     * status conditions, and rating and feedback only when there is a rating.
     */
    private fun ticketDetailsTab(ticketData: TicketDetailsX) {
        var cancelledOrResolvedAt: String
        var string: String
        val ticketsList = ArrayList<TicketResidentDetailsTabModel>()
        //Set Created On.
        val createdOnStr = ticketData.createdDate
        // The pattern uses a 12-hour clock ("hh") with an AM/PM marker ("aa"), so the hour alone
        // does not tell morning from afternoon.
        val createdOn = if (createdOnStr != null) getDateTime(createdOnStr, "dd MMM yyyy hh:mm aa") else null
        if (createdOn != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.created_on), createdOn, false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.created_on), "-", false, false, false, false))
        }
        //Area.
        val areaStr = ticketData.area
        if (areaStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.area), capitalizeFirstCharacter(areaStr), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.area), "-", false, false, false, false))
        }
        //Department.
        val departmentStr = ticketData.department
        if (departmentStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.department), capitalizeFirstCharacter(departmentStr), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.department), "-", false, false, false, false))
        }
        //Category.
        val categoryStr = ticketData.category
        if (categoryStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.category), capitalizeFirstCharacter(categoryStr), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.category), "-", false, false, false, false))
        }
        //Sub-category.
        val subCategoryStr = ticketData.subCategory
        if (subCategoryStr != null) {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.sub_category), capitalizeFirstCharacter(subCategoryStr), false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.sub_category), "-", false, false, false, false))
        }
        //RCA Tags
        val rcaTagList: ArrayList<RCATagModel.RcaTag>? = ticketData.rcaTag
        if (rcaTagList != null) {
            // An empty tag list yields an empty value here rather than "-", because only null
            // falls through to the else branch.
            val rcaTags = rcaTagList.joinToString(", ") { it.tagTitle.toString() }
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.rca_tag), rcaTags, false, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.rca_tag), "-", false, false, false, false))
        }
        //Description.
        val descriptionStr = ticketData.description
        if (descriptionStr != null) {
            // Only description and feedback rows pass true in the third flag. A missing
            // description keeps it false, while a missing feedback still passes true.
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.description), capitalizeFirstCharacter(descriptionStr), true, false, false, false))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.description), "-", false, false, false, false))
        }
        //Assigned To
        val assignedToList: List<AssignedTo>? = ticketData.initialAssignedTo
        // With one assignee the row shows "Name(role)". With several it still shows the first one,
        // and the adapter also gets every name and the count of the others. For example, three
        // assignees give an extra count of 2.
        if (!assignedToList.isNullOrEmpty() && assignedToList.size == 1) {
            val assignedToStr = "${assignedToList[0].name?.let { capitalizeFirstLetterOfEveryWord(it) }}(${assignedToList[0].role})"
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), assignedToStr, false, false, false, false))
        } else if (!assignedToList.isNullOrEmpty() && assignedToList.size > 1) {
            val assignedToStr = "${assignedToList[0].name?.let { capitalizeFirstLetterOfEveryWord(it) }}(${assignedToList[0].role})"
            // This list includes the first assignee too, and it carries names only, without roles.
            val assignedToNames = assignedToList.map { it.name?.let { name -> capitalizeFirstLetterOfEveryWord(name) } }.joinToString(", ")
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), assignedToStr, false, false, false, false, null, null, null, null, assignedToNames, null, getString(R.string.assigned_to), null, assignedToList.size - 1))
        } else {
            ticketsList.add(TicketResidentDetailsTabModel(getString(R.string.assigned_to), "-", false, false, false, false))
        }
        //Escalated To
        if (mTicketDetails != null) {
            // Slugs are trimmed and lowercased with Locale.ROOT, so the match ignores the device
            // language's case rules. The match still depends on the exact text of the string
            // resource it is compared against.
            val statusSlug = mTicketDetails?.ticketInfo?.statusSlug?.lowercase(Locale.ROOT)?.trim()
            if (statusSlug == getString(R.string.escalated).lowercase(Locale.ROOT).trim()) {
                val escalatedToPeople = mTicketDetails?.ticketDetails?.escalatedToPeople
                if (!escalatedToPeople.isNullOrEmpty()) {
                    val size = escalatedToPeople.size
                    val escalatedTo = getString(R.string.escalated_to)
                    val escalatedToName = "${escalatedToPeople.get(0)?.name?.let { capitalizeFirstLetterOfEveryWord(it) }}(${escalatedToPeople.get(0)?.role})"
                    if (size > 1) {
                        val escalatedToNames = escalatedToPeople.map { it.name }.joinToString(", ")
                        ticketsList.add(TicketResidentDetailsTabModel(escalatedTo, escalatedToName, false, false, false, false, null, null, null, null, null, escalatedToNames, getString(R.string.escalated_to), size - 1))
                    } else {
                        ticketsList.add(TicketResidentDetailsTabModel(escalatedTo, escalatedToName, false, false, false, false))
                    }
                }
            }
            // When the slug is null, no closing row is added. Otherwise exactly one of "resolved
            // on", "cancelled on" or "resolve by" is considered.
            if (mTicketDetails?.ticketInfo?.statusSlug != null) {
                val resolvedSlug = mTicketDetails?.ticketInfo?.statusSlug?.lowercase(Locale.ROOT)?.trim()
                if (resolvedSlug == getString(R.string.resolved).lowercase(Locale.ROOT).trim()) {
                    val resolvedAt = ticketData.resolvedAt
                    // A resolved ticket without resolvedAt gets no row at all, unlike the
                    // cancelled and other branches, which fall back to "-".
                    if (resolvedAt != null) {
                        val resolvedAtStr = getDateTime(resolvedAt, "dd MMM yyyy hh:mm aa").toString()
                        val resolvedStr = getString(R.string.resolved_on)
                        ticketsList.add(TicketResidentDetailsTabModel(resolvedStr, resolvedAtStr, false, false, false, false))
                    }
                } else if (mTicketDetails?.ticketInfo?.statusSlug?.trim()?.lowercase(Locale.ROOT) == getString(R.string.cancelled).trim().lowercase(Locale.ROOT)) {
                    val resolutionBy = ticketData.resolutionBy
                    if (resolutionBy != null) {
                        // The cancelled date is taken from resolutionBy; there is no separate
                        // cancellation timestamp.
                        cancelledOrResolvedAt = getDateTime(resolutionBy, "dd MMM yyyy hh:mm aa").toString()
                        val cancelledOn = getString(R.string.cancelled_on)
                        ticketsList.add(TicketResidentDetailsTabModel(cancelledOn, cancelledOrResolvedAt, false, false, false, false))
                    } else {
                        val cancelledOn = getString(R.string.cancelled_on)
                        ticketsList.add(TicketResidentDetailsTabModel(cancelledOn, "-", false, false, false, false))
                    }
                } else {
                    val resolutionBy = ticketData.resolutionBy
                    if (resolutionBy != null) {
                        cancelledOrResolvedAt = getDateTime(resolutionBy, "dd MMM yyyy hh:mm aa").toString()
                        string = getString(R.string.resolve_by)
                        ticketsList.add(TicketResidentDetailsTabModel(string, cancelledOrResolvedAt, false, false, false, false))
                    } else {
                        string = getString(R.string.resolve_by)
                        ticketsList.add(TicketResidentDetailsTabModel(string, "-", false, false, false, false))
                    }
                }
            }
        }
        //Rating.
        val rating = ticketData.rating
        // A null or zero rating hides both the rating row and the feedback row. The fourth flag is
        // true only on the rating row.
        if (rating != null && rating > 0) {
            string = getString(R.string.rating)
            val ratingStr = rating.toString()
            ticketsList.add(TicketResidentDetailsTabModel(string, ratingStr, false, true, false, false))
            val feedbackStr: String
            val feedback = ticketData.feedback
            if (feedback != null) {
                feedbackStr = getString(R.string.feedback)
                ticketsList.add(TicketResidentDetailsTabModel(feedbackStr, capitalizeFirstCharacter(feedback), true, false, false, false))
            } else {
                feedbackStr = getString(R.string.feedback)
                ticketsList.add(TicketResidentDetailsTabModel(feedbackStr, "-", true, false, false, false))
            }
        }
        // Each call replaces the adapter and layout manager outright, so rows from an earlier call
        // are not kept. This fragment is passed twice because it implements both listener
        // interfaces.
        ticketsTabAdapter = TicketResidentDetailsAdapter(ticketsList, this, this)
        binding.layoutTicketDetails.rvTicketDetailsTab.layoutManager = LinearLayoutManager(requireActivity())
        binding.layoutTicketDetails.rvTicketDetailsTab.adapter = ticketsTabAdapter
        //---READ-MORE-CLICK-LISTNER---
        ticketsTabAdapter?.setOnReadMoreClickListener { text, titleText -> showReadMoreCommentDialog(text, null, capitalizeFirstCharacter(titleText)) }
    }

}
