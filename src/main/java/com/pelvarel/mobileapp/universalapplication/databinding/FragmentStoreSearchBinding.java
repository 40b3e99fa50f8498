/*
 * Holds a direct reference to each view in the store search fragment layout, so callers can reach
 * them without repeated lookups. An instance comes from one of the inflate overloads or from bind:
 * inflate builds the layout tree and hands its root to bind. bind finds each required child by ID
 * and only then calls the private constructor. Every field is final, so an instance stays tied to
 * the one view tree it was bound to, and a missing view makes bind throw before any instance
 * exists.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot without knowing
 * the concrete fields.
 */
public final class FragmentStoreSearchBinding implements ViewBinding {
  /**
   * This is the view bind was given, kept private and exposed through getRoot; it is the same
   * object as coordinatorLayoutRootSearch.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarStoreSearch;

  @NonNull
  public final AppCompatButton btnDoneStore;

  @NonNull
  public final ConstraintLayout clSelectStores;

  @NonNull
  public final CoordinatorLayout coordLayoutStoreSearchBody;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so this field and getRoot
   * always return one object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayoutRootSearch;

  @NonNull
  public final AppCompatEditText etStoreSearch;

  @NonNull
  public final FloatingActionButton fabStoreSearch;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final FrameLayout flBottomSheetFragmentContent;

  @NonNull
  public final FrameLayout flMainFragmentContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSaveButton;

  @NonNull
  public final ProgressBar pbStoreSearch;

  @NonNull
  public final RelativeLayout rlStoreSearchField;

  @NonNull
  public final Toolbar toolbarStoreSearch;

  @NonNull
  public final AppCompatTextView tvSelectStoresInfo;

  @NonNull
  public final AppCompatTextView tvSelectStoresValue;

  /**
   * Private, so instances only come from bind, which has already checked that each looked-up
   * argument is non-null; the constructor only stores the references.
   */
  private FragmentStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarStoreSearch, @NonNull AppCompatButton btnDoneStore,
      @NonNull ConstraintLayout clSelectStores, @NonNull CoordinatorLayout coordLayoutStoreSearchBody,
      @NonNull ConstraintLayout coordinatorLayoutRootSearch,
      @NonNull AppCompatEditText etStoreSearch, @NonNull FloatingActionButton fabStoreSearch,
      @NonNull FrameLayout flBottomSheet, @NonNull FrameLayout flBottomSheetFragmentContent,
      @NonNull FrameLayout flMainFragmentContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayoutCompat llSaveButton,
      @NonNull ProgressBar pbStoreSearch, @NonNull RelativeLayout rlStoreSearchField,
      @NonNull Toolbar toolbarStoreSearch, @NonNull AppCompatTextView tvSelectStoresInfo,
      @NonNull AppCompatTextView tvSelectStoresValue) {
    this.rootView = rootView;
    this.appBarStoreSearch = appBarStoreSearch;
    this.btnDoneStore = btnDoneStore;
    this.clSelectStores = clSelectStores;
    this.coordLayoutStoreSearchBody = coordLayoutStoreSearchBody;
    this.coordinatorLayoutRootSearch = coordinatorLayoutRootSearch;
    this.etStoreSearch = etStoreSearch;
    this.fabStoreSearch = fabStoreSearch;
    this.flBottomSheet = flBottomSheet;
    this.flBottomSheetFragmentContent = flBottomSheetFragmentContent;
    this.flMainFragmentContent = flMainFragmentContent;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSaveButton = llSaveButton;
    this.pbStoreSearch = pbStoreSearch;
    this.rlStoreSearchField = rlStoreSearchField;
    this.toolbarStoreSearch = toolbarStoreSearch;
    this.tvSelectStoresInfo = tvSelectStoresInfo;
    this.tvSelectStoresValue = tvSelectStoresValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a given parent still supplies layout params
    // for the root's layout attributes. Attaching is done by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    // The id variable always holds the ID of the lookup in progress, so after a break it names the
    // view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block; reaching its end means every view was
    // found, and the method has already returned inside it.
    missingId: {
      id = R.id.app_bar_store_search;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this ID throws ClassCastException rather than reporting a missing
      // view.
      AppBarLayout appBarStoreSearch = rootView.findViewById(R.id.app_bar_store_search);
      if (appBarStoreSearch == null) {
        break missingId;
      }

      id = R.id.btn_done_store;
      AppCompatButton btnDoneStore = rootView.findViewById(R.id.btn_done_store);
      if (btnDoneStore == null) {
        break missingId;
      }

      id = R.id.cl_select_stores;
      ConstraintLayout clSelectStores = rootView.findViewById(R.id.cl_select_stores);
      if (clSelectStores == null) {
        break missingId;
      }

      id = R.id.coord_layout_store_search_body;
      CoordinatorLayout coordLayoutStoreSearchBody = rootView.findViewById(R.id.coord_layout_store_search_body);
      if (coordLayoutStoreSearchBody == null) {
        break missingId;
      }

      // No ID is set here because there is no lookup; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      ConstraintLayout coordinatorLayoutRootSearch = (ConstraintLayout) rootView;

      id = R.id.et_store_search;
      AppCompatEditText etStoreSearch = rootView.findViewById(R.id.et_store_search);
      if (etStoreSearch == null) {
        break missingId;
      }

      id = R.id.fab_store_search;
      FloatingActionButton fabStoreSearch = rootView.findViewById(R.id.fab_store_search);
      if (fabStoreSearch == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = rootView.findViewById(R.id.fl_bottom_sheet);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet_fragment_content;
      FrameLayout flBottomSheetFragmentContent = rootView.findViewById(R.id.fl_bottom_sheet_fragment_content);
      if (flBottomSheetFragmentContent == null) {
        break missingId;
      }

      id = R.id.fl_main_fragment_content;
      FrameLayout flMainFragmentContent = rootView.findViewById(R.id.fl_main_fragment_content);
      if (flMainFragmentContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_save_button;
      LinearLayoutCompat llSaveButton = rootView.findViewById(R.id.ll_save_button);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.pb_store_search;
      ProgressBar pbStoreSearch = rootView.findViewById(R.id.pb_store_search);
      if (pbStoreSearch == null) {
        break missingId;
      }

      id = R.id.rl_store_search_field;
      RelativeLayout rlStoreSearchField = rootView.findViewById(R.id.rl_store_search_field);
      if (rlStoreSearchField == null) {
        break missingId;
      }

      id = R.id.toolbar_store_search;
      Toolbar toolbarStoreSearch = rootView.findViewById(R.id.toolbar_store_search);
      if (toolbarStoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_stores_info;
      AppCompatTextView tvSelectStoresInfo = rootView.findViewById(R.id.tv_select_stores_info);
      if (tvSelectStoresInfo == null) {
        break missingId;
      }

      id = R.id.tv_select_stores_value;
      AppCompatTextView tvSelectStoresValue = rootView.findViewById(R.id.tv_select_stores_value);
      if (tvSelectStoresValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several neighbours share a type,
      // such as the two ConstraintLayouts or the two text views, so a swap would still compile and
      // bind the wrong view.
      return new FragmentStoreSearchBinding((ConstraintLayout) rootView, appBarStoreSearch,
          btnDoneStore, clSelectStores, coordLayoutStoreSearchBody, coordinatorLayoutRootSearch,
          etStoreSearch, fabStoreSearch, flBottomSheet, flBottomSheetFragmentContent,
          flMainFragmentContent, ivClose, ivSearch, llSaveButton, pbStoreSearch, rlStoreSearchField,
          toolbarStoreSearch, tvSelectStoresInfo, tvSelectStoresValue);
    }
    // Turns the numeric ID into its full resource name. For example, if et_store_search were
    // absent, the block exits with id equal to R.id.et_store_search, and the message ends with
    // that entry in package:id/et_store_search form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the absent view by name at bind time instead of leaving a null field
    // to fail later; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
