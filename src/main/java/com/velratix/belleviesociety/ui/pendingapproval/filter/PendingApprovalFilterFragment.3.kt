package com.velratix.belleviesociety.ui.pendingapproval.filter

import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBinding
import com.velratix.belleviesociety.model.pendingapprovals.PendingApprovalFilterResponse
import com.velratix.belleviesociety.utils.extensions.getDateTime
import com.velratix.belleviesociety.utils.extensions.getMidNightTimeMillisForDate
import com.velratix.belleviesociety.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingApprovalFilterFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentPendingApprovalFilterBinding

    private lateinit var filtersAdapter: PendingApprovalFilterAdapter

    private var isRestoreState: Boolean = false

    private var local_wingsList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_flatNumbersList: List<PendingApprovalFilterResponse.Data.Wing>? = null
    private var local_residentTypesList: List<PendingApprovalFilterResponse.Data.Wing>? = null

    var local_startDatePossession: Long? = null
    var local_endDatePossession: Long? = null
    var local_startDateTenure: Long? = null
    var local_endDateTenure: Long? = null

    private var local_mobileNumber: String? = null
    private var local_email: String? = null
    private var local_firstName: String? = null
    private var local_lastName: String? = null
    private var local_residentId: Long? = null

    private fun restoreState() {
        // Copies the filter selections kept in the view model into the local state and the form
        isRestoreState = true

        // Requests filter options only if none are loaded yet, so reopening the sheet does not
        // fetch them again.
        if (viewModel.filtersLiveData.value == null) {
            viewModel.getFilters()
        }

        if (viewModel.wingsList != null) {
            // Copies each item so that changing selections in the sheet alters these copies and
            // not the objects held by the view model.
            local_wingsList = viewModel.wingsList?.map { it.copy() }
            filtersAdapter.setInitialPosition(0)
            setWingNameCount()
        }

        // Also runs when only wings are set. The local flat list then takes the view model's value
        // even if that is null, so it never keeps a stale list.
        if (viewModel.flatNumbersList != null || viewModel.wingsList != null) {
            local_flatNumbersList = viewModel.flatNumbersList?.map { it.copy() }
            setFlatNumberCount()
        }

        if (viewModel.residentTypesList != null) {
            local_residentTypesList = viewModel.residentTypesList?.map { it.copy() }
            setUserTypeCount()
        }

        if (viewModel.mobileNumber != null) {
            local_mobileNumber = viewModel.mobileNumber
            binding.layoutApprovalFilters.etMobileNumber.setText(local_mobileNumber)
        }

        if (viewModel.email != null) {
            local_email = viewModel.email
            binding.layoutApprovalFilters.etEmail.setText(local_email)
        }

        if (viewModel.firstName != null) {
            local_firstName = viewModel.firstName
            binding.layoutApprovalFilters.etFirstName.setText(local_firstName)
        }

        if (viewModel.lastName != null) {
            local_lastName = viewModel.lastName
            binding.layoutApprovalFilters.etLastName.setText(local_lastName)
        }

        if (viewModel.residentId != null) {
            local_residentId = viewModel.residentId
            binding.layoutApprovalFilters.etResidentId.setText(local_residentId.toString())
        }

        // A date range is restored only when both ends are set; a half-set range leaves the radio
        // button and date views untouched.
        if (viewModel.startDatePossession != null && viewModel.endDatePossession != null) {
            // Clicks the radio button before filling the texts so any handler it fires runs first
            // and cannot overwrite the restored dates.
            binding.layoutApprovalFilters.rbPossessionDate.performClick()
            binding.layoutApprovalFilters.groupPossessionDate.visible()

            local_startDatePossession = viewModel.startDatePossession
            local_startDatePossession?.let {
                binding.layoutApprovalFilters.tvPossessionStartDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }

            local_endDatePossession = viewModel.endDatePossession
            local_endDatePossession?.let {
                binding.layoutApprovalFilters.tvPossessionEndDate.text =
                    getDateTime(it, "dd MMM yyyy")
            }
            setDateDot(true)
        }

        if (viewModel.startDateTenure != null && viewModel.endDateTenure != null) {
            binding.layoutApprovalFilters.rbTenureDate.performClick()
            binding.layoutApprovalFilters.groupTenureDate.visible()

            local_startDateTenure = viewModel.startDateTenure
            local_startDateTenure?.let {
                binding.layoutApprovalFilters.tvTenureStartDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }

            local_endDateTenure = viewModel.endDateTenure
            local_endDateTenure?.let {
                binding.layoutApprovalFilters.tvTenureEndDate.text =
                    getDateTime(getMidNightTimeMillisForDate(it), "dd MMM yyyy")
            }
            setDateDot(true)
        }
    }
}
