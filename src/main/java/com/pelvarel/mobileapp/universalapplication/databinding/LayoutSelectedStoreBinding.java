package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of layout_selected_store, the pickup stores chosen for a reservation entry and the button that changes them. The root is clSelectedStore (an include's id replaces the root's).
 */
public final class LayoutSelectedStoreBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clSelectedStore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectedStore;

  @NonNull
  public final android.widget.TextView tvChangeStore;

  private LayoutSelectedStoreBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clSelectedStore,
      @NonNull androidx.recyclerview.widget.RecyclerView rvSelectedStore,
      @NonNull android.widget.TextView tvChangeStore) {
    this.rootView = rootView;
    this.clSelectedStore = clSelectedStore;
    this.rvSelectedStore = rvSelectedStore;
    this.tvChangeStore = tvChangeStore;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selected_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedStoreBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      android.widget.LinearLayout clSelectedStore = (android.widget.LinearLayout) rootView;

      id = R.id.rv_selected_store;
      androidx.recyclerview.widget.RecyclerView rvSelectedStore = rootView.findViewById(id);
      if (rvSelectedStore == null) {
        break missingId;
      }

      id = R.id.tv_change_store;
      android.widget.TextView tvChangeStore = rootView.findViewById(id);
      if (tvChangeStore == null) {
        break missingId;
      }

      return new LayoutSelectedStoreBinding((android.widget.LinearLayout) rootView, clSelectedStore, rvSelectedStore, tvChangeStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
