/*
 * Shows a swipeable full-screen gallery of images handed to the fragment in its arguments, opening
 * at a chosen index. The "List" argument is read as JSON text, parsed with Gson into ImageUrl
 * items, and passed to ImagePagerAdapter, which backs the ViewPager2. The start page is applied
 * once the pager has been laid out. A page-change callback then keeps the "n/total" counter and
 * the arrow opacity in step with the current page. The counter and arrows are hidden when there
 * are fewer than two images, and the arrow taps move one page through getItem.
 */
package com.velratix.belleviesociety.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.velratix.belleviesociety.base.BaseFragment
import com.velratix.belleviesociety.databinding.FragmentImageDetailViewBinding
import com.velratix.belleviesociety.model.base.ImageUrl
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.google.gson.Gson

class ImageDetailView : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentImageDetailViewBinding
    /**
     * Stays empty when the "List" argument is missing, which gives a pager with no pages and
     * hidden controls.
     */
    var arrayList: List<ImageUrl> = ArrayList()
    var mViewPagerAdapter: ImagePagerAdapter? = null
    /**
     * Zero-based start page, 0 unless a "position" argument is supplied.
     */
    var itemPosition: Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater without a parent, so the container
        // argument is not used.
        binding = FragmentImageDetailViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            if (containsKey("List")) {
                // The serialized value is turned back into text with toString() and parsed as a
                // JSON array, so its toString() must produce array JSON such as [{...},{...}].
                val json = getSerializable("List")
                val countriesList =
                    Gson().fromJson(
                        json.toString(), Array<ImageUrl>::class.java
                    ).asList()
                AppConstants.logi(
                    tag = "DigiRealtyAdminLogs",
                    "onViewCreated: $countriesList"
                )
                AppConstants.logi(
                    tag = "DigiRealtyAdminLogs",
                    "onViewCreated: ${countriesList.size}"
                )

                arrayList = countriesList.toMutableList()
            }
            if (containsKey("position")) {
                itemPosition = getInt("position")
            }
        }

        // Built after the arguments are parsed so the adapter receives the parsed list rather than
        // the initial empty one.
        mViewPagerAdapter = ImagePagerAdapter(requireActivity(), arrayList)

        // Covers both 0 and 1 images; isNullOrEmpty here only tests emptiness because the list is
        // non-null.
        if (arrayList.isNullOrEmpty() || arrayList.size == 1) {
            binding.tvImageCount.visibility = View.GONE
            binding.imgLeft.visibility = View.GONE
            binding.imgRight.visibility = View.GONE
        } else {
            binding.tvImageCount.visibility = View.VISIBLE
            binding.imgLeft.visibility = View.VISIBLE
            binding.imgRight.visibility = View.VISIBLE
        }
        binding.viewPagerMain.adapter = mViewPagerAdapter

        // If the pager has not been laid out yet, or a layout is pending, the jump to itemPosition
        // waits for the next layout pass.
        if (!binding.viewPagerMain.isLaidOut || binding.viewPagerMain.isLayoutRequested) {
            binding.viewPagerMain.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself so that it runs once and later layout changes do
                    // not pull the user back to itemPosition.
                    v.removeOnLayoutChangeListener(this)
                    binding.viewPagerMain.setCurrentItem(itemPosition, false)
                }
            })
        } else {
            binding.viewPagerMain.setCurrentItem(itemPosition, false)
        }


        binding.viewPagerMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppConstants.loge("onPageSelected: ", " Position : $position")

                // The counter is one-based, so position 2 of 5 images shows "3/5".
                binding.tvImageCount.text = "${(position + 1)}/${arrayList.size}"
                binding.imgLeft.alpha = 1f
                // The right arrow is dimmed on the last page, for example position 4 with 5
                // images.
                if (position + 1 == arrayList.size) {
                    binding.imgRight.alpha = 0.5f
                } else {
                    binding.imgRight.alpha = 1f
                }
                // The left arrow is dimmed on the first page; this overrides the alpha of 1 set
                // just above.
                if (position - 1 < 0) {
                    binding.imgLeft.alpha = 0.5f
                } else {
                    binding.imgLeft.alpha = 1f
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        // Click listeners are attached only when there is more than one image; otherwise the
        // arrows stay hidden.
        if (arrayList.size > 1) {
            binding.imgLeft.visibility = View.VISIBLE
            binding.imgRight.visibility = View.VISIBLE
            binding.imgRight.advancedClickListener {
                if (binding.viewPagerMain.currentItem < arrayList.size) {
                    // Requests the page one after the current one.
                    binding.viewPagerMain.setCurrentItem(getItem(1), true)
                }
            }

            binding.imgLeft.advancedClickListener {
                // Stops at the first page, so a tap on page 3 goes to page 2 and a tap on page 0
                // does nothing.
                if (binding.viewPagerMain.currentItem > 0) {
                    binding.viewPagerMain.setCurrentItem(getItem(-1), true)
                }
            }
        } else {
            binding.imgLeft.visibility = View.GONE
            binding.imgRight.visibility = View.GONE
        }

    }

    /**
     * Returns the current page shifted by i, so with current page 2, i = -1 gives 1.
     */
    private fun getItem(i: Int): Int {
        return binding.viewPagerMain.currentItem + i
    }
}
