/*
 * Shows a searchable list of societies in a fully expanded bottom sheet and returns the tapped one
 * to the caller. onCreate parses the JSON string into societyList. onViewCreated wires the search
 * box and close button, then builds SelectSocietyListAdapter with this fragment as both its search
 * listener and its click listener. Typing runs the adapter's filter, and the filter's match count
 * comes back through onSocietySearch to show or hide the no-result labels. A row tap arrives at
 * onSelectSocietyClick, which forwards the society and closes the sheet.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.BottomSheetSelectSocietyBinding
import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.disableSpaceAndEnterBeforeFirstLine
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

/**
 * Bottom sheet listing societies from a JSON array string. The list is parsed once in onCreate,
 * and a tapped society goes to the listener before the sheet closes. The default listener ignores
 * the selection; a sheet the system recreates closes at once.
 */
class SelectSocietyBottomSheetFragment(
    private val societyDataListStr : String = "",
    private val onSocietyDataSetListener: onSocietyDataSetListener = object : onSocietyDataSetListener {
        override fun onSocietyDataSetSelected(societyData: SocietyDetailData?) {
        }
    }
) : BottomSheetDialogFragment(),SocietySearchListener,OnSelectSocietyClickListener {

    // Assigned in onCreateView, and read by initSearch, setRvData and onSocietySearch, so none of
    // those may run before the view is inflated.
    lateinit var binding:BottomSheetSelectSocietyBinding

    // Stays null when the parsed list is empty, because setRvData is then never called; the safe
    // call in afterTextChanged makes typing a no-op in that case.
    private var selectSocietyAdapter:SelectSocietyListAdapter?=null

    // Starts empty; the += in onCreate builds a new list from the parsed entries and reassigns
    // this var.
    private var societyList: List<SocietyDetailData> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= BottomSheetSelectSocietyBinding.inflate(layoutInflater)
        return binding.root
    }

    // setStyle has to be called here, before onCreateDialog builds the dialog, for the style to
    // take effect.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's list and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyleBlack)
        // An empty string skips parsing, so societyList stays empty and onViewCreated sets no
        // adapter.
        if (societyDataListStr.isNotEmpty()) {
            // Gson maps the JSON array directly to SocietyDetailData objects; a string that is not
            // a JSON array of that shape makes fromJson throw here.
            val listOS:Array<SocietyDetailData> = Gson().fromJson(societyDataListStr , Array<SocietyDetailData>::class.java)
            societyList += listOS.toMutableList()
        }
    }

    private fun setRvData(list:List<SocietyDetailData>){
        selectSocietyAdapter=SelectSocietyListAdapter(list,this,this)
        binding.rvSocietiesList.adapter=selectSocietyAdapter
        binding.rvSocietiesList.layoutManager=LinearLayoutManager(requireActivity())
    }

    // Builds the dialog with the same style. When it is shown, the listener finds the material
    // sheet container and forces its behaviour to EXPANDED, so the sheet opens at full height
    // instead of its peek height.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogStyleBlack)
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(parentLayout!! as FrameLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Search and close handlers are wired before the adapter exists; until setRvData runs, the
        // filter call in afterTextChanged does nothing.
        initSearch()
        initListeners()
        if (societyList.isNotEmpty()) {
            setRvData(societyList)
        }
    }

    // Called from the adapter's publishResults after each filter pass. A count of zero shows both
    // no-data labels with the no-result text, and any positive count hides them.
    override fun onSocietySearch(societyCount: Int) {
        if (societyCount > 0) {
            binding.tvNoDataFound.visibility = View.GONE
            binding.tvNoDataName.visibility = View.GONE
        } else {
            binding.tvNoDataFound.text = resources.getString(R.string.no_result_found)
            binding.tvNoDataFound.visibility = View.VISIBLE
            binding.tvNoDataName.visibility = View.VISIBLE
        }
    }

    private fun initSearch() {
        binding.etSocietySearch.disableSpaceAndEnterBeforeFirstLine(300)
        binding.etSocietySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Starts an asynchronous filter pass on the current text, then restyles the box. It
            // always applies the dark background with the search icon and the clear icon at the
            // end, and reverts to the outlined background with only the disabled search icon once
            // the text is empty. For example, typing "a" shows the clear icon, and deleting back
            // to "" removes it.
            override fun afterTextChanged(s: Editable?) {
                selectSocietyAdapter?.filter?.filter(s.toString())
                binding.etSocietySearch.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                binding.etSocietySearch.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_search_new
                    ), null, ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_cross_icon_black
                    ), null
                )
                if (s != null && s.isEmpty()) {
                    binding.etSocietySearch.setBackgroundResource(R.drawable.editext_rounded_small_bg_outlined)
                    binding.etSocietySearch.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_search_disabled
                        ), null, null, null
                    )
                }
            }
        })

        // Treats a press on the end drawable (index 2) as a tap on the clear icon. event.x is
        // relative to the view, so with a 400px-wide box and a 48px icon, any press at x >= 352
        // counts. Returning true consumes the press; false lets the EditText handle it as usual.
        // Clearing the text fires afterTextChanged with empty text, which restores the full list.
        binding.etSocietySearch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && binding.etSocietySearch.compoundDrawables[2] != null) {
                if (event.x >= binding.etSocietySearch.right - binding.etSocietySearch.left - binding.etSocietySearch.compoundDrawables[2].bounds.width()) {
                    if (!binding.etSocietySearch.text.isNullOrEmpty()) {
                        binding.etSocietySearch.setText("")
                        binding.etSocietySearch.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_search_disabled
                            ), null, null, null
                        )
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    // Closing through the cross button does not call the listener, so the caller gets no
    // selection.
    private fun initListeners() {
        binding.imgCross.advancedClickListener {
            dismiss()
        }
    }

    // Reached from a row tap in the adapter; the listener receives the society before the sheet is
    // dismissed.
    override fun onSelectSocietyClick(societyData: SocietyDetailData) {
        onSocietyDataSetListener.onSocietyDataSetSelected(societyData)
        dismiss()
    }
}
