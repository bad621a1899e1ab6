/*
 * Shows a list of parent rows, each holding child entries, in a RecyclerView, and reconfigures the
 * header bar owned by the host activity. onCreateView inflates the data-binding layout.
 * onViewCreated then sets the header, wires the back button and fills the list, in that order. The
 * header and back listener reach into MainActivity2's own binding, so the fragment must be hosted
 * by that activity or the casts throw ClassCastException. The list is built in place from literal
 * values and handed to InstallByUnitsListAdapter with a vertical LinearLayoutManager.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentInstallByUnitsBinding
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ChildModel
import com.velratix.belleviesociety.model.home.userinstalls.istallbyunits.ParentModel
import com.velratix.belleviesociety.ui.home.userinstalls.installbyunits.adapter.InstallByUnitsListAdapter
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

class InstallByUnitsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so initRv must only run from onViewCreated or later.
     */
    private lateinit var binding: FragmentInstallByUnitsBinding

    private lateinit var installByUnitsListAdapter: InstallByUnitsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_install_by_units, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initListeners and initRv; all three need the view and activity to exist,
        // which holds from onViewCreated on.
        initHeader()

        initListeners()
        initRv()

    }

    /**
     * Shows the search, filter, back and title views and hides the society label, menu and
     * notification icons. These are activity views, so the changes stay after this fragment leaves
     * until another screen resets them.
     */
    private fun initHeader() {
        (requireActivity() as MainActivity2).binding.imgSearch.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvSociety.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.menuIcon.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.imgNotification.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvHeaderTitle.text =
            resources.getString(R.string.install_by_units)
        (requireActivity() as MainActivity2).binding.tvHeaderTitle.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgFilter.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgBack.visibility = View.VISIBLE
    }

    private fun initRv() {

        val list = arrayOf("John", "Doe", "Mark")
        val mainList = mutableListOf<ParentModel>()

        // This one list instance is passed to every parent below, so all four rows share it; a
        // change to it shows under each row.
        val childList = mutableListOf(ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"),
            ChildModel("Installed","Admin Owner","Mobile Application","30 May 2023"))

        // Four parents come from three names: index 0 is used twice, so the first and last rows
        // carry the same name. Every row gets 0 and false.
        mainList.add(ParentModel(list[0],0, childList, false))
        mainList.add(ParentModel(list[1],0, childList, false))
        mainList.add(ParentModel(list[2],0, childList, false))
        mainList.add(ParentModel(list[0],0, childList, false))

        installByUnitsListAdapter =
            InstallByUnitsListAdapter(
                mainList
            )

        binding.rvInstallByUnits.adapter = installByUnitsListAdapter
        binding.rvInstallByUnits.layoutManager = LinearLayoutManager(requireActivity())
    }



    /**
     * Overwrites any click listener already on the activity's back icon, so the listener set last
     * by any screen wins.
     */
    private fun initListeners() {
        (requireActivity() as MainActivity2).binding.imgBack.setOnClickListener {
            findNavController().safelyNavigate(R.id.action_installByUnitsFragment_to_statisticsFragment)
        }
    }
}
