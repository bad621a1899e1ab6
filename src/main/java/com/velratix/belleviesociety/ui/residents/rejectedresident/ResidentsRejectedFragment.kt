/*
 * Shows the rejected-residents screen: a fixed list of placeholder rows plus the Pending, Approved
 * and Rejected tabs and the back arrow, which all belong to the host activity's binding.
 * onCreateView inflates the data-binding layout, then onViewCreated runs initViews, initRv and
 * initListeners in that order. Every access to the header casts requireActivity() to
 * MainActivity2, so hosting the fragment in any other activity throws ClassCastException. Tab
 * clicks recolour all three tabs to mark the chosen one, and the Pending and Approved tabs then
 * navigate away through nav-graph actions.
 */
package com.velratix.belleviesociety.ui.residents.rejectedresident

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
import com.velratix.belleviesociety.databinding.FragmentResidentsRejectedBinding
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

class ResidentsRejectedFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResidentsRejectedBinding
    /**
     * Created in initRv, so each new view of this fragment gets a fresh adapter.
     */
    private lateinit var residentsRejectedAdapter: ResidentRejectedAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_residents_rejected, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls run after onCreateView has set binding, so initRv can reach the
        // RecyclerView, and while the fragment is attached, so requireActivity() does not throw
        // IllegalStateException.
        initViews()
        initRv()
        initListeners()
    }

    /**
     * The tab labels and header live in the activity, so the visibility set here stays in place
     * after this fragment is replaced, until other code changes it.
     */
    private fun initViews() {
        (requireActivity()as MainActivity2).binding.tvPending.visibility = View.VISIBLE
        (requireActivity()as MainActivity2).binding.tvApproved.visibility = View.VISIBLE
        (requireActivity()as MainActivity2).binding.tvRejected.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).showHideHeaderForApprovedRejectedPage()
    }

    private fun initRv() {
        residentsRejectedAdapter = ResidentRejectedAdapter()
        binding.rvRejectedUserList.adapter = residentsRejectedAdapter
        // LinearLayoutManager defaults to a vertical list.
        binding.rvRejectedUserList.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * The tab and back-arrow views belong to the activity, and a View holds only one
     * OnClickListener, so these listeners replace any that an earlier fragment set on the same
     * views. Each lambda calls requireActivity() when the click happens, not when it is
     * registered.
     */
    private fun initListeners() {
        (requireActivity() as MainActivity2).binding.tvPending.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(
                R.drawable.non_rounded_white
            )
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(
                R.drawable.rounded_corner_left_white5
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(
                R.drawable.rounded_corner_right_white5
            )
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            // Selected styling is black text on a white background; the other two tabs get
            // digi_text_50 text and their white5 corner backgrounds. The Rejected tab's listener
            // below applies the same styling to itself but does not navigate.
            findNavController().safelyNavigate(R.id.action_residentsRejectedFragment_to_pendingResidentsFragment)
        }

        (requireActivity() as MainActivity2).binding.tvRejected.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(
                R.drawable.non_rounded_white5
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(
                R.drawable.rounded_corner_left_white5
            )
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.black))
            (requireActivity () as MainActivity2).binding.tvRejected.setBackgroundResource(
                R.drawable.rounded_right_white_btn
            )
        }

        (requireActivity() as MainActivity2).binding.tvApproved.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(
                R.drawable.non_rounded_white5
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(
                R.drawable.rounded_left_white_btn
            )
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.digi_text_50
                )
            )
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(
                R.drawable.rounded_corner_right_white5
            )
            // Approved becomes selected with rounded_left_white_btn and black text, then the
            // approved-residents screen opens.
            findNavController().safelyNavigate(R.id.action_residentsRejectedFragment_to_approvedResidentsFragment)
        }

        (requireActivity() as MainActivity2).binding.imgBack.setOnClickListener {
            // The back arrow follows an explicit action to the statistics screen rather than
            // popping the back stack.
            findNavController().safelyNavigate(R.id.action_residentsRejectedFragment_to_statisticsFragment)
        }
    }
}
