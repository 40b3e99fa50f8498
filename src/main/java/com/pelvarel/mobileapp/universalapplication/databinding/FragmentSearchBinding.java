/*
 * Binds the views of the search screen layout into one object of typed, final references, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required view by ID under the root, wraps the two included
 * sub-layouts in their own binding objects, and hands everything to the private constructor. If
 * any required view is absent, no binding is built and a NullPointerException naming the missing
 * ID is thrown instead. The object holds no state beyond these references.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.drararix.drararix.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind passes the
   * same instance as clBodyRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included app bar layout, built by AppBarBinding.bind from the view
   * found under the appbar ID, not the raw view itself.
   */
  public final AppBarBinding appbar;

  public final AppBarLayout appbarFilter;

  public final AppCompatButton btnClearRecent;

  public final AppCompatCheckBox cbShopPreferredStore;

  public final ConstraintLayout clBarcode;

  public final ConstraintLayout clBodyRoot;

  public final ConstraintLayout clRecentProductSearchItems;

  public final ConstraintLayout clShopPreferredStore;

  public final View dividerViewPickupPerson;

  public final FrameLayout frameLayoutShimmer;

  public final AppCompatImageView ivBarcode;

  public final AppCompatImageView ivBarcodeRight;

  public final LinearLayout llRecentProductSearchList;

  /**
   * Like appbar, this is a nested binding for an included layout rather than the view that was
   * found.
   */
  public final LayoutPickUpStoreBinding preferredPickUpStore;

  public final RecyclerView recyclerViewShopSearchResult;

  public final NestedScrollView svSearchResults;

  public final AppCompatTextView tvRecentSearchLabel;

  public final AppCompatTextView tvScanBarcode;

  public final AppCompatTextView tvScanBarcodeDesc;

  public final InfoCard viewNoProductSearchResult;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so on that path no argument
   * is null.
   */
  private FragmentSearchBinding(ConstraintLayout rootView, AppBarBinding appbar,
      AppBarLayout appbarFilter, AppCompatButton btnClearRecent,
      AppCompatCheckBox cbShopPreferredStore, ConstraintLayout clBarcode,
      ConstraintLayout clBodyRoot, ConstraintLayout clRecentProductSearchItems,
      ConstraintLayout clShopPreferredStore, View dividerViewPickupPerson,
      FrameLayout frameLayoutShimmer, AppCompatImageView ivBarcode, AppCompatImageView ivBarcodeRight,
      LinearLayout llRecentProductSearchList, LayoutPickUpStoreBinding preferredPickUpStore,
      RecyclerView recyclerViewShopSearchResult, NestedScrollView svSearchResults,
      AppCompatTextView tvRecentSearchLabel, AppCompatTextView tvScanBarcode,
      AppCompatTextView tvScanBarcodeDesc, InfoCard viewNoProductSearchResult) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarFilter = appbarFilter;
    this.btnClearRecent = btnClearRecent;
    this.cbShopPreferredStore = cbShopPreferredStore;
    this.clBarcode = clBarcode;
    this.clBodyRoot = clBodyRoot;
    this.clRecentProductSearchItems = clRecentProductSearchItems;
    this.clShopPreferredStore = clShopPreferredStore;
    this.dividerViewPickupPerson = dividerViewPickupPerson;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.ivBarcode = ivBarcode;
    this.ivBarcodeRight = ivBarcodeRight;
    this.llRecentProductSearchList = llRecentProductSearchList;
    this.preferredPickUpStore = preferredPickUpStore;
    this.recyclerViewShopSearchResult = recyclerViewShopSearchResult;
    this.svSearchResults = svSearchResults;
    this.tvRecentSearchLabel = tvRecentSearchLabel;
    this.tvScanBarcode = tvScanBarcode;
    this.tvScanBarcodeDesc = tvScanBarcodeDesc;
    this.viewNoProductSearchResult = viewNoProductSearchResult;
  }

  /**
   * Returns the layout root that bind received, the same instance as clBodyRoot.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build params from; a container has to add the root later.
   */
  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false here so the root View itself is returned (with true, inflate
    // would return the parent), while parent is still used to generate the root's layout params;
    // attaching, if asked for, happens by hand on the next lines.
    View root = inflater.inflate(com.pelvarel.mobileapp.universalapplication.R.layout.fragment_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed check jump straight to the throw below with id still
    // holding the failing ID; only the success path returns from inside it.
    missingId: {
      // The app bar check differs from the rest: a null result skips the whole if body instead of
      // using break, which also lands at the throw with id set to this ID.
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar != null) {
        // The included app bar is bound at once, before the later checks; if a later view is
        // missing, this binding is dropped along with everything else.
        AppBarBinding binding_appbar = AppBarBinding.bind(appbar);
        id = com.pelvarel.mobileapp.universalapplication.R.id.appbar_filter;
        // findViewById infers its result type from the variable, so a view under this ID of
        // another class throws ClassCastException instead of reaching the null check.
        AppBarLayout appbarFilter = rootView.findViewById(id);
        if (appbarFilter == null) {
          break missingId;
        }

        id = R.id.btn_clear_recent;
        AppCompatButton btnClearRecent = rootView.findViewById(id);
        if (btnClearRecent == null) {
          break missingId;
        }

        id = R.id.cb_shop_preferred_store;
        AppCompatCheckBox cbShopPreferredStore = rootView.findViewById(id);
        if (cbShopPreferredStore == null) {
          break missingId;
        }

        id = R.id.cl_barcode;
        ConstraintLayout clBarcode = rootView.findViewById(id);
        if (clBarcode == null) {
          break missingId;
        }

        // Not looked up by ID: the root itself serves as the body root, so bind requires rootView
        // to be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout clBodyRoot = (ConstraintLayout) rootView;

        id = R.id.cl_recent_product_search_items;
        ConstraintLayout clRecentProductSearchItems = rootView.findViewById(id);
        if (clRecentProductSearchItems == null) {
          break missingId;
        }

        id = R.id.cl_shop_preferred_store;
        ConstraintLayout clShopPreferredStore = rootView.findViewById(id);
        if (clShopPreferredStore == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.divider_view_pickup_person;
        View dividerViewPickupPerson = rootView.findViewById(id);
        if (dividerViewPickupPerson == null) {
          break missingId;
        }

        id = R.id.frame_layout_shimmer;
        FrameLayout frameLayoutShimmer = rootView.findViewById(id);
        if (frameLayoutShimmer == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.iv_barcode;
        AppCompatImageView ivBarcode = rootView.findViewById(id);
        if (ivBarcode == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.iv_barcode_right;
        AppCompatImageView ivBarcodeRight = rootView.findViewById(id);
        if (ivBarcodeRight == null) {
          break missingId;
        }

        id = R.id.ll_recent_product_search_list;
        LinearLayout llRecentProductSearchList = rootView.findViewById(id);
        if (llRecentProductSearchList == null) {
          break missingId;
        }

        id = R.id.preferred_pick_up_store;
        // Looked up as a plain View because only the nested binding built from it is stored.
        View preferredPickUpStore = rootView.findViewById(id);
        if (preferredPickUpStore == null) {
          break missingId;
        }
        LayoutPickUpStoreBinding binding_preferredPickUpStore = LayoutPickUpStoreBinding.bind(preferredPickUpStore);

        id = R.id.recycler_view_shop_search_result;
        RecyclerView recyclerViewShopSearchResult = rootView.findViewById(id);
        if (recyclerViewShopSearchResult == null) {
          break missingId;
        }

        id = R.id.sv_search_results;
        NestedScrollView svSearchResults = rootView.findViewById(id);
        if (svSearchResults == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.tv_recent_search_label;
        AppCompatTextView tvRecentSearchLabel = rootView.findViewById(id);
        if (tvRecentSearchLabel == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.tv_scan_barcode;
        AppCompatTextView tvScanBarcode = rootView.findViewById(id);
        if (tvScanBarcode == null) {
          break missingId;
        }

        id = com.pelvarel.mobileapp.universalapplication.R.id.tv_scan_barcode_desc;
        AppCompatTextView tvScanBarcodeDesc = rootView.findViewById(id);
        if (tvScanBarcodeDesc == null) {
          break missingId;
        }

        id = R.id.view_no_product_search_result;
        InfoCard viewNoProductSearchResult = rootView.findViewById(id);
        if (viewNoProductSearchResult == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; rootView is cast again for the private root
        // field, so getRoot and clBodyRoot return the same instance.
        return new FragmentSearchBinding((ConstraintLayout) rootView, binding_appbar, appbarFilter,
            btnClearRecent, cbShopPreferredStore, clBarcode, clBodyRoot, clRecentProductSearchItems,
            clShopPreferredStore, dividerViewPickupPerson, frameLayoutShimmer, ivBarcode,
            ivBarcodeRight, llRecentProductSearchList, binding_preferredPickUpStore,
            recyclerViewShopSearchResult, svSearchResults, tvRecentSearchLabel, tvScanBarcode,
            tvScanBarcodeDesc, viewNoProductSearchResult);
      }
    }
    // id holds the ID of the first missing view, and getResourceName turns it into a readable
    // package:type/entry name for the message; a missing clear button, for example, is reported by
    // its btn_clear_recent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
