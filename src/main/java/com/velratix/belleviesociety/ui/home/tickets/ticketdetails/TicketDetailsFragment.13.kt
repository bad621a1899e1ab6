package com.velratix.belleviesociety.ui.home.tickets.ticketdetails

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBinding
import com.velratix.belleviesociety.model.home.tickets.details.TicketResidentDetailsTabModel
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.home.tickets.OnTicketAssignedToClickListener
import com.velratix.belleviesociety.ui.home.tickets.ticketdetails.adapter.TicketResidentDetailsAdapter
import com.velratix.belleviesociety.utils.extensions.loadImage
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketDetailsFragment : Fragment(), OnMobileItemClickListener,
    OnTicketAssignedToClickListener {

    private lateinit var binding: FragmentTicketDetailsBinding
    private lateinit var enterReasonDialog: BottomSheetDialog
    private var residentsTabAdapter: TicketResidentDetailsAdapter? = null
    private var mResidentListForMobEmailUpdate: List<TicketResidentDetailsTabModel>? = null
    private var mEmailMobileUpdateItemType: OnMobileItemClickListener.ItemType? = null
    private var mUpdatedEmailID: String? = null
    private var mUpdatedMobileNo: String? = null
    private var mIsEmailClickDisabled: Boolean? = false
    private var mIsMobileClickDisabled: Boolean? = false
    private var mIsEmailUnderlineHidden: Boolean? = false
    private var mIsMobileUnderlineHidden: Boolean? = false

    private fun updateUserEmailMobile(mobileNo: String, emailID: String) {
        // Picks the first row that matches the pending item type. If no row matches, nothing is
        // changed, but the adapter is still refreshed and the dialog still closed.
        mResidentListForMobEmailUpdate?.firstOrNull {
            (mEmailMobileUpdateItemType == OnMobileItemClickListener.ItemType.MOBILE && it.isMobile == true) ||
                    (mEmailMobileUpdateItemType == OnMobileItemClickListener.ItemType.EMAIL && it.isEmail == true)
        }?.let { mobileEmailUser ->
            when (mEmailMobileUpdateItemType) {
                OnMobileItemClickListener.ItemType.MOBILE -> {
                    mUpdatedMobileNo = mobileNo
                    mobileEmailUser.value = mobileNo
                    mIsMobileClickDisabled = true
                    mobileEmailUser.mobileClickDisabled = true
                    mIsMobileUnderlineHidden = true
                    mobileEmailUser.mobileUnderLineHidden = false
                }
                OnMobileItemClickListener.ItemType.EMAIL -> {
                    mUpdatedEmailID = emailID
                    mobileEmailUser.value = emailID
                    mIsEmailClickDisabled = true
                    mobileEmailUser.emailIDClickDisabled = true
                    mIsEmailUnderlineHidden = true
                    mobileEmailUser.emailUnderLineHidden = true
                }
                else -> {
                    mUpdatedMobileNo = mobileNo
                    mobileEmailUser.value = mobileNo
                    mIsMobileClickDisabled = true
                    mobileEmailUser.mobileClickDisabled = true
                    mIsMobileUnderlineHidden = true
                    mobileEmailUser.mobileUnderLineHidden = false
                }
            }
        }
        // The rows are changed in place, so the whole list is redrawn to show the new values and
        // flags.
        residentsTabAdapter?.notifyDataSetChanged()
        // The dialog must be created before this runs, because reading an uninitialised lateinit
        // property throws.
        enterReasonDialog.dismiss()
    }

    // adding images to image view
    private fun setPhotos(photos: List<String>) {
        val imageCount = photos.size
        // An empty list matches no branch, so the image views and counter keep whatever visibility
        // they had before.
        when {
            imageCount == 1 -> {
                binding.img11.visibility = View.VISIBLE
                // INVISIBLE keeps the unused slots taking up space, so the shown images stay in
                // the same place in the layout.
                binding.img22.visibility = View.INVISIBLE
                binding.img3.visibility = View.INVISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
            }
            imageCount == 2 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.INVISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
            }
            imageCount == 3 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.INVISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
            }
            imageCount == 4 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.VISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
                loadImage(photos[3], binding.img4)
            }
            imageCount > 4 -> {
                binding.img11.visibility = View.VISIBLE
                binding.img22.visibility = View.VISIBLE
                binding.img3.visibility = View.VISIBLE
                binding.img4.visibility = View.VISIBLE
                binding.tvImgcount.visibility = View.GONE
                loadImage(photos[0], binding.img11)
                loadImage(photos[1], binding.img22)
                loadImage(photos[2], binding.img3)
                loadImage(photos[3], binding.img4)
                // counter shown over the last visible image
                binding.tvImgcount.visibility = View.VISIBLE
                // With 6 photos the counter reads "+3", using imageCount minus 3.
                binding.tvImgcount.text = "+" + (imageCount - 3)
            }
        }
    }
    // loading image
    private fun loadImage(imageUrl: String?, view: AppCompatImageView) {
        // Glide applies the transforms in order, so the image is cropped to the view first and the
        // 20 px corners are rounded on the cropped result.
        val requestOptions: RequestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
        view.loadImage(imageUrl, requestOptions, null)
    }

}
