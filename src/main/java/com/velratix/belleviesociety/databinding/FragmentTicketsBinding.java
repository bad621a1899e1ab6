/*
 * Declares the view fields for the fragment_tickets layout as a data-binding base class. The
 * static inflate and bind methods all pass through ViewDataBinding with R.layout.fragment_tickets,
 * and the library picks the concrete subclass for that layout. FragmentTicketsBindingImpl is that
 * subclass, and it chooses which view goes to each constructor parameter. The constructor only
 * stores the references.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class FragmentTicketsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton btnRaiseTicket;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final AppCompatImageView imgCreateTicketBtn;
    /**
     * FragmentTicketsBindingImpl passes null here when its slot 1 holds no view.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;
    @NonNull
    public final ProgressBar pbCurrentTicket;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserTickets;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTickets;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoDataName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoDataSearch;

    /**
     * _localFieldCount tells the superclass how many observables to track; the subclass passes 0.
     * Three parameters share the AppCompatTextView type, so swapping their order compiles but
     * silently mixes up the no-data texts.
     */
    protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRaiseTicket, AppCompatEditText etSearch, AppCompatImageView imgCreateTicketBtn, LayoutHeaderBinding layoutHeader, ProgressBar pbCurrentTicket, androidx.recyclerview.widget.RecyclerView rvUserTickets, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTickets, androidx.appcompat.widget.AppCompatTextView tvNoData, androidx.appcompat.widget.AppCompatTextView tvNoDataName, androidx.appcompat.widget.AppCompatTextView tvNoDataSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRaiseTicket = btnRaiseTicket;
        this.etSearch = etSearch;
        this.imgCreateTicketBtn = imgCreateTicketBtn;
        this.layoutHeader = layoutHeader;
        this.pbCurrentTicket = pbCurrentTicket;
        this.rvUserTickets = rvUserTickets;
        this.srlTickets = srlTickets;
        this.tvNoData = tvNoData;
        this.tvNoDataName = tvNoDataName;
        this.tvNoDataSearch = tvNoDataSearch;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), which is null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_tickets and returns the binding that the
        // library's layout lookup creates for it.
        return androidx.databinding.ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, com.velratix.belleviesociety.R.layout.fragment_tickets, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and the root's layout_ attributes are
        // not applied.
        return androidx.databinding.ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, com.velratix.belleviesociety.R.layout.fragment_tickets, null, false, component);
    }
    @NonNull
    public static FragmentTicketsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.fragment_tickets, so the cast assumes view is the root
        // of that layout.
        return (FragmentTicketsBinding)bind(component, view, com.velratix.belleviesociety.R.layout.fragment_tickets);
    }
}
