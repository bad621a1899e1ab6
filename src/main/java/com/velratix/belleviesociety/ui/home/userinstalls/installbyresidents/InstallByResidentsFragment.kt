/*
 * Shows the install-by-residents screen: it inflates its layout, fills a RecyclerView with
 * AppInstalledResidentsListAdapter, and reconfigures the shared header owned by MainActivity2. The
 * host activity must be MainActivity2, since every header access casts requireActivity() to it and
 * the cast throws otherwise. The back icon in that header is rebound here to navigate to the
 * statistics screen.
 */
package com.velratix.belleviesociety.ui.home.userinstalls.installbyresidents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentInstallByResidentsBinding
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.safelyNavigate

class InstallByResidentsFragment : Fragment() {

    lateinit var appInstalledResidentsListAdapter: AppInstalledResidentsListAdapter
    lateinit var binding: FragmentInstallByResidentsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_install_by_residents,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three run after onCreateView, so binding is already initialized here.
        initRv()
        initListeners()
        initHeader()
    }

    /**
     * Shows the search, filter and back icons, hides the society name, menu and notification
     * icons, and sets the title text.
     */
    private fun initHeader() {
        (requireActivity() as MainActivity2).binding.imgSearch.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.tvSociety.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.menuIcon.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.imgNotification.visibility = View.GONE
        (requireActivity() as MainActivity2).binding.tvHeaderTitle.text = resources.getString(R.string.install_by_residents)
        (requireActivity() as MainActivity2).binding.tvHeaderTitle.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgFilter.visibility = View.VISIBLE
        (requireActivity() as MainActivity2).binding.imgBack.visibility = View.VISIBLE

    }

    private fun initRv() {
        appInstalledResidentsListAdapter = AppInstalledResidentsListAdapter()
        binding.rvInstallByResidents.adapter = appInstalledResidentsListAdapter
        binding.rvInstallByResidents.layoutManager = LinearLayoutManager(requireActivity())

    }

    /**
     * setOnClickListener replaces whatever back action another screen had set on this shared icon.
     */
    private fun initListeners() {

        (requireActivity() as MainActivity2).binding.imgBack.setOnClickListener {
            // Goes to the statistics screen through the project's safelyNavigate extension with a
            // navigation action, rather than popping the back stack.
            findNavController().safelyNavigate(R.id.action_installByResidentsFragment_to_statisticsFragment)

        }

    }

}
