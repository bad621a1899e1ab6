/*
 * Lets the user pick a wing and then one of its flats within a society, and hands the choice back
 * to the previous navigation destination. Wing data comes from the cache on MainActivity2 when its
 * first wing has a flats list; otherwise CreateTicketViewModel fetches it. The observer sorts the
 * result, stores it back in that cache and builds both lists from deepCopy results. Selection
 * lives in the isWingSelected/isFlatSelected flags on wingsCopyData plus selectedWingData,
 * selectedFlatData and mSelectedWingPos. The adapters report taps through onWingSelected and
 * onFlatsSelected, while a wing change or any search edit clears every flag before the lists are
 * redrawn.
 */
package com.velratix.belleviesociety.ui.home.tickets.createticket

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.FragmentFlatAndWingSelectBinding
import com.velratix.belleviesociety.di.LocalData
import com.velratix.belleviesociety.model.raiseticket.Flat
import com.velratix.belleviesociety.model.raiseticket.SocietyDetailData
import com.velratix.belleviesociety.model.raiseticket.SortingKey
import com.velratix.belleviesociety.model.raiseticket.Wing
import com.velratix.belleviesociety.model.raiseticket.deepCopy
import com.velratix.belleviesociety.ui.filter.FilterListener
import com.velratix.belleviesociety.ui.main.MainActivity2
import com.velratix.belleviesociety.utils.extensions.advancedClickListener
import com.velratix.belleviesociety.utils.extensions.showToastStr
import com.velratix.belleviesociety.utils.helper.Resource
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FlatAndWingSelectFragment : Hilt_FlatAndWingSelectFragment(),
    FlatsSelectionListener,WingsSelectionListener, FilterListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentFlatAndWingSelectBinding
    /**
     * JSON-encoded for the society bottom sheet; replaced by filteredSocietiesList only when that
     * list is non-empty.
     */
    var tempSocietyList: ArrayList<SocietyDetailData>? = ArrayList()
    /**
     * Stays null when the SOCIETIES_LIST argument is absent.
     */
    private var filteredSocietiesList:ArrayList<SocietyDetailData>? = null
    /**
     * Holds deepCopy results of the wings; selection flags are toggled on these objects and
     * mSelectedWingPos indexes into them.
     */
    var wingsCopyData:List<Wing?>? = null
    /**
     * Apply sends results only when this and selectedWingData are both non-null.
     */
    var selectedFlatData:Flat? = null
    var selectedWingData:Wing? = null
    var societyName:String? = null
    internal var selectedWingPos:Int? = null
    private var flatID:Int? = null
    private var wingID:Int? = null
    private var selectFlatsAdapter: SelectFlatAdapter? = null
    private var selectWingAdapter: SelectWingAdapter? = null
    private val createTicketViewModel:CreateTicketViewModel by viewModels()
    internal var mSocietyID:String? = null
    /**
     * Becomes true once a society is picked in the bottom sheet, and decides whether an empty wing
     * result shows a toast here or sends the user back.
     */
    internal var isSocietySelectedOnSamePage = false


    @Inject
    lateinit var localData: LocalData

    /**
     * Sent back under the FLAT_ID key on Apply and reset to 0 when another society is chosen.
     */
    internal var mSelectedFlatPos: Int = 0
    /**
     * Index of the displayed wing, set in onWingSelected, read by onFlatsSelected and the search
     * watcher, and sent as WING_LIST_POS.
     */
    internal var mSelectedWingPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of the three arguments is optional and is read only when its key is present.
        arguments?.let {
            if (it.containsKey("societyId")) {
                mSocietyID = it.getString("societyId")
            }
            if(it.containsKey("SOCIETY_NAME")){
                societyName = it.getString("SOCIETY_NAME")
            }
            if(it.containsKey("SOCIETIES_LIST")){
                // The serialized value is turned into a string by the template and parsed as a
                // JSON array, so its string form must be that JSON.
                val socDetailsData:Array<SocietyDetailData> = Gson().fromJson("${it.getSerializable("SOCIETIES_LIST")}",
                    Array<SocietyDetailData>::class.java)
                filteredSocietiesList = ArrayList(socDetailsData.toList())
            }

        }
    }
    /**
     * Created enabled and registered against viewLifecycleOwner in initBackPress, so it is removed
     * together with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBckPressData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFlatAndWingSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setInitialData may start the fetch before initObserver subscribes, so the result depends
        // on the observed stream handing its latest value to a new observer.
        setInitialData()
        initClickListener()
        initObserver()
        initSearch()
        initBackPress()
    }

    /**
     * The header icon changes only for a federation user with more than one society, which is when
     * picking another society makes sense.
     */
    private fun setInitialData() {
        binding.header.tvTitle.text = societyName
        filteredSocietiesList?.let {
            if(it.isNotEmpty()) {
               tempSocietyList = it
                if (localData.getIsFederation() && it.size > 1){
                    binding.header.img1.setImageResource(R.drawable.ic_four_square)
                }
            } }
        arguments
        // This activity-level cache lets the screen reopen without a new request.
        val wingData = (requireActivity() as MainActivity2).createTicketWingData
        if (wingData != null){
            wingsCopyData = ArrayList(wingData.map { it?.deepCopy() })
            // The cache is used only when the first wing carries a flats list; otherwise control
            // falls through to the fetch below.
            if(wingData[0]?.flats != null){
                initViews(wingData)
                if (wingData[0]!!.flats!!.isNotEmpty()) {
                    // This plain string sort orders "101" before "12", unlike the numeric-prefix
                    // sort used after a fetch.
                    val sortedFlatData = wingData[0]!!.flats!!.sortedBy { it?.flatNum }
                            .map { it?.deepCopy() }
                    initFlatsRv(sortedFlatData)
                }
                // Returning here skips the network request below.
                return
            }
        }
        // Nothing is fetched when no society ID was passed in.
        mSocietyID?.let { createTicketViewModel.getTicketWingsAndFlatsData(it) } // Fetch API call
    }

    private fun initObserver() {
        createTicketViewModel.getTicketWingsAndFlatsLiveDataObserver().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    dismissProgress()
                    it.data?.let { wingData ->
                        if (wingData.data != null && activity != null) {
                            if (wingData.data.wings != null && wingData.data.wings!!.isNotEmpty()) {
                                binding.rvFlats.visibility = View.VISIBLE
                                binding.rvWings.visibility = View.VISIBLE
                                binding.etFilterSearch.visibility = View.VISIBLE
                                binding.btnApply.visibility = View.VISIBLE
                                binding.tvNoDataFound.visibility = View.GONE
                                binding.tvNoDataName.visibility = View.GONE

                                // Clearing the text fires the search watcher, which resets every
                                // selection flag and clears the filter on the adapter still
                                // attached.
                                binding.etFilterSearch.text?.clear()

                                (requireActivity() as MainActivity2).createTicketWingData = null
                                // Numeric prefix first, then the remaining text case-insensitively
                                (requireActivity() as MainActivity2).createTicketWingData = wingData.data.wings!!.filterNotNull().sortedWith(compareBy<Wing?> {
                                    val wingName = it?.wingName ?: ""
                                    SortingKey(
                                        wingName.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE,
                                        wingName.dropWhile { c -> c.isDigit() }.lowercase()
                                    )
                                })
                                // The adapters are built from these copies rather than from the
                                // cached list just stored on the activity.
                                wingsCopyData = (requireActivity() as MainActivity2).createTicketWingData?.let { ArrayList(it.map { it?.deepCopy() }) }
                                wingsCopyData?.let { copyWingData ->
                                    initViews(copyWingData)
                                    (copyWingData[0]?.flats ?: emptyList()).let { flats ->
                                        val sortedFlatData = flats.sortedWith(compareBy<Flat?> {
                                            // Flat numbers use the same key, so "12" (12, "")
                                            // sorts ahead of "101" (101, "").
                                            val flatNum = it?.flatNum ?: ""
                                            SortingKey(
                                                flatNum.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE,
                                                flatNum.dropWhile { c -> c.isDigit() }.lowercase()
                                            )
                                        })
                                        initFlatsRv(sortedFlatData)
                                    }
                                }

                            }else {
                                // No wings were returned. After a society switch the user stays
                                // here with the lists hidden; on the first load the previous
                                // screen is told through IS_WING_LIST_EMPTY and this screen
                                // closes.
                                if(isSocietySelectedOnSamePage){
                                    binding.root.showToastStr(resources.getString(R.string.no_property_found))
                                    binding.rvFlats.visibility = View.INVISIBLE
                                    binding.rvWings.visibility = View.INVISIBLE
                                    binding.etFilterSearch.visibility = View.INVISIBLE
                                    binding.btnApply.visibility = View.GONE
                                }else{
                                    findNavController().previousBackStackEntry
                                        ?.savedStateHandle?.set("IS_WING_LIST_EMPTY", true)
                                    findNavController().navigateUp()
                                }
                            }
                        }
                    }
                }
                is Resource.DataError -> {
                    // Both error kinds only toast the message and leave the current lists and
                    // selection as they are.
                    dismissProgress()
                    showToast(binding.root, it.errorStr)
                }
                is Resource.DataErrorStr -> {
                    dismissProgress()
                    showToast(binding.root, it.errorStr)

                }
            }
        }
    }

    // Initialize RecyclerView for wings
    private fun initViews(wingsData:List<Wing?>?) {
        // A null or empty list keeps the previous wing adapter. Otherwise the first wing becomes
        // selectedWingData before any tap.
        wingsData?.let {
            if(it.isNotEmpty()) {
                selectedWingData = it[0]
                selectWingAdapter = SelectWingAdapter(it,this)
                binding.rvWings.adapter = selectWingAdapter
                binding.rvWings.layoutManager = LinearLayoutManager(requireActivity())
                binding.rvWings.itemAnimator = null
            } }
    }

    // Callback when a flat is selected from SelectFlatAdapter
    override fun onFlatsSelected(flatsData: Flat?) {
        // A null flat clears selectedFlatData, and the wing is then left untouched.
        selectedFlatData = flatsData
        flatsData?.let {
            wingsCopyData?.let {copyWingData ->
                selectedWingData = copyWingData[mSelectedWingPos]
                copyWingData[mSelectedWingPos]?.isWingSelected = true
                selectWingAdapter?.updateSelectedWingItem(copyWingData)
            }
        }
    }

    /**
     * Receives the tapped wing and its position from SelectWingAdapter.
     */
    override fun onWingSelected(wing: Wing?, pos: Int) {
        selectedFlatData = null
        selectedWingData = null
        // setText fires the search watcher, which repeats the flag reset below and clears any
        // filter.
        binding.etFilterSearch.setText("")
        // Reset selected flats and wings
        wingsCopyData?.forEach { it?.isWingSelected = false }
        wingsCopyData?.forEach { wingData ->
            wingData?.flats?.forEach { it?.isFlatSelected = false }
        }
        wingsCopyData?.let{ wingData ->
            selectWingAdapter?.updateSelectedWingItem(wingData)
        }
        // This runs before mSelectedWingPos is updated, so it refreshes the flats of the wing
        // being left.
        wingsCopyData?.get(mSelectedWingPos)?.let{
            it.flats?.let { flatsData -> selectFlatsAdapter?.updateSelectedFlatItem(flatsData) }
        }
        mSelectedWingPos = pos
        // A wing without flats shows an empty flat list, not the previous wing's.
        (wing?.flats ?: emptyList()).let{
            if(it.isNotEmpty()) {
                // Same string ordering as the cached path in setInitialData, not the
                // numeric-prefix key.
                val flatsData = it.sortedBy { it?.flatNum }
                initFlatsRv(flatsData)
            } else initFlatsRv(it)
        }
    }

    // Initialize RecyclerView for flats. An empty list leaves no adapter, so no search of it can
    // later report "no data" over the next wing's flats.
    private fun initFlatsRv(flatsData: List<Flat?>) {
        // The adapter gets its own mutable copy of the list, which its filter works on; a null
        // adapter also means searching does nothing.
        selectFlatsAdapter = if (flatsData.isEmpty()) null else SelectFlatAdapter(flatsData.toMutableList(),this,this)
        binding.rvFlats.adapter = selectFlatsAdapter
        binding.rvFlats.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFlats.itemAnimator = null
    }
    private fun initClickListener() {
        binding.btnApply.advancedClickListener {
            // Both a wing and a flat must be chosen, otherwise only a toast is shown.
            if (selectedWingData != null && selectedFlatData != null) {
                // Ensure complete selection
                //passing it back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("WING_LIST_POS",mSelectedWingPos)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("FLAT_ID",mSelectedFlatPos)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SOCIETY_ID",mSocietyID)
                findNavController().previousBackStackEntry?.savedStateHandle?.set("SOCIETY_NAME",
                    societyName)
                // Wing and flat are passed as Gson JSON strings, not as objects.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("CREATE_TICKET_SELECTED_WING",
                    Gson().toJson(selectedWingData))
                findNavController().previousBackStackEntry?.savedStateHandle?.set("CREATE_TICKET_SELECTED_FLAT",
                    Gson().toJson(selectedFlatData))
                findNavController().navigateUp()
            } else {
                binding.root.showToastStr(resources.getString(R.string.please_select_a_flat))
            }
        }
        binding.header.img1.advancedClickListener {
            // The sheet receives the society list as JSON, and the chosen society comes back
            // through the listener.
            val bottomSheet = SelectSocietyBottomSheetFragment(
                Gson().toJson(tempSocietyList),
                object : onSocietyDataSetListener {
                    override fun onSocietyDataSetSelected(societyData: SocietyDetailData?) {
                        if (societyData != null) {
                            isSocietySelectedOnSamePage = true
                            // Picking the current society only sets the flag; a different one
                            // clears the selection and positions and refetches, and the observer
                            // then rebuilds both lists.
                            if (societyData.societyId != null && societyData.societyId!! != mSocietyID) {
                                selectedFlatData = null
                                selectedWingData = null
                                selectedWingPos = null
                                binding.header.tvTitle.text = societyData.societyName
                                societyName = societyData.societyName
                                mSocietyID = societyData.societyId!!
                                mSelectedWingPos = 0
                                mSelectedFlatPos = 0
                                mSocietyID?.let { createTicketViewModel.getTicketWingsAndFlatsData(it) } // Fetch API call
                            }
                        }
                    }
                })
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }
        // The header back arrow and the system back button share one path.
        binding.header.imgBack.advancedClickListener {
            handleBckPressData()
        }
    }

    private fun initSearch() {
        binding.etFilterSearch.addTextChangedListener(object : TextWatcher {
            // Every edit, including a programmatic setText, drops the whole selection before
            // filtering, so a flat picked before typing is never kept.
            override fun afterTextChanged(p0: Editable?) {
                selectedFlatData = null
                selectedWingData = null
                wingsCopyData?.forEach { it?.isWingSelected = false }
                wingsCopyData?.forEach { wingData ->
                    wingData?.flats?.forEach { it?.isFlatSelected = false }
                }
                wingsCopyData?.let{ wingData ->
                    selectWingAdapter?.updateSelectedWingItem(wingData)
                }
                // Only the flats of the wing at mSelectedWingPos are redrawn, because they are the
                // ones on screen.
                wingsCopyData?.get(mSelectedWingPos)?.let{
                    it.flats?.let { flatsData -> selectFlatsAdapter?.updateSelectedFlatItem(flatsData) }
                }
                // Filtering goes through the adapter's Filter, which reports its count back
                // through filterData.
                selectFlatsAdapter?.filter?.filter(p0.toString())
                // The active style is set first and then replaced by the idle style below when the
                // text is empty.
                binding.etFilterSearch.setBackgroundResource(R.drawable.edittext_rounded_background_dark)
                binding.etFilterSearch.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.search_icon_drawable_bg),
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross_icon_black),
                    null
                )

                if (p0?.length == 0) {
                    binding.etFilterSearch.apply {
                        setBackgroundResource(R.drawable.editext_rounded_small_bg_outlined)
                        setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.search_icon_disabled_drawable_bg
                            ), null, null, null
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })

        // Treats a touch on the trailing cross icon as a clear button.
        binding.etFilterSearch.setOnTouchListener { _, p1 ->
            if (p1.action == MotionEvent.ACTION_DOWN) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // right-hand drawable.
                val drawableRight = 2
                // event.x is relative to the view and right minus left is its width. For example,
                // with width 600 and a 48 px icon, a touch at x of 552 or more counts as a tap on
                // the icon.
                if (binding.etFilterSearch.compoundDrawables[drawableRight] != null &&
                    p1.x >= binding.etFilterSearch.right - binding.etFilterSearch.left - binding.etFilterSearch.compoundDrawables.get(
                        drawableRight
                    )
                        .bounds.width()
                ) {
                    if (binding.etFilterSearch.text != null && binding.etFilterSearch.text?.length!! > 0) {
                        binding.etFilterSearch.setText("")
                        binding.etFilterSearch.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.search_icon_disabled_drawable_bg
                            ), null, null, null
                        )
                        // Consuming the event stops the EditText from also moving the cursor.
                        return@setOnTouchListener true
                    }
                } else {
                    // Touches outside the icon return false so the EditText handles them as usual.
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * A count of zero swaps the flat list for the "no data" message, and any positive count
     * restores it.
     */
    override fun filterData(count: Int, type: String) {
        if (count > 0) {
            binding.tvNoDataFound.visibility = View.GONE
            binding.rvFlats.visibility = View.VISIBLE
        } else {
            binding.tvNoDataFound.text = resources.getString(R.string.no_data)
            binding.tvNoDataFound.visibility = View.VISIBLE
            binding.rvFlats.visibility = View.GONE
        }
    }

    private fun initBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun handleBckPressData() {
        // Back only navigates up and writes nothing to the previous entry, so the caller receives
        // no selection.
        findNavController().navigateUp()
    }
}
