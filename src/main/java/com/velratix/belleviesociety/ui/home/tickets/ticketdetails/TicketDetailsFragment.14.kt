package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.details.TicketInfo
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusColorsModel
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private lateinit var binding: FragmentTicketDetailsBinding
    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null
    /**
     * Stays null until setData has run.
     */
    private var isTicketActionable: Boolean? = null
    private var modelData: TicketInfo? = null
    private lateinit var launcher: ImagePickerLauncher

    private fun setData(ticketData: Data) {
        isTicketActionable = ticketData.isActionable
        ticketsViewModel.setTicketDetailData(ticketData)
        binding.tvTicketName.text = ticketData.ticketInfo?.category
        updateStatusConfigData(ticketData)
        val statusList: java.util.ArrayList<TicketStatusColorsModel> = ArrayList()
        val arrStatus: ArrayList<TicketStatusColorsModel> =
            (requireActivity() as MainActivity2).getTicketStatusColorsArr()
        for (model in arrStatus) {
            // Slugs are matched after trimming and lowercasing, so " Open" and "open" are the same
            // status.
            if (model.slug?.trim()
                    ?.lowercase() == ticketData.ticketInfo?.statusSlug?.trim()
                    ?.lowercase()) {
                statusList.add(model)
            }
        }
        // Only the first matching status colour tints the badge. With no match or a null colour,
        // the background keeps its current tint.
        if (statusList.isNotEmpty() && statusList[0].color != null) {
            binding.tvTicketStatus.background.setColorFilter(
                Color.parseColor(statusList[0].color), PorterDuff.Mode.SRC_OVER
            )
        }
        // Any non-null notes value, even an empty one, switches the label to viewing notes.
        if (ticketData.ticketInfo?.notes != null) {
            binding.tvViewTicketNotes.text =
                resources.getString(R.string.view_internal_notes)
            binding.imgAddNote.setImageResource(R.drawable.notes)
        } else {
            binding.tvViewTicketNotes.text =
                resources.getString(R.string.add_internal_notes)
            binding.imgAddNote.setImageResource(R.drawable.ic_add)
        }

        val arr: List<String>? = ticketData.ticketInfo?.images
        if (arr != null) {
            // modelData is replaced only when the ticket carries an image list. showImage reads
            // it, so with a null list it keeps the earlier value.
            modelData = ticketData.ticketInfo
            if (arr.isNotEmpty()) {
                setPhotos(arr)
            } else {
                binding.img11.visibility = View.GONE
                binding.img22.visibility = View.GONE
                binding.img3.visibility = View.GONE
                binding.img4.visibility = View.GONE
            }
        } else {
            binding.img11.visibility = View.GONE
            binding.img22.visibility = View.GONE
            binding.img3.visibility = View.GONE
            binding.img4.visibility = View.GONE
        }
        // The initial details card is shown only when the response includes ticket info.
        if (ticketData.ticketInfo != null) {
            binding.clTicketInitialDetailsCard.visibility = View.VISIBLE
        } else {
            binding.clTicketInitialDetailsCard.visibility = View.GONE
        }
        binding.tvTicketStatus.text = ticketData.ticketInfo?.status
        binding.tvTicketIssueTitle.text = ticketData.ticketInfo?.subCategory
        binding.tvTicketUserTowerName.text = ticketData.ticketInfo?.address

        ticketData.ticketInfo?.createdDate?.let {
            // createdDate must be a numeric string, because toLong throws NumberFormatException
            // otherwise.
            val createdDateTimeStamp: Long = it.toLong()
            val spb = SpannableStringBuilder()
            spb.append(resources.getString(R.string.created_on))
            spb.append(" ")
            spb.append(
                createdDateTimeStamp.getDateTime(
                    "dd MMM yyyy"
                )
            )
            binding.tvTicketCreationDate.text = SpannedString(spb)
        }
        // The status text is compared case-sensitively with the localized on-hold string.
        if (ticketData.ticketInfo?.status != null &&
            ticketData.ticketInfo.status.equals(resources.getString(R.string.on_hold))
        ) {
            // If onHoldDate is null, the hold-date views keep whatever visibility they already
            // had.
            ticketData.ticketInfo.onHoldDate?.let { onHoldDate ->
                val onHoldDateTimeStamp: Long = onHoldDate.toLong()
                binding.tvTicketHoldOnDate.visibility = View.VISIBLE
                binding.imgTicketHoldOnDateIcon.visibility = View.VISIBLE
                val spb = SpannableStringBuilder()
                spb.append(resources.getString(R.string.on_hold_till))
                spb.append(" ")
                spb.append(
                    onHoldDateTimeStamp.getDateTime(
                        "dd MMM yyyy"
                    )
                )
                binding.tvTicketHoldOnDate.text = SpannedString(spb)
            }
        } else {
            binding.tvTicketHoldOnDate.visibility = View.GONE
            binding.imgTicketHoldOnDateIcon.visibility = View.INVISIBLE
        }

        // A null or empty log list leaves the timeline adapter untouched.
        if (ticketData.ticketLogs != null && ticketData.ticketLogs.isNotEmpty()) {
            if (AppConstants.Tickets.isTicketDetailPageToRefresh) {
                // Show the progress briefly while the timeline is refreshed
                showProgress()
                // The timeline is filled at 250 ms and the progress dismissed at 300 ms, so the
                // spinner stays up until after the adapter has new data.
                Handler().postDelayed({
                    ticketActivityTimeLineAdapter?.setData(ticketData.ticketLogs)
                }, 250)
                Handler().postDelayed({
                    dismissProgress()
                }, 300)
            } else {
                ticketActivityTimeLineAdapter?.setData(ticketData.ticketLogs)
            }
        }
    }

    /**
     * Opens the image viewer with all non-null image URLs, sent as JSON with empty captions.
     */
    private fun showImage(clickedIndex: Int) {
        modelData?.let { model ->
            if (model.images?.isNotEmpty() == true) {
                val imgUrls = ArrayList<ImageUrl>()
                model.images.forEachIndexed { index, eachImageData ->
                    eachImageData?.let {
                        imgUrls.add(
                            ImageUrl(
                                it, ""
                            )
                        )
                    }
                }
                val intent = Intent(activity, ImageViewerActivity::class.java)
                val imgList: String = Gson().toJson(imgUrls)
                intent.putExtra("imageList", imgList)
                intent.putExtra("from", "Photos")
                // A negative index leaves out the position extra, so the viewer uses its own
                // default.
                if (clickedIndex >= 0) {
                    intent.putExtra("position", clickedIndex)
                }

                startActivity(intent)
            }
        }
    }

    /**
     * Listens for a refresh request that another screen places on this entry's saved state.
     */
    private fun getNavStackData() {
        val navController = findNavController()
        // try with current back stack entry
        try {
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner) {
                        // Every emission of IS_PAGE_REFRESH marks the detail page for refresh. The
                        // description and list flags, and the reset of the stored flag to false,
                        // happen only when the view model still holds a previous response.
                        try {
                            AppConstants.Tickets.isTicketDetailPageToRefresh = true
                            ticketsViewModel.previousResponse?.let {
                                AppConstants.Tickets.isTicketDescriptionPageToRefresh = true
                                AppConstants.Tickets.isTicketListPageToRefresh = true
                                savedStateHandle.set("IS_PAGE_REFRESH", false)
                                AppConstants.isFragmentBacked = true
                            }
                            // The previous response is cleared after each emission, so a later
                            // emission only marks the detail page.
                            ticketsViewModel.previousResponse = null
                        } catch (e: Exception) {
                        }
                    }
            }
        } catch (e: Exception) {
        }
        try {
            navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("IS_PAGE_REFRESH")
                    .observe(viewLifecycleOwner) {
                        try {
                            AppConstants.Tickets.isTicketDetailPageToRefresh = true
                            ticketsViewModel.previousResponse?.let {
                                AppConstants.Tickets.isTicketDescriptionPageToRefresh = true
                                AppConstants.Tickets.isTicketListPageToRefresh = true
                                savedStateHandle.set("IS_PAGE_REFRESH", false)
                                AppConstants.isFragmentBacked = true
                            }
                            ticketsViewModel.previousResponse = null
                        } catch (e: Exception) {
                        }
                    }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the image picker only after every permission from the activity is granted. A denial
     * does nothing.
     */
    internal fun checkPermissionAndOpenCamera() {
        Permissions.check(context, (requireActivity() as MainActivity2).getPermissions(),
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    launcher.launch(config)
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {}
            })
    }

}
