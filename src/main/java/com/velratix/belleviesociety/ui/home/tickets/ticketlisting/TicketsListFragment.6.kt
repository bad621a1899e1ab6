package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.ui.home.tickets.ImageListAdapter
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import com.velratix.belleviesociety.utils.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * isTicketAlreadySearched decides whether clearing the field restores the cached list.
 * isTicketSearched decides whether it reloads from the server.
 */
@AndroidEntryPoint
class TicketsListFragment : Fragment(), OnTicketItemClickListener {

    var isTicketAlreadySearched: Boolean = false

    private lateinit var binding: FragmentTicketsBinding
    var searchObject = JSONObject()
    var isApiDataFetched: Boolean = false
    private var ticketsListingAdapter: TicketsListingAdapter? = null
    private var adapter: ImageListAdapter? = null

    private var selectedSortStr: String? = null
    private var isTicketSearched: Boolean? = null
    private var filterObject: JSONObject? = null


    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            // This Handler is bound to the looper of the thread creating the watcher, so the
            // delayed search runs there.
            private val handler = Handler()
            private var apiCallRunnable: Runnable? = null

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only an edit that does not start at position 0 allows a new search.
                if (p1 != 0) isApiDataFetched = false

                // If user clears search while ticket is already searched
                if (p0?.isEmpty() == true && isTicketAlreadySearched) {
                    isTicketAlreadySearched = false
                    ticketsListingAdapter?.clearSearchResults(ticketsViewModel.globalTicketList)
                    binding.tvNoDataSearch.visibility = View.GONE

                    if (ticketsViewModel.globalTicketList.isNullOrEmpty()) {
                        binding.tvNoDataName.text = ticketsViewModel.name
                        binding.tvNoData.text = resources.getString(R.string.no_data_found)
                    } else {
                        binding.tvNoDataName.visibility = View.GONE
                        binding.tvNoData.visibility = View.GONE
                        binding.rvUserTickets.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // At least three non-blank characters are needed before searching. Shorter input
                // never calls the API.
                if (binding.etSearch.text.toString().trim().length > 2) {
                    // Remove previous pending search task
                    apiCallRunnable?.let { handler.removeCallbacks(it) }

                    // The runnable reads the field when it runs, not when it is posted, so it
                    // searches whatever text is there after the 500 ms pause.
                    apiCallRunnable = Runnable {
                        isTicketAlreadySearched = true
                        isTicketSearched = true
                        ticketsViewModel.setCurrentTicketPage(0)

                        searchObject.put("id", binding.etSearch.text?.trim())

                        val jsonObject = JSONObject()
                        filterObject?.let { jsonObject.put(AppConstants.Tickets.filter, it) }
                        selectedSortStr?.let { jsonObject.put("sortBy", selectedSortStr) }
                        jsonObject.put("searchFilter", searchObject)
                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put("currentPage", ticketsViewModel.getCurrentTicketPage())

                        // This flag is checked when the runnable runs, so a fetch that finished
                        // during the delay suppresses this search.
                        if (!isApiDataFetched) {
                            searchTickets(jsonObject)
                        }
                    }

                    // Wait for 500ms, cancel if user types again (debouncing)
                    apiCallRunnable?.let { handler.postDelayed(it, 500) }
                } else {
                    // The full list is reloaded only if a search actually ran. Resetting the flag
                    // to null keeps repeated empty edits from reloading it again.
                    if (p0.isNullOrEmpty() && isTicketSearched == true) {
                        isTicketSearched = null
                        // This is replaced rather than cleared so the next search starts with no
                        // old "id".
                        searchObject = JSONObject()

                        val jsonObject = JSONObject()
                        ticketsViewModel.setCurrentTicketPage(0)

                        selectedSortStr?.let { jsonObject.put("sortBy", selectedSortStr) }
                        filterObject?.let { jsonObject.put(AppConstants.Tickets.filter, it) }

                        jsonObject.put("numberOfRecords", 10)
                        jsonObject.put("currentPage", ticketsViewModel.getCurrentTicketPage())

                        // The old list is emptied so page 0 of the reload replaces it instead of
                        // being appended.
                        ticketsViewModel.globalTicketList?.clear()
                        getTicketListing(jsonObject)
                    }

                    // Reset search field UI
                    binding.etSearch.setBackgroundResource(R.drawable.edittext_rounded_background)
                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.search_icon_disabled_drawable_bg
                        ),
                        null,
                        null,
                        null
                    )
                }

                // This runs after the reset branch above, so one or two typed characters still get
                // the dark style and the clear icon.
                if (binding.etSearch.text?.isNotEmpty() == true) {
                    binding.etSearch.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                    binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.search_icon_drawable_bg
                        ),
                        null,
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross_icon_black
                        ),
                        null
                    )
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Tapping the clear icon at the right end resets the search and reloads the full list
        binding.etSearch.setOnTouchListener(OnTouchListener setOnTouchListener@{ _: View?, me: MotionEvent ->
            if (me.action == MotionEvent.ACTION_DOWN) {
                // Index 2 is the end drawable. It is only set while the field has text.
                if (binding.etSearch.compoundDrawables[2] != null) {
                    // right minus left is the view's width, and me.x is measured from the view's
                    // left edge, so only taps in the rightmost strip as wide as the end icon
                    // count. With a 600 px field and a 48 px icon, that means x >= 552.
                    if (me.x >= binding.etSearch.right - binding.etSearch.left - binding.etSearch.compoundDrawables[2].bounds.width()) {
                        if (binding.etSearch.text?.isNotEmpty() == true) {
                            isTicketSearched = null
                            searchObject = JSONObject()

                            val jsonObject = JSONObject()
                            ticketsViewModel.setCurrentTicketPage(0)

                            selectedSortStr?.let {
                                jsonObject.put("sortBy", selectedSortStr)
                            }

                            filterObject?.let {
                                jsonObject.put(AppConstants.Tickets.filter, filterObject)
                            }

                            jsonObject.put("numberOfRecords", 10)
                            jsonObject.put("currentPage", ticketsViewModel.getCurrentTicketPage())

                            ticketsViewModel.globalTicketList?.clear()
                            getTicketListing(jsonObject)

                            // isTicketSearched is already null here, so the watcher this triggers
                            // will not start a second listing load.
                            binding.etSearch.setText("")

                            binding.etSearch.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_icon_disabled_drawable_bg
                                ),
                                null,
                                null,
                                null
                            )

                            // Consuming the tap keeps it from also moving the cursor or reopening
                            // the keyboard.
                            return@setOnTouchListener true
                        }
                    }
                }
            }

            return@setOnTouchListener false
        })
    }
}
