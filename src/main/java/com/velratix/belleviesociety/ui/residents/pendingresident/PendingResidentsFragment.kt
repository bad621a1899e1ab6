/*
 * Shows the pending-residents screen inside the host activity and drives the Pending, Approved and
 * Rejected tabs that live in that activity's own layout. The fragment inflates its data-binding
 * layout, then in onViewCreated makes the three tabs visible and calls the activity's header
 * toggle. It then attaches a list adapter to its RecyclerView and installs click handlers on the
 * activity's tab and back views. Each tab handler gives the tapped tab black text and a selected
 * background and greys the other two; Approved and Rejected then navigate away.
 */
package com.velratix.belleviesociety.ui.residents.pendingresident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentPendingResidentsBinding
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.ui.residents.rejectedresident.ResidentRejectedAdapter
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

class PendingResidentsFragment : Fragment(){
    /**
     * Assigned in onCreateView, so every later step depends on that call having run first.
     */
    private lateinit var binding: FragmentPendingResidentsBinding
    private lateinit var residentsRejectedAdapter: ResidentRejectedAdapter


    /**
     * attachToRoot is false because the fragment machinery adds the returned root view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pending_residents,container,false)
        return binding.root

    }

    /**
     * The order matters only in that all three steps need the binding and an attached activity,
     * both available by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRv()
        initListeners()
    }

    /**
     * Each cast assumes the host is MainActivity2; any other host activity makes this throw
     * ClassCastException.
     */
    private fun initViews() {
        (requireActivity() as MainActivity2).binding.tvPending.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvApproved.visibility=View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvRejected.visibility=View.VISIBLE
        (requireActivity() as MainActivity2).showHideHeaderForApprovedRejectedPage()
    }

    private fun initRv() {
        // The same adapter type used for rejected residents also backs this pending list.
        residentsRejectedAdapter =  ResidentRejectedAdapter()
        binding.rvPendingUsersList.adapter = residentsRejectedAdapter
        binding.rvPendingUsersList.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * These listeners are set on views owned by the activity, not this fragment, and
     * setOnClickListener replaces whatever listener another screen put there earlier. For example,
     * tapping Rejected gives it black text and a selected background, greys Pending and Approved,
     * then navigates.
     */
    private fun initListeners(){
        (requireActivity() as MainActivity2).binding.tvPending.setOnClickListener{
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white)
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))

            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_corner_left_white5)
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))

            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_corner_right_white5)
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))

        }
        (requireActivity() as MainActivity2).binding.tvRejected.setOnClickListener{
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white5)

            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_corner_left_white5)

            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_right_white_btn)

            // The three tabs are restyled before navigating, so they already show the new
            // selection when the next screen appears.
            findNavController().safelyNavigate(R.id.action_pendingResidentsFragment_to_residentsRejectedFragment)
        }
        (requireActivity() as MainActivity2).binding.tvApproved.setOnClickListener{
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white5)

            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_left_white_btn)

            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(),R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_corner_right_white5)

            findNavController().safelyNavigate(R.id.action_pendingResidentsFragment_to_approvedResidentsFragment)
        }

        (requireActivity() as MainActivity2).binding.imgBack.setOnClickListener {
            // Back uses an explicit navigation action to the statistics screen rather than popping
            // the back stack.
            findNavController().safelyNavigate(R.id.action_pendingResidentsFragment_to_statisticsFragment)
        }
    }
}
