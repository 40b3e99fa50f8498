package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_upcoming_store_search_results, the launch stores found: a loading shimmer, then the first-come-first-served and the reservation stores, each list in its group.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingStoreSearchResultsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clSearchStoreResults;
  @NonNull
  public final android.widget.FrameLayout flShimmerLoading;
  @NonNull
  public final android.widget.LinearLayout clgFcfs;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFcfsStoresList;
  @NonNull
  public final android.widget.LinearLayout clgReservations;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReservationsStoresList;

  private LayoutUpcomingStoreSearchResultsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clSearchStoreResults,
      @NonNull android.widget.FrameLayout flShimmerLoading,
      @NonNull android.widget.LinearLayout clgFcfs,
      @NonNull androidx.recyclerview.widget.RecyclerView rvFcfsStoresList,
      @NonNull android.widget.LinearLayout clgReservations,
      @NonNull androidx.recyclerview.widget.RecyclerView rvReservationsStoresList) {
    this.rootView = rootView;
    this.clSearchStoreResults = clSearchStoreResults;
    this.flShimmerLoading = flShimmerLoading;
    this.clgFcfs = clgFcfs;
    this.rvFcfsStoresList = rvFcfsStoresList;
    this.clgReservations = clgReservations;
    this.rvReservationsStoresList = rvReservationsStoresList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_store_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingStoreSearchResultsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      // The root carries this id itself (an include's id replaces it), so it is the root cast.
      android.widget.LinearLayout clSearchStoreResults = (android.widget.LinearLayout) rootView;
      id = R.id.fl_shimmer_loading;
      android.widget.FrameLayout flShimmerLoading = rootView.findViewById(id);
      if (flShimmerLoading == null) {
        break missingId;
      }
      id = R.id.clg_fcfs;
      android.widget.LinearLayout clgFcfs = rootView.findViewById(id);
      if (clgFcfs == null) {
        break missingId;
      }
      id = R.id.rv_fcfs_stores_list;
      androidx.recyclerview.widget.RecyclerView rvFcfsStoresList = rootView.findViewById(id);
      if (rvFcfsStoresList == null) {
        break missingId;
      }
      id = R.id.clg_reservations;
      android.widget.LinearLayout clgReservations = rootView.findViewById(id);
      if (clgReservations == null) {
        break missingId;
      }
      id = R.id.rv_reservations_stores_list;
      androidx.recyclerview.widget.RecyclerView rvReservationsStoresList = rootView.findViewById(id);
      if (rvReservationsStoresList == null) {
        break missingId;
      }

      return new LayoutUpcomingStoreSearchResultsBinding((android.widget.LinearLayout) rootView, clSearchStoreResults, flShimmerLoading, clgFcfs, rvFcfsStoresList, clgReservations, rvReservationsStoresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
