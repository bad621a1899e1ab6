/*
 * Bottom sheet that shows comment templates as an expandable list, each with a title and one row
 * holding its comment. It acts as the adapter's OnTicketTemplateItemClick, so choosing a template
 * sends that template's text to the outer listener and then closes the sheet. Expansion is tracked
 * by writing isExpanded on the Templates objects it was given, and the adapter reads those flags
 * to draw the arrow icons. The sheet keeps at most one group open at a time and clears every flag
 * when it is dismissed.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.lifecycle.lifecycleScope
import com.velratix.belleviesociety.R
import com.velratix.belleviesociety.databinding.ItemTicketCommentTemplateBottomsheetBinding
import com.velratix.belleviesociety.model.home.tickets.listing.Templates
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sheet writes isExpanded directly on these Templates objects, so the caller's objects carry
 * the state.
 */
class TicketCommentTemplateBottomSheet(
    private val ticketTemplates: List<Templates>,
    var onTicketTemplateClickListener: OnTicketTemplateClickListener
) : BottomSheetDialogFragment(), OnTicketTemplateItemClick {

    lateinit var binding: ItemTicketCommentTemplateBottomsheetBinding
    private var ticketCommentTemplateListAdapter: TicketCommentTemplateListAdapter? = null
    var isListViewAtBottom = false
    var isListViewAtTop = false

    private var templateText : String? = null

    // Empty template list with a no-op click listener
    constructor() : this(emptyList(), object : OnTicketTemplateClickListener {
        override fun onTicketTemplateItemClick(text: String) {
        }
    })

    interface OnTicketTemplateClickListener {
        fun onTicketTemplateItemClick(text: String)
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        binding = ItemTicketCommentTemplateBottomsheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has lost its caller's templates and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // setStyle is called in onCreate, before the dialog is built, so the black bottom sheet
        // style takes effect.
        this.setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyleBlack
        );
    }


    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps use binding, so they run only after onCreateView has inflated it.
        initCommentTemplateRv()
        initListeners()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isListViewAtTop = false
        // Every template's isExpanded is reset, so the next sheet opened with the same objects
        // starts with all groups collapsed.
        lifecycleScope.launch(Dispatchers.IO) {
            if (ticketTemplates.isNotEmpty()) {
                ticketTemplates.forEach {
                    it.isExpanded = false
                }
            }
        }
        // After dismissal the adapter reference is null, and the later ?. calls on it do nothing.
        ticketCommentTemplateListAdapter = null
    }

    private fun initCommentTemplateRv() {
        ticketCommentTemplateListAdapter =
            TicketCommentTemplateListAdapter(ticketTemplates, this)
        binding.rvTicketTemplate.setAdapter(ticketCommentTemplateListAdapter)
        binding.rvTicketTemplate.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            // -1 means no group has been expanded yet. The value lives in this listener object, so
            // it carries over between expand events for this list.
            private var previousGroup: Int = -1

            override fun onGroupExpand(groupPosition: Int) {
                // Example: expanding group 2 and then group 5 collapses group 2, clears its flag
                // and stores 5. Expanding the same group again collapses nothing.
                if (groupPosition != previousGroup) {
                    // Collapse the previously expanded group, if any
                    if (previousGroup != -1) {
                        binding.rvTicketTemplate.collapseGroup(previousGroup)
                        ticketTemplates[previousGroup].isExpanded = false
                        ticketCommentTemplateListAdapter?.notifyDataSetChanged()
                    }
                }
                previousGroup = groupPosition
            }
        })
        // The flag is set to the opposite of the group's current state before the list acts.
        // Returning false lets ExpandableListView then expand or collapse the group itself. For
        // example, tapping an open group 3 sets its flag to false and the list collapses it.
        binding.rvTicketTemplate.setOnGroupClickListener { parent, _, groupPosition, _ ->
            val isExpanded: Boolean = parent?.isGroupExpanded(groupPosition) ?: false
            ticketTemplates[groupPosition].isExpanded =
                !isExpanded
            ticketCommentTemplateListAdapter?.notifyDataSetChanged()
            false
        }
    }


    private fun initListeners() {

        // The close icon dismisses the sheet without sending any text.
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onTicketTemplateChildItemClick(text : String) {
        onTicketTemplateClickListener.onTicketTemplateItemClick(text)
        // Dismissing after the listener call means onDismiss clears the expansion flags only once
        // the text has been passed on.
        dismiss()
    }
}
