package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.visible
import com.velratix.belleviesociety.utils.helper.Resource
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingApprovalFilterFragment : Hilt_PendingApprovalFilterFragment() {

    lateinit var binding: FragmentPendingApprovalFilterBinding

    private lateinit var filtersAdapter: PendingApprovalFilterAdapter
    private lateinit var flatNumberAdapter: SubFilterAdapter

    private var local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null

    private fun setObservers() {
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.DataError,
                is Resource.DataErrorStr -> {
                    // Filter-list errors only hide progress. Flat-number errors below also show a
                    // toast.
                    dismissProgress()
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()

                    local_wingsList = resource.data?.data?.wings

                    local_residentTypesList = resource.data?.data?.residentTypes?.map {
                        // Resident types are plain strings, wrapped as Wing with id -1 and the
                        // same string as both name and slug so they share the adapter model.
                        PendingApprovalFilterResponse.Data.Wing(-1, it, it)
                    }

                    // The view model receives copy() results rather than the local instances.
                    viewModel.setWingsList(local_wingsList?.map { it.copy() })
                    viewModel.setResidentTypesList(local_residentTypesList?.map { it.copy() })

                    filtersAdapter.setInitialPosition(0)
                }
            }
        }

        viewModel.filterFlatNumbersLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.DataError,
                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showToast(binding.root, resource.errorStr)
                }
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()

                    resource.data?.let { list ->

                        local_flatNumbersList = list.flatsData?.flats?.map {
                            // A missing id becomes -1, and a missing name or slug becomes "-".
                            PendingApprovalFilterResponse.Data.Wing(
                                it.id ?: -1,
                                it.name ?: "-",
                                it.wingSlug ?: "-"
                            )
                        }

                        // The "Select All" row always starts unchecked after each flat-number
                        // load.
                        local_flatNumbersList?.firstOrNull { it.name == "Select All" }?.isChecked = false

                        local_flatNumbersList?.let {
                            // The adapter is built on the first successful load only. Later loads
                            // reuse it through submitList.
                            if(!::flatNumberAdapter.isInitialized) {
                                flatNumberAdapter = SubFilterAdapter(::setFlatNumberCount)
                                binding.layoutApprovalFilters.rvFlatNumber.adapter = flatNumberAdapter
                                binding.layoutApprovalFilters.rvFlatNumber.layoutManager = LinearLayoutManager(requireContext())
                            }

                            flatNumberAdapter.submitList(
                                it.toMutableList()
                                , false
                            )

                            // `it` is non-null here, so this is true only for an empty list. All
                            // filter inputs are then hidden and the no-data layout shown.
                            if(it.isNullOrEmpty()) {
                                binding.layoutApprovalFilters.apply {
                                    groupRvWingNames.gone()
                                    groupRvUserType.gone()
                                    groupRvFlatNumbers.gone()
                                    etMobileNumber.gone()
                                    etEmail.gone()
                                    etFirstName.gone()
                                    etLastName.gone()
                                    etResidentId.gone()
                                }

                                binding.noDataLayout.root.visible()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setWingNameCount() {
        filtersAdapter.setSelectedWingNameItemTotalCount(
            local_wingsList?.count { it.isChecked && it.name != "Select All" } ?: 0
        )
    }

    private var isRestoreState = false
    private var wingsSelectionCount = 0
    fun setFlatNumberCount() {
        // The "Select All" row is excluded from the count. A null list counts as 0.
        val flatNumbersCount = local_flatNumbersList?.count { it.isChecked && it.name != "Select All" } ?: 0

        // One-shot flag: only the first count callback after isRestoreState is set recomputes the
        // wing count and the flat-number dependency. Later calls just update the count.
        if(isRestoreState) {
            isRestoreState = false
            val selectedWingsCount = local_wingsList?.count { it.isChecked && it.name != "Select All" } ?: 0
            wingsSelectionCount = selectedWingsCount

            // indexOfFirst returns -1 when no filter has this title, which the check below skips.
            val index = getIndexOf("Flat Number")

            // The flat number filter depends on a wing being selected
            if(index > 0) getFilterMap()[index].isDependent = wingsSelectionCount <= 0
        }

        filtersAdapter.setSelectedFlatNumberItemTotalCount(flatNumbersCount)
    }

    private fun setUserTypeCount() {
        filtersAdapter.setSelectedResidentTypeTotalCount(
            local_residentTypesList?.count { it.isChecked && it.name != "Select All" } ?: 0
        )
    }

    fun setDateDot(isRequired: Boolean){
        filtersAdapter.setIsDateSelected(isRequired)
    }

    private fun getIndexOf(filterName: String): Int {
        return getFilterMap().indexOfFirst { it.title == filterName }
    }
}
