package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.camerautils.imagepicker.model.Image
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.model.home.tickets.details.Data
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.velratix.belleviesociety.pdfviewer.PdfViewerActivity
import com.velratix.belleviesociety.ui.common.ImageViewerActivity
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.safelyNavigate
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Hilt_TicketDetailsFragment(), OnMobileItemClickListener, OnTicketAssignedToClickListener {


    private lateinit var binding: FragmentTicketDetailsBinding

    private var isTicketActionable: Boolean? = null
    private var mTicketDetails: Data? = null
    private var readMoreTextData: String? = null
    private var ticketActivityTimeLineAdapter: TicketActivityTimeLineAdapter? = null
    private var statusConfigArr: List<SortByData>? = null
    var imageList: ArrayList<Image> = arrayListOf()
    private var ticketTemplate: List<Templates>? = null
    private var menuList: ArrayList<String>? = null

    private fun initListeners() {
        // Sets the initial tab to the activity timeline, matching the tvTicketActivity handler but
        // without restyling the tab buttons.
        binding.clTicketActivityTimeLine.visibility = View.VISIBLE
        binding.layoutTicketDetails.root.visibility = View.GONE
        binding.layoutResidentDetails.root.visibility = View.GONE
        // Uses a safe call, so the adapter must exist before initListeners runs. If it is null
        // here, the read-more and image taps are never wired.
        ticketActivityTimeLineAdapter?.setOnReadMoreClickListener {
            it?.let {
                showReadMoreCommentDialog(it, null, "Details")
            }
        }

        binding.layoutTicketDetails.tvReadMore.setOnClickListener {
            readMoreTextData?.let {
                showReadMoreCommentDialog(it, null, "Description")
            }
        }
        binding.img11.setOnClickListener {
            showImage(0)
        }
        binding.img22.setOnClickListener {
            showImage(1)
        }
        binding.img3.setOnClickListener {
            showImage(2)
        }
        // The count badge and the fourth tile both pass -1 rather than a tile index.
        binding.tvImgcount.setOnClickListener {
            showImage(-1)
        }

        binding.img4.setOnClickListener(View.OnClickListener {
                showImage(-1)
        })

        // Existing notes open in the read-more dialog with the notes flag set. Without notes, the
        // add dialog opens instead. Nothing happens when ticketInfo is null.
        binding.imgAddNote.setOnClickListener {
            mTicketDetails?.ticketInfo?.let { ticketInfo ->
                ticketInfo.notes?.let {
                    showReadMoreCommentDialog(it, true, "Add Notes")
                } ?: run {
                    showAddNoteDialog(false, null)
                }
            }
        }

        // Each tab handler restyles all three buttons, so exactly one tab shows black text and the
        // white selected background.
        binding.tvTicketActivity.setOnClickListener {
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_left_white_btn)
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )

            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white5)
            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )

            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_corner_right_white5)
            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.clTicketActivityTimeLine.visibility = View.VISIBLE
            binding.layoutTicketDetails.root.visibility = View.GONE
            binding.layoutResidentDetails.root.visibility = View.GONE
        }

        binding.tvTicketDetails.setOnClickListener {
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_corner_left_white5)

            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )
            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white)

            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_corner_right_white5)

            binding.clTicketActivityTimeLine.visibility = View.GONE
            val ticketData: Data? = mTicketDetails
            // If ticketDetails is null, the details layout keeps its current visibility. Coming
            // from another tab, that is GONE, so no section is shown.
            ticketData?.ticketDetails?.let {
                binding.layoutTicketDetails.root.visibility = View.VISIBLE
                ticketDetailsTab(it)
            }

            binding.layoutResidentDetails.root.visibility = View.GONE
        }

        binding.tvTicketResidentDetails.setOnClickListener {
            binding.tvTicketActivity.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketActivity.setBackgroundResource(R.drawable.rounded_corner_left_white5)

            binding.tvTicketDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.digi_text_50
                )
            )
            binding.tvTicketDetails.setBackgroundResource(R.drawable.non_rounded_white5)

            binding.tvTicketResidentDetails.setTextColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.black
                )
            )
            binding.tvTicketResidentDetails.setBackgroundResource(R.drawable.rounded_right_white_btn)

            binding.clTicketActivityTimeLine.visibility = View.GONE

            binding.layoutTicketDetails.root.visibility = View.GONE
            // The resident section is shown only once ticket data has loaded. Before that, all
            // three sections stay hidden.
            mTicketDetails?.run {
                binding.layoutResidentDetails.root.visibility = View.VISIBLE
                residentDetailsTab(this)
            }
        }

        binding.layoutHeader.imgBack.setOnClickListener {
            handleBckPressData()
        }

        binding.layoutHeader.menuIcon.setOnClickListener {
            showMenuPopup(menuList)
        }

        binding.layoutHeader.imgNotification.setOnClickListener {
        }

        binding.btnUpdateStatus.setOnClickListener {
            // Lists and objects travel as Gson JSON strings under fixed keys that the
            // update-status sheet reads back.
            val bundle2: Bundle = Bundle()
            // isTicketActionable is omitted when null, so the receiver cannot tell "unknown" apart
            // from a missing key.
            isTicketActionable?.let {
                bundle2.putBoolean("isTicketActionable", it)
            }

            if (statusConfigArr != null) {
                bundle2.putSerializable("statusConfigArr", Gson().toJson(statusConfigArr))
            }
            mTicketDetails?.run {
                bundle2.putSerializable("mTicketDetails", Gson().toJson(this))
            }
            // This key is written even when ticketTemplate is null, in which case Gson stores the
            // string "null".
            bundle2.putSerializable("ticketTemplate", Gson().toJson(ticketTemplate))
            ticketsViewModel.ticketID?.let {
                bundle2.putString(AppConstants.Tickets.ticketID, it)
            }
            mTicketDetails?.ticketDetails?.rcaTag?.let {
                bundle2.putSerializable("rcaTagList", Gson().toJson(it))
            }
            AppConstants.loge(
                "AdminLogs",
                "ticketDetails?.rcaTag ;;;" + mTicketDetails?.ticketDetails?.rcaTag
            )
            safelyNavigate(findNavController(),R.id.action_ticketDetailsFragment_to_updateStatusBottomSheetFragment,bundle2)
        }

        // A PDF entry opens the PDF viewer; otherwise the images are shown in the image viewer
        ticketActivityTimeLineAdapter?.setOnTicketsCommentsImageClickListener { position, ticketDetailPhoto ->
            if((ticketDetailPhoto.any { it.toString().contains("pdf") } == true) && ticketDetailPhoto[position]?.contains(".pdf") == true){
                // The tapped entry is a path relative to the file host, so it is appended to the
                // base URL.
                val url = "https://files.example/${ticketDetailPhoto[position]}"
                startActivity(PdfViewerActivity.launchPdfFromUrl(requireActivity(), url, "Document", "",false, "Document"))
            }else if ((ticketDetailPhoto.any { it.toString().contains("pdf") } == true) || ticketDetailPhoto.isNotEmpty()) {
                val ticketList = ArrayList<ImageUrl>()
                // When the list holds any PDF, only the tapped entry is sent to the image viewer.
                // Otherwise every non-null entry is sent.
                if((ticketDetailPhoto.any { it.toString().contains("pdf") } == true)){
                    ticketDetailPhoto[position]?.let {
                        ticketList.add(ImageUrl(it,""))
                    }
                }else{
                    ticketDetailPhoto.forEach {
                        it?.let {
                            ticketList.add(ImageUrl(it,""))
                        }
                    }
                }
                val intent =
                    Intent(activity, ImageViewerActivity::class.java)
                intent.putExtra("imageList",Gson().toJson(ticketList))
                intent.putExtra("from", "Photos")
                // A negative position is never passed, so the viewer falls back to its own default
                // index.
                if (position >= 0) {
                    intent.putExtra("position", position) // Store current position
                }
                startActivity(intent)
            }
        }

    }

}
