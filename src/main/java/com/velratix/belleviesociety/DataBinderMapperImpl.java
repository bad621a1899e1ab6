/*
 * Turns Android layout resource ids and root-view tag strings into binding objects for 37 layouts.
 * A caller passes a layout id and an inflated root view to getDataBinder. The id is first narrowed
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 37, and the switch on that number
 * picks one layout. The view's tag must then match that layout's tag string before the matching
 * BindingImpl is built. getLayoutId runs the other way, from a tag string back to the resource id,
 * and reads the InnerLayoutIdLookup table, which is only filled when first used;
 * convertBrIdToString reads InnerBrLookup. All of this state is static and filled once during
 * class initialisation, so instances hold nothing of their own, and collectDependencies hands back
 * one further mapper from the library's base adapters package.
 */
package com.velratix.belleviesociety;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.databinding.ActivityImageViewerBindingImpl;
import com.velratix.belleviesociety.databinding.ActivityLoginBindingImpl;
import com.velratix.belleviesociety.databinding.ActivityMain2BindingImpl;
import com.velratix.belleviesociety.databinding.ActivityPdfViewerBindingImpl;
import com.velratix.belleviesociety.databinding.BottomDialogReadMoreBindingImpl;
import com.velratix.belleviesociety.databinding.BottomSheetUpdateStatusBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentApprovedResidentsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentFiltersBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentImageViewerBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentInstallByResidentsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentInstallByUnitsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentLoginBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentLoginMainBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentOtpBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentPendingApprovalFilterBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentPendingResidentsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentResidentsRejectedBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentStatisticsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentTicketDetailsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentTicketsBindingImpl;
import com.velratix.belleviesociety.databinding.FragmentTransferTicketBindingImpl;
import com.velratix.belleviesociety.databinding.ItemAmenityFilterSelectionRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemExpandChildRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterAreaRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterCategoryRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterDateRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterDepartmentRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterFlatslistRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterSelectionRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterStatusRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterSubcategoryRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemFilterWingnameRowBindingImpl;
import com.velratix.belleviesociety.databinding.ItemResidentDetailsTabBindingImpl;
import com.velratix.belleviesociety.databinding.ItemSpinnerPropertyAmenitiesBindingImpl;
import com.velratix.belleviesociety.databinding.ItemTicketActivityRowBindingImpl;
import com.velratix.belleviesociety.databinding.LayoutApprovalFiltersBindingImpl;
import com.velratix.belleviesociety.databinding.NoDataLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for that layout;
 * without the tag entry, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not know, so no layout may be given 0. The numbers
   * run without gaps up to 37, and each one is handled by exactly one case of the switch.
   */
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN2 = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 4;

  private static final int LAYOUT_BOTTOMDIALOGREADMORE = 5;

  private static final int LAYOUT_BOTTOMSHEETUPDATESTATUS = 6;

  private static final int LAYOUT_FRAGMENTAPPROVEDRESIDENTS = 7;

  private static final int LAYOUT_FRAGMENTFILTERS = 8;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 9;

  private static final int LAYOUT_FRAGMENTINSTALLBYRESIDENTS = 10;

  private static final int LAYOUT_FRAGMENTINSTALLBYUNITS = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTLOGINMAIN = 13;

  private static final int LAYOUT_FRAGMENTOTP = 14;

  private static final int LAYOUT_FRAGMENTPENDINGAPPROVALFILTER = 15;

  private static final int LAYOUT_FRAGMENTPENDINGRESIDENTS = 16;

  private static final int LAYOUT_FRAGMENTRESIDENTSREJECTED = 17;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 18;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 19;

  private static final int LAYOUT_FRAGMENTTICKETS = 20;

  private static final int LAYOUT_FRAGMENTTRANSFERTICKET = 21;

  private static final int LAYOUT_ITEMAMENITYFILTERSELECTIONROW = 22;

  private static final int LAYOUT_ITEMEXPANDCHILDROW = 23;

  private static final int LAYOUT_ITEMFILTERAREAROW = 24;

  private static final int LAYOUT_ITEMFILTERCATEGORYROW = 25;

  private static final int LAYOUT_ITEMFILTERDATEROW = 26;

  private static final int LAYOUT_ITEMFILTERDEPARTMENTROW = 27;

  private static final int LAYOUT_ITEMFILTERFLATSLISTROW = 28;

  private static final int LAYOUT_ITEMFILTERSELECTIONROW = 29;

  private static final int LAYOUT_ITEMFILTERSTATUSROW = 30;

  private static final int LAYOUT_ITEMFILTERSUBCATEGORYROW = 31;

  private static final int LAYOUT_ITEMFILTERWINGNAMEROW = 32;

  private static final int LAYOUT_ITEMRESIDENTDETAILSTAB = 33;

  private static final int LAYOUT_ITEMSPINNERPROPERTYAMENITIES = 34;

  private static final int LAYOUT_ITEMTICKETACTIVITYROW = 35;

  private static final int LAYOUT_LAYOUTAPPROVALFILTERS = 36;

  /**
   * 37 is both the highest local id and the number of layouts, which is why both lookup tables are
   * created with a capacity of 37.
   */
  private static final int LAYOUT_NODATALAYOUT = 37;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants. The capacity of 37 matches
   * the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once when the class is initialised, before any method can read the table. The order of
    // the puts does not matter, because SparseIntArray keeps its keys sorted on its own; a
    // repeated resource id would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_read_more, LAYOUT_BOTTOMDIALOGREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update_status, LAYOUT_BOTTOMSHEETUPDATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_residents, LAYOUT_FRAGMENTAPPROVEDRESIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_by_residents, LAYOUT_FRAGMENTINSTALLBYRESIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_by_units, LAYOUT_FRAGMENTINSTALLBYUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_main, LAYOUT_FRAGMENTLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_approval_filter, LAYOUT_FRAGMENTPENDINGAPPROVALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_residents, LAYOUT_FRAGMENTPENDINGRESIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residents_rejected, LAYOUT_FRAGMENTRESIDENTSREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_ticket, LAYOUT_FRAGMENTTRANSFERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_filter_selection_row, LAYOUT_ITEMAMENITYFILTERSELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_child_row, LAYOUT_ITEMEXPANDCHILDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_area_row, LAYOUT_ITEMFILTERAREAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_category_row, LAYOUT_ITEMFILTERCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_date_row, LAYOUT_ITEMFILTERDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_department_row, LAYOUT_ITEMFILTERDEPARTMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_flatslist_row, LAYOUT_ITEMFILTERFLATSLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_selection_row, LAYOUT_ITEMFILTERSELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_status_row, LAYOUT_ITEMFILTERSTATUSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_subcategory_row, LAYOUT_ITEMFILTERSUBCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_wingname_row, LAYOUT_ITEMFILTERWINGNAMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resident_details_tab, LAYOUT_ITEMRESIDENTDETAILSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_property_amenities, LAYOUT_ITEMSPINNERPROPERTYAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_activity_row, LAYOUT_ITEMTICKETACTIVITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_approval_filters, LAYOUT_LAYOUTAPPROVALFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null without touching
   * the view. A known id with no tag throws RuntimeException, and a known id whose tag differs
   * from the expected string throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_otp yields 14, while any resource id not put in the static
    // block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from this mapper's own table, so the tag is read only for layouts
    // it knows; any other id skips straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a missing tag fails with this general message
      // even for a layout that a case would later match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with the one string accepted for that
      // layout, build the BindingImpl on a match, and throw otherwise. Because every case ends in
      // a return or a throw, none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, compares false and leads to the throw below rather than a
          // ClassCastException.
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag, so the message also shows
          // tags that are not Strings.
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGREADMORE: {
          if ("layout/bottom_dialog_read_more_0".equals(tag)) {
            return new BottomDialogReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPDATESTATUS: {
          if ("layout/bottom_sheet_update_status_0".equals(tag)) {
            return new BottomSheetUpdateStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_update_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDRESIDENTS: {
          if ("layout/fragment_approved_residents_0".equals(tag)) {
            return new FragmentApprovedResidentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_residents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if ("layout/fragment_filters_0".equals(tag)) {
            return new FragmentFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLBYRESIDENTS: {
          if ("layout/fragment_install_by_residents_0".equals(tag)) {
            return new FragmentInstallByResidentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_by_residents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLBYUNITS: {
          if ("layout/fragment_install_by_units_0".equals(tag)) {
            return new FragmentInstallByUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_install_by_units is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMAIN: {
          if ("layout/fragment_login_main_0".equals(tag)) {
            return new FragmentLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.fragment_otp maps to 14 and lands here, and a root
        // view tagged "layout/fragment_otp_0" yields a new FragmentOtpBindingImpl built from the
        // same component and view. A view tagged "layout/fragment_login_0" throws instead, even
        // though that tag is valid for another layout.
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGAPPROVALFILTER: {
          if ("layout/fragment_pending_approval_filter_0".equals(tag)) {
            return new FragmentPendingApprovalFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_approval_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGRESIDENTS: {
          if ("layout/fragment_pending_residents_0".equals(tag)) {
            return new FragmentPendingResidentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_residents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESIDENTSREJECTED: {
          if ("layout/fragment_residents_rejected_0".equals(tag)) {
            return new FragmentResidentsRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residents_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAILS: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new FragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTICKET: {
          if ("layout/fragment_transfer_ticket_0".equals(tag)) {
            return new FragmentTransferTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITYFILTERSELECTIONROW: {
          if ("layout/item_amenity_filter_selection_row_0".equals(tag)) {
            return new ItemAmenityFilterSelectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenity_filter_selection_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPANDCHILDROW: {
          if ("layout/item_expand_child_row_0".equals(tag)) {
            return new ItemExpandChildRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expand_child_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERAREAROW: {
          if ("layout/item_filter_area_row_0".equals(tag)) {
            return new ItemFilterAreaRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_area_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCATEGORYROW: {
          if ("layout/item_filter_category_row_0".equals(tag)) {
            return new ItemFilterCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDATEROW: {
          if ("layout/item_filter_date_row_0".equals(tag)) {
            return new ItemFilterDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDEPARTMENTROW: {
          if ("layout/item_filter_department_row_0".equals(tag)) {
            return new ItemFilterDepartmentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_department_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERFLATSLISTROW: {
          if ("layout/item_filter_flatslist_row_0".equals(tag)) {
            return new ItemFilterFlatslistRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_flatslist_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSELECTIONROW: {
          if ("layout/item_filter_selection_row_0".equals(tag)) {
            return new ItemFilterSelectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_selection_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSTATUSROW: {
          if ("layout/item_filter_status_row_0".equals(tag)) {
            return new ItemFilterStatusRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_status_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSUBCATEGORYROW: {
          if ("layout/item_filter_subcategory_row_0".equals(tag)) {
            return new ItemFilterSubcategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_subcategory_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERWINGNAMEROW: {
          if ("layout/item_filter_wingname_row_0".equals(tag)) {
            return new ItemFilterWingnameRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_wingname_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESIDENTDETAILSTAB: {
          if ("layout/item_resident_details_tab_0".equals(tag)) {
            return new ItemResidentDetailsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resident_details_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERPROPERTYAMENITIES: {
          if ("layout/item_spinner_property_amenities_0".equals(tag)) {
            return new ItemSpinnerPropertyAmenitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_property_amenities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETACTIVITYROW: {
          if ("layout/item_ticket_activity_row_0".equals(tag)) {
            return new ItemTicketActivityRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_activity_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPROVALFILTERS: {
          if ("layout/layout_approval_filters_0".equals(tag)) {
            return new LayoutApprovalFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_approval_filters is invalid. Received: " + tag);
        }
        // Last case, local id 37. A layout added after it needs a constant above 37, its own case
        // here and matching entries in both lookup tables.
        case  LAYOUT_NODATALAYOUT: {
          if ("layout/no_data_layout_0".equals(tag)) {
            return new NoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // local id from 1 to 37 has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. A null or empty array returns null
   * before any lookup, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return keeps views[0] below from throwing for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing of the resource id as in the single-view method, with 0 again meaning the
    // layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table the method passes the tag check
      // and then returns null; none of the 37 layouts gets a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string such as "layout/fragment_tickets_0" to
   * R.layout.fragment_tickets; it returns 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initialiser, so the 37 strings
    // are only put into the map once a tag is first looked up. The Integer is unboxed only after
    // the null check, which prevents a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name. Only 0 is known and gives "_all"; any other id
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new instance of the base adapters mapper, offered
   * as a further mapper alongside this one; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is only built when convertBrIdToString first reads it, since
   * Java initialises a nested class on its first use.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by binding variable id and sized for its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every id other than 0 converts to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table. It is initialised on the first getLayoutId call with a
   * non-null tag, rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the single-view getDataBinder compares against, and
     * values are the matching R.layout ids. It holds 37 entries, one for each LAYOUT_ constant,
     * and a tag changed here must also be changed in the matching case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same literal the
      // switch accepts for that layout, so getLayoutId and getDataBinder agree on which layout a
      // tag names.
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/bottom_dialog_read_more_0", R.layout.bottom_dialog_read_more);
      sKeys.put("layout/bottom_sheet_update_status_0", R.layout.bottom_sheet_update_status);
      sKeys.put("layout/fragment_approved_residents_0", R.layout.fragment_approved_residents);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_install_by_residents_0", R.layout.fragment_install_by_residents);
      sKeys.put("layout/fragment_install_by_units_0", R.layout.fragment_install_by_units);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_main_0", R.layout.fragment_login_main);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pending_approval_filter_0", R.layout.fragment_pending_approval_filter);
      sKeys.put("layout/fragment_pending_residents_0", R.layout.fragment_pending_residents);
      sKeys.put("layout/fragment_residents_rejected_0", R.layout.fragment_residents_rejected);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/fragment_transfer_ticket_0", R.layout.fragment_transfer_ticket);
      sKeys.put("layout/item_amenity_filter_selection_row_0", R.layout.item_amenity_filter_selection_row);
      sKeys.put("layout/item_expand_child_row_0", R.layout.item_expand_child_row);
      sKeys.put("layout/item_filter_area_row_0", R.layout.item_filter_area_row);
      sKeys.put("layout/item_filter_category_row_0", R.layout.item_filter_category_row);
      sKeys.put("layout/item_filter_date_row_0", R.layout.item_filter_date_row);
      sKeys.put("layout/item_filter_department_row_0", R.layout.item_filter_department_row);
      sKeys.put("layout/item_filter_flatslist_row_0", R.layout.item_filter_flatslist_row);
      sKeys.put("layout/item_filter_selection_row_0", R.layout.item_filter_selection_row);
      sKeys.put("layout/item_filter_status_row_0", R.layout.item_filter_status_row);
      sKeys.put("layout/item_filter_subcategory_row_0", R.layout.item_filter_subcategory_row);
      sKeys.put("layout/item_filter_wingname_row_0", R.layout.item_filter_wingname_row);
      sKeys.put("layout/item_resident_details_tab_0", R.layout.item_resident_details_tab);
      sKeys.put("layout/item_spinner_property_amenities_0", R.layout.item_spinner_property_amenities);
      sKeys.put("layout/item_ticket_activity_row_0", R.layout.item_ticket_activity_row);
      sKeys.put("layout/layout_approval_filters_0", R.layout.layout_approval_filters);
      sKeys.put("layout/no_data_layout_0", R.layout.no_data_layout);
    }
  }
}
