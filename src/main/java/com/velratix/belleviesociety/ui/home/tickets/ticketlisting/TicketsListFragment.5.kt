package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentTicketsBinding
import com.velratix.belleviesociety.model.home.tickets.listing.DataX
import com.velratix.belleviesociety.model.home.tickets.listing.SortByData
import com.velratix.belleviesociety.model.home.tickets.listing.TicketListResults
import com.velratix.belleviesociety.model.home.tickets.listing.TicketStatusConfig
import com.velratix.belleviesociety.ui.home.tickets.OnTicketItemClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsListFragment : BaseFragment(), OnTicketItemClickListener {
    lateinit var binding: FragmentTicketsBinding
    private var ticketsListingAdapter: TicketsListingAdapter? = null

    private var isSortSelected = false
    /**
     * Exposed as a plain field so other code can set it. While true, the cached list is bypassed.
     */
    @JvmField
    var isPageToBeRefreshed = false
    private var isTicketSearched: Boolean? = false
    private var defaultSortByValue: String? = null
    private var sortDataArr: List<SortByData>? = null
    private var mTicketStatusConfig: List<TicketStatusConfig>? = null
    private var allowCreateTicket: Boolean = false
    private var isTicketActionable: Boolean = false

    private fun setData(ticketListData: TicketListResults) {
        if (allowCreateTicket) {
            // The compact icon replaces the full button whenever this page has results or a later
            // page was loaded. The full button shows only for an empty first page.
            if ((ticketListData.results?.isNotEmpty() == true) || (getTicketsViewModel().currentTicketPage != 0)) {
                binding.apply {
                    btnRaiseTicket.gone()
                    imgCreateTicketBtn.visible()
                }
            } else {
                binding.apply {
                    imgCreateTicketBtn.gone()
                    btnRaiseTicket.visible()
                }
            }
        } else {
            binding.apply {
                btnRaiseTicket.gone()
                imgCreateTicketBtn.gone()
            }
        }

        // A response without sort options or a default sort keeps the previous values.
        ticketListData.sortByData?.let {
            sortDataArr = it
        }

        ticketListData.sortBy?.let {
            defaultSortByValue = it
        }

        // The status config is kept from the first response that sets it. Later responses never
        // replace it.
        if (mTicketStatusConfig == null) {
            mTicketStatusConfig = ticketListData.ticketStatusConfig
        }
        // Search results go to the existing adapter. If no adapter exists yet, the views are shown
        // but no rows are bound.
        if (isTicketSearched == true && ticketListData.results?.isNotEmpty() == true) {
            binding.apply {
                rvUserTickets.visible()
                tvNoDataSearch.gone()
                tvNoDataName.gone()
                tvNoData.gone()
                layoutHeader.imgNotification.visible()
            }
            if (ticketsListingAdapter != null) {
                ticketsListingAdapter!!.setSearchResults(
                    ticketListData.results,
                    mTicketStatusConfig,
                    isTicketActionable
                )
            }
        } else {
            // The cached list is reused only when not searching, not refreshing and not
            // re-sorting. Otherwise the response's own results replace the list.
            if (getTicketsViewModel().globalTicketList?.isNotEmpty() == true && isTicketSearched != true
                && !isPageToBeRefreshed && !isSortSelected
            ) {
                binding.apply {
                    rvUserTickets.visible()
                    tvNoDataSearch.gone()
                    tvNoDataName.gone()
                    tvNoData.gone()
                    layoutHeader.imgNotification.visible()
                }
                if (ticketsListingAdapter != null) {
                    ticketsListingAdapter!!.updateDataSet(
                        getTicketsViewModel().globalTicketList,
                        mTicketStatusConfig,
                        isTicketActionable
                    )
                }
            } else if (ticketListData.results?.isNotEmpty() == true) {
                binding.apply {
                    rvUserTickets.visible()
                    tvNoDataSearch.gone()
                    tvNoDataName.gone()
                    tvNoData.gone()
                    layoutHeader.imgNotification.visible()
                }
                reInitTicketListing(ticketListData.results, mTicketStatusConfig, isTicketActionable)
            } else {
                // Empty state, with wording that differs for a search that found nothing and for a
                // user with no tickets.
                binding.apply {
                    rvUserTickets.gone()
                    tvNoDataName.visible()
                    tvNoData.visible()
                    layoutHeader.imgNotification.gone()
                }
                if (isTicketSearched == true) {
                    binding.tvNoDataName.text =
                        resources.getString(R.string.oops_exclamation)
                    binding.tvNoData.text =
                        resources.getString(R.string.no_result_found)
                } else {
                    binding.apply {
                        tvNoDataName.text = getTicketsViewModel().getName()
                        tvNoData.text =
                            resources.getString(R.string.no_tickets_found)
                    }
                }
            }
        }
    }

    private fun initTicketsListingRV() {
        ticketsListingAdapter = TicketsListingAdapter(
            requireActivity(),
            this
        )
        binding.apply {
            rvUserTickets.adapter = ticketsListingAdapter
            rvUserTickets.layoutManager =
                LinearLayoutManager(requireActivity())
            (rvUserTickets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun reInitTicketListing(
        list: List<DataX>?,
        mTicketStatusConfig: List<TicketStatusConfig>?,
        isTicketActionable: Boolean
    ) {
        // A fresh adapter drops every row of the previous one, so the list starts over from the
        // given data.
        ticketsListingAdapter = TicketsListingAdapter(
            requireActivity(),
            this
        )
        binding.apply {
            rvUserTickets.adapter = ticketsListingAdapter
            rvUserTickets.layoutManager =
                LinearLayoutManager(requireActivity())
            (rvUserTickets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        ticketsListingAdapter?.updateSortData(list, mTicketStatusConfig, isTicketActionable)
    }

}
