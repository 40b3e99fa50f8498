package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_upcoming_store_search, the launch store search of the upcoming product page: the search field in its container, the results (a nested binding) and the no-stores view.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingStoreSearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clSearchStoreContainer;
  @NonNull
  public final com.pelvarel.mobileapp.widgets.validation.TextFormFieldView ffvSearch;
  @NonNull
  public final LayoutUpcomingStoreSearchResultsBinding includeStoreSearchResults;
  @NonNull
  public final android.widget.LinearLayout clNoStoresView;

  private LayoutUpcomingStoreSearchBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clSearchStoreContainer,
      @NonNull com.pelvarel.mobileapp.widgets.validation.TextFormFieldView ffvSearch,
      @NonNull LayoutUpcomingStoreSearchResultsBinding includeStoreSearchResults,
      @NonNull android.widget.LinearLayout clNoStoresView) {
    this.rootView = rootView;
    this.clSearchStoreContainer = clSearchStoreContainer;
    this.ffvSearch = ffvSearch;
    this.includeStoreSearchResults = includeStoreSearchResults;
    this.clNoStoresView = clNoStoresView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_search_store_container;
      android.widget.LinearLayout clSearchStoreContainer = rootView.findViewById(id);
      if (clSearchStoreContainer == null) {
        break missingId;
      }
      id = R.id.ffv_search;
      com.pelvarel.mobileapp.widgets.validation.TextFormFieldView ffvSearch = rootView.findViewById(id);
      if (ffvSearch == null) {
        break missingId;
      }
      id = R.id.include_store_search_results;
      View includeStoreSearchResults = rootView.findViewById(id);
      if (includeStoreSearchResults == null) {
        break missingId;
      }
      LayoutUpcomingStoreSearchResultsBinding binding_includeStoreSearchResults = LayoutUpcomingStoreSearchResultsBinding.bind(includeStoreSearchResults);
      id = R.id.cl_no_stores_view;
      android.widget.LinearLayout clNoStoresView = rootView.findViewById(id);
      if (clNoStoresView == null) {
        break missingId;
      }

      return new LayoutUpcomingStoreSearchBinding((android.widget.LinearLayout) rootView, clSearchStoreContainer, ffvSearch, binding_includeStoreSearchResults, clNoStoresView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
