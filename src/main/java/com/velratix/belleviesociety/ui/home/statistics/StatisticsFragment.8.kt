package com.velratix.belleviesociety.ui.home.statistics

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velratix.belleviesociety.databinding.FragmentStatisticsBinding
import com.velratix.belleviesociety.model.home.statistics.PendingRequest
import com.velratix.belleviesociety.ui.home.tickets.OnMobileItemClickListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.pendingapproval.PendingApprovalFragment
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.DocumentDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.RejectDialog
import com.velratix.belleviesociety.ui.pendingapproval.bottomdialog.ShowMobileEmailDialog
import com.velratix.belleviesociety.utils.constants.AppConstants
import com.velratix.belleviesociety.utils.extensions.dialCall
import com.velratix.belleviesociety.utils.extensions.showDialogOk
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class StatisticsFragment : Fragment(), ItemPendingClickListener {

    companion object

    lateinit var binding: FragmentStatisticsBinding

    private var clickedResidentPendingRequest: PendingRequest? = null
    private var clickedResidentPendingRequestPosition: Int = 0
    private lateinit var showMobileEmailDialog: ShowMobileEmailDialog

        /**
         * The parameter is the last update time and the value below is time elapsed since it,
         * despite its name. Within two hours of it the user is told how long to wait; otherwise
         * the tracker update runs.
         */
        override fun onTimeUpdateClick(updatedTime: Long) {
            var endTime =updatedTime
            var currentTime = System.currentTimeMillis()
            var remainingTime = currentTime - endTime;
                val timerDuration: Long =
                    TimeUnit.HOURS.toMillis(2) // Define the timer duration using TimeUnit


            // A future timestamp gives a non-positive elapsed time and goes to the update branch,
            // as does anything older than two hours.
            if ((remainingTime >0)&&(remainingTime <= timerDuration)){
                // Example: updated 30 minutes ago leaves 1h30m, shown as " 1 hour 30 minutes".
                var timerDuration: Long =
                    TimeUnit.HOURS.toMillis(2) - remainingTime // Time left until the 2 hour window ends
                val hours =
                    TimeUnit.MILLISECONDS.toHours(timerDuration) // Get the hours component

                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(timerDuration) % 60 // Get the remaining minutes
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(timerDuration) % 60 // Get the remaining seconds
                // Each part adds its own leading space, so the message needs no space after "in".
                var formattedTime = ""
                if (hours > 0) {
                    formattedTime += " $hours hour${if (hours > 1) "s" else ""}"
                }

                if (minutes > 0) {
                    formattedTime += " $minutes minute${if (minutes > 1) "s" else ""}"
                }
                // Seconds are shown only in the final minute, so "1 hour 5 seconds" never appears.
                if ((hours==0L)&&(minutes==0L)){
                    if (seconds> 0) {
                        formattedTime += " $seconds second${if (seconds > 1) "s" else ""}"
                    }
                }

                    binding.root.showDialogOk("","Please try again in${formattedTime}","Okay", 0)
            } else{
                statisticsViewModel.updateAppTracker()
            }
        }

        override fun onAmenitiesMainClick() {
            (activity as MainActivity2).deeplinkFunction("/amenityBookings", null, "Home")
        }

    override fun onApproveClick(pendingRequest: PendingRequest) {
        // Stored before the view model call so the response can be matched to this request.
        clickedResidentPendingRequest = pendingRequest
        val requestType = pendingRequest.requestType
        // A null request type does nothing; any unknown type is approved as a new user.
        requestType?.let {

            when(it) {
                "RESIDENT" -> viewModel.updateApprove(pendingRequest,
                    PendingApprovalFragment.ApprovalType.NewUser)
                "DIGITALID" -> viewModel.updateApprove(pendingRequest,
                    PendingApprovalFragment.ApprovalType.DigitalId)
                else -> viewModel.updateApprove(pendingRequest, PendingApprovalFragment.ApprovalType.NewUser)
            }
        }
    }

    override fun onRejectClick(pendingRequest: PendingRequest) {
        // The dialog still opens for a null type, but submitting it then sends nothing.
        val dialog = RejectDialog(requireActivity() as Activity, pendingRequest.requestType ?: "")
        dialog.setSubmitListener {
            // Stored only on submit, so cancelling leaves the previously clicked request in place.
            clickedResidentPendingRequest = pendingRequest
            pendingRequest.requestType?.let { requestType ->
                when(requestType) {
                    "RESIDENT" ->  viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.NewUser)
                    "DIGITALID" -> viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.DigitalId)
                    else ->  viewModel.updateReject(it, pendingRequest,
                        PendingApprovalFragment.ApprovalType.NewUser)
                }
            }
        }
        dialog.show()
    }
    override fun onPhoneNumberClick(pendingRequest: PendingRequest, position: Int) {
        // A missing or masked number has to be requested first; otherwise dial it directly
        if (pendingRequest.mobileNo.isNullOrEmpty() ||
            pendingRequest.mobileNo!!.contains("*")
        ) {
            clickedResidentPendingRequest = pendingRequest
            // The position is kept so the row can be refreshed once access is granted.
            clickedResidentPendingRequestPosition = position
            showMobileEmailDialog = ShowMobileEmailDialog(
                requireActivity() as Activity,
                OnMobileItemClickListener.ItemType.MOBILE
            )
            showMobileEmailDialog.apply {
                setSubmitListener(
                    { requestJSON ->
                     viewModel.residentRequestEmailMobileAccess(requestJSON)
                    }, pendingRequest, "/pendingApprovals"
                )
                show()
            }
        } else {
            binding.root.dialCall(pendingRequest.mobileNo)
        }
    }

    /**
     * Unlike the phone number, an email is always requested through the dialog, never opened
     * directly.
     */
    override fun onEmailIdClick(pendingRequest: PendingRequest, position: Int) {
        clickedResidentPendingRequest = pendingRequest
        clickedResidentPendingRequestPosition = position
        // Each click builds a new dialog, replacing the previous instance.
        showMobileEmailDialog = ShowMobileEmailDialog(
            requireActivity() as Activity,
            OnMobileItemClickListener.ItemType.EMAIL
        )
        showMobileEmailDialog.apply {
            setSubmitListener(
                { requestJSON ->
                    viewModel.residentRequestEmailMobileAccess(requestJSON)
                }, pendingRequest, "/pendingApprovals"
            )
            show()
        }
    }

    override fun onDocumentClick(pendingRequest: PendingRequest) {
        DocumentDialog(requireActivity() as Activity, AppConstants.getDocumentTitleList(requireContext(), pendingRequest)).show()
    }
    fun clearViewModelData() {
        statisticsViewModel.removeFilter()
    }
}
