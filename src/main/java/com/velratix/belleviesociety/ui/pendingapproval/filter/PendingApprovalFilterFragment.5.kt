package com.velratix.belleviesociety.ui.pendingapproval.filter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.utils.extensions.gone
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingApprovalFilterFragment : Hilt_PendingApprovalFilterFragment() {
    companion object {
        /**
         * The fragment's arguments carry the FilterOf value under the key "filterOf". An enum can
         * be put as a Serializable because every Kotlin enum is Serializable.
         */
        fun getBundle(filterOf: FilterOf): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("filterOf", filterOf)
            return bundle
        }
    }

    lateinit var binding: FragmentPendingApprovalFilterBinding
    /**
     * When true, wing selection callbacks keep the flat number list, search text and count instead
     * of clearing them.
     */
    private var isRestoreState: Boolean = false
    private var filterOf: FilterOf? = null
    private lateinit var filtersAdapter: PendingApprovalFilterAdapter
    private lateinit var flatNumberAdapter: SubFilterAdapter
    private lateinit var userTypeAdapter: SubFilterAdapter
    private lateinit var wingNamesAdapter: SubFilterAdapter
    /**
     * Each list stays null until it is loaded. local_flatNumbersList is also set back to null when
     * the wing selection changes outside a restore.
     */
    private var local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    /**
     * The number of checked wings, not counting the "Select All" row. Flat Number can only be
     * opened while this is above zero.
     */
    private var wingsSelectionCount: Int = 0

    // Shows the inputs of the selected main filter and sets up its sub-filter list on first use.
    private fun handleMainFilterClick(mMainFilterClick: String?) {
        // The cases are matched against the main filter labels as exact strings. A null or
        // unmatched value changes nothing.
        when (mMainFilterClick) {
            "Resident ID" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
                binding.layoutApprovalFilters.etResidentId.visible()
            }

            "First Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.visible()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
            }

            "Last Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.visible()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()
            }


            "Mobile Number" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.visible()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
            }

            "Email" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.visible()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.layoutApprovalFilters.etResidentId.gone()

            }

            "Date" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.visible()
                binding.noDataLayout.root.gone()
            }

            "Wing Name" -> {
                binding.layoutApprovalFilters.groupRvWingNames.visible()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                if (local_wingsList != null) {
                    // Each sub-filter adapter is built once. Later clicks on the same main filter
                    // only toggle visibility, so the checked items stay as they were.
                    if (!::wingNamesAdapter.isInitialized) {
                        wingNamesAdapter = SubFilterAdapter {
                            // The "Select All" row is left out so only real wings are counted. For
                            // example, three wings checked plus "Select All" gives 3. The count
                            // reads local_wingsList, not the adapter's copy of the list.
                            wingsSelectionCount = local_wingsList?.count {
                                it.isChecked && it.name != "Select All"
                            } ?: 0

                            val position = getIndexOf("Flat Number")
                            // Flat Number is marked dependent whenever no wing is checked,
                            // matching the guard in the "Flat Number" branch.
                            getFilterMap()[position].setDependent(wingsSelectionCount <= 0)

                            // Outside a state restore, any wing change makes the loaded flat
                            // numbers stale. Clearing the list forces a new fetch on the next Flat
                            // Number click, and the search text and flat count are reset with it.
                            // During a restore, the earlier flat selection is kept.
                            if (!isRestoreState) {
                                local_flatNumbersList = null
                                binding.layoutApprovalFilters.etFilterSearchFlatNumber.setText("")
                                filtersAdapter.setSelectedFlatNumberItemTotalCount(0)
                            }
                            filtersAdapter.notifyItemChanged(1)
                            filtersAdapter.setSelectedWingNameItemTotalCount(wingsSelectionCount)
                        }
                        binding.layoutApprovalFilters.rvWingNames.adapter = wingNamesAdapter
                        binding.layoutApprovalFilters.rvWingNames.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        // The adapter gets a new list holding the same Wing objects as
                        // local_wingsList.
                        wingNamesAdapter.submitList(local_wingsList?.toMutableList(), false)
                    }
                }
            }

            "Flat Number" -> {
                // Flat numbers need at least one checked wing. Returning before any visibility
                // change leaves the current filter's inputs on screen.
                if (wingsSelectionCount <= 0) {
                    binding.root.showToastStr(
                        resources.getString(R.string.please_select_wing_name)
                    )
                    return
                }

                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.gone()
                binding.layoutApprovalFilters.groupRvFlatNumbers.visible()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                // A null or empty list means flat numbers have not been fetched for the current
                // wing selection. They are requested with the ids of the checked wings. The flat
                // adapter is only built on a later click, once the list is filled.
                if (local_flatNumbersList.isNullOrEmpty()) {
                    // Flat numbers are requested for the checked wings
                    local_wingsList?.let { wingsList ->
                        val checkedWings = wingsList.filter { it.isChecked }.map { it.id }
                            .toList()
                        // The selected flat count is reset to 0 while the new list is being
                        // fetched.
                        getViewModel().getFlatNumbersList(checkedWings)
                        filtersAdapter.setSelectedFlatNumberItemTotalCount(0)
                    }
                } else {
                    if (!::flatNumberAdapter.isInitialized) {
                        flatNumberAdapter = SubFilterAdapter {
                            setFlatNumberCount()
                        }
                        binding.layoutApprovalFilters.rvFlatNumber.adapter = flatNumberAdapter
                        binding.layoutApprovalFilters.rvFlatNumber.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        flatNumberAdapter.submitList(local_flatNumbersList?.toMutableList(), false)
                    }
                }
            }

            "User Type" -> {
                binding.layoutApprovalFilters.groupRvWingNames.gone()
                binding.layoutApprovalFilters.groupRvUserType.visible()
                binding.layoutApprovalFilters.groupRvFlatNumbers.gone()
                binding.layoutApprovalFilters.etMobileNumber.gone()
                binding.layoutApprovalFilters.etEmail.gone()
                binding.layoutApprovalFilters.etFirstName.gone()
                binding.layoutApprovalFilters.etLastName.gone()
                binding.layoutApprovalFilters.etResidentId.gone()
                binding.layoutApprovalFilters.clDate.gone()
                binding.noDataLayout.root.gone()

                // The user type list is set up only after it is loaded, and only on the first
                // click once it is.
                if (local_residentTypesList != null && !::userTypeAdapter.isInitialized) {
                    userTypeAdapter = SubFilterAdapter {
                        setUserTypeCount()
                    }
                    binding.layoutApprovalFilters.rvUserType.adapter = userTypeAdapter
                    binding.layoutApprovalFilters.rvUserType.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    userTypeAdapter.submitList(local_residentTypesList?.toMutableList(), false)
                }
            }
        }
    }

    enum class FilterState { APPLIED, RESET, CLOSED }
    enum class FilterOf { APPROVED, DELETED, REJECTED, RESIDENT, DIGITALID }
}
