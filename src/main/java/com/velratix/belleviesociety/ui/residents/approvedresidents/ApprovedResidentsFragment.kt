/*
 * Shows the approved-residents page inside a host activity that has Pending, Approved and Rejected
 * header tabs. onCreateView inflates the layout through data binding. onViewCreated then runs
 * initViews, initRv and initListeners in that order, after binding has been assigned. The tab
 * listeners restyle the activity's header and navigate to the pending or rejected page. initRv
 * builds four parent items that share one child list and passes them to ApprovedResidentsAdapter.
 * Each requireActivity() cast needs the host to be MainActivity2, or it throws ClassCastException.
 */
package com.velratix.belleviesociety.ui.residents.approvedresidents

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
import com.velratix.belleviesociety.databinding.FragmentApprovedResidentsBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ChildModel
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

class ApprovedResidentsFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentApprovedResidentsBinding
    private lateinit var approvedResidentsAdapter: ApprovedResidentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_approved_residents, container, false
        )
        return binding.root
    }

    /**
     * The binding already exists here, so initRv can reach the RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRv()
        initListeners()
    }

    /**
     * The three tabs live in the activity's binding rather than this fragment's. That means they
     * stay visible after this fragment leaves unless another page hides them.
     */
    private fun initViews() {
        (requireActivity() as MainActivity2).binding.tvPending.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvApproved.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvRejected.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).showHideHeaderForApprovedRejectedPage()
    }

    /**
     * Each tab listener restyles all three tabs: the chosen tab gets black text and a filled
     * background, and the other two get digi_text_50 text. The listeners are set on the activity's
     * views, so they replace any listeners set there before.
     */
    private fun initListeners() {
        (requireActivity() as MainActivity2).binding.tvPending.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white)
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_corner_left_white5)
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_corner_right_white5)
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            // Navigation runs after the restyle, so the header already shows Pending as selected
            // when the pending page opens.
            findNavController().safelyNavigate(R.id.action_approvedResidentsFragment_to_pendingResidentsFragment)
        }

        (requireActivity() as MainActivity2).binding.tvRejected.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white5)
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_corner_left_white5)
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_right_white_btn)
            // Same pattern as the Pending tab: Rejected is styled as selected first, then the
            // rejected page is opened.
            findNavController().safelyNavigate(R.id.action_approvedResidentsFragment_to_residentsRejectedFragment)
        }

        (requireActivity() as MainActivity2).binding.tvApproved.setOnClickListener {
            (requireActivity() as MainActivity2).binding.tvPending.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvPending.setBackgroundResource(R.drawable.non_rounded_white5)
            (requireActivity() as MainActivity2).binding.tvApproved.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
            (requireActivity() as MainActivity2).binding.tvApproved.setBackgroundResource(R.drawable.rounded_left_white_btn)
            (requireActivity() as MainActivity2).binding.tvRejected.setTextColor(ContextCompat.getColor(requireActivity(), R.color.digi_text_50))
            (requireActivity() as MainActivity2).binding.tvRejected.setBackgroundResource(R.drawable.rounded_corner_right_white5)
        }

        (requireActivity() as MainActivity2).binding.imgBack.setOnClickListener {
            // The back arrow opens the statistics page through a navigation action instead of
            // popping the back stack.
            findNavController().safelyNavigate(R.id.action_approvedResidentsFragment_to_statisticsFragment)
        }
    }

    /**
     * Builds the nested data: a list of eight identical child rows, then four parents that all
     * point to it. That gives 4 × 8 = 32 child entries shown per adapter row.
     */
    private fun initRv() {
        // Child rows shared by every parent item
        val list = mutableListOf(
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
            ChildModel("Installed", "Admin Owner", "Mobile Application", "30 May 2023"),
        )

        // Parent list handed to the adapter, in insertion order parent1 to parent4.
        val list1 = mutableListOf<ParentModel>()

        val name = listOf("John", "Doe", "Mark")

        // Creating dummy data
        val parent1 = ParentModel(name[0], subList = list)
        // Every parent gets the same list instance, so a change to list would show up under all
        // four parents.
        val parent2 = ParentModel(name[1], subList = list)
        val parent3 = ParentModel(name[2], subList = list)
        // Reuses name[0], so the first and fourth parents have the same label.
        val parent4 = ParentModel(name[0], subList = list)
        list1.add(parent1)
        list1.add(parent2)
        list1.add(parent3)
        list1.add(parent4)
        // The adapter gets these four parents but shows its own fixed row count. Each of its rows
        // displays all four parents.
        approvedResidentsAdapter = ApprovedResidentsAdapter(list1)
        binding.rvApprovedResidentsList.setAdapter(approvedResidentsAdapter)
        // A LinearLayoutManager without an orientation argument lays rows out vertically.
        binding.rvApprovedResidentsList.setLayoutManager(LinearLayoutManager(requireActivity()))
    }


}
