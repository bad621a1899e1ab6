package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {

    private lateinit var binding: FragmentTicketDetailsBinding
    private var mEmailMobileUpdateItemType: OnMobileItemClickListener.ItemType? = null
    private var mResidentListForMobEmailUpdate: MutableList<TicketResidentDetailsTabModel>? = null

    override fun onTicketItemClick(data: String, residentList: List<TicketResidentDetailsTabModel>, itemType: OnMobileItemClickListener.ItemType) {
        // The item type is recorded on every click, even when the number is dialled directly.
        mEmailMobileUpdateItemType = itemType
        when (itemType) {
            OnMobileItemClickListener.ItemType.EMAIL -> {
                mResidentListForMobEmailUpdate = ArrayList()
                mResidentListForMobEmailUpdate?.addAll(residentList)
                showEnterReasonDialog(OnMobileItemClickListener.ItemType.EMAIL)
            }

            OnMobileItemClickListener.ItemType.MOBILE -> {
                // Only an unmasked number is dialled; otherwise a reason is asked for
                if (data.isNotEmpty() && data.contains("*").not()) {
                    binding.root.dialCall(data)
                } else {
                    // The residents are copied into a new list rather than keeping the caller's
                    // list by reference; an earlier selection is replaced.
                    mResidentListForMobEmailUpdate = ArrayList()
                    mResidentListForMobEmailUpdate?.addAll(residentList)
                    showEnterReasonDialog(OnMobileItemClickListener.ItemType.MOBILE)
                }
            }

            else -> {}
        }
    }

    override fun onTicketAssignedClick(data: String, bottomSheetTitle: String?) {
        // A null title reaches the dialog as the text "null", because toString() on a null String?
        // returns "null".
        showReadMoreCommentDialog(data, null, bottomSheetTitle.toString())
    }

    private fun showMenuPopup(list: ArrayList<String>) {
        // A new balloon is built each time; setDismissWhenShowAgain closes a popup that is still
        // showing before this one appears.
        val balloon = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_menu_popup_list)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(ContextCompat.getColor(requireContext(), R.color.popup_background))
            .setArrowSize(10)
            .setTextSize(12f)
            .setCornerRadius(6f)
            .setMarginRight(15)
            .setElevation(6)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.background_light_dim)
            .setOverlayPaddingColorResource(R.color.background_light_dim)
            .setOverlayShape(BalloonOverlayCircle(0f))
            .setDismissWhenShowAgain(true)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenOverlayClicked(true)
            .build()

        val popupView = balloon.getContentView()
        // If the layout has no such list view, the safe calls skip the setup and an empty popup is
        // shown.
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.list_recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter =
            MenuOptionPopupAdapter(list = list, listener = object : MenuOptionItemClickListener {
                override fun onItemClick(item: String) {
                    // Choosing any item only closes the popup.
                    balloon.dismiss()
                }
            })
        // Shown directly below the header menu icon with no offset.
        balloon.showAlignBottom(binding.layoutHeader.menuIcon, 0, 0)
    }

}
