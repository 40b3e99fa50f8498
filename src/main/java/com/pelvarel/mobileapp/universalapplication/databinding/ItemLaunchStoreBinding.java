package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of item_launch_store, one store of a reservation's store list: its banner logo, name, address, town and distance.
 */
public final class ItemLaunchStoreBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clLaunchStore;

  @NonNull
  public final android.widget.ImageView ivStoreLogo;

  @NonNull
  public final android.widget.TextView tvStoreDisplayName;

  @NonNull
  public final android.widget.TextView tvStoreAddress;

  @NonNull
  public final android.widget.TextView tvStoreZipTown;

  @NonNull
  public final android.widget.TextView tvStoreDistanceTown;

  private ItemLaunchStoreBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clLaunchStore,
      @NonNull android.widget.ImageView ivStoreLogo,
      @NonNull android.widget.TextView tvStoreDisplayName,
      @NonNull android.widget.TextView tvStoreAddress,
      @NonNull android.widget.TextView tvStoreZipTown,
      @NonNull android.widget.TextView tvStoreDistanceTown) {
    this.rootView = rootView;
    this.clLaunchStore = clLaunchStore;
    this.ivStoreLogo = ivStoreLogo;
    this.tvStoreDisplayName = tvStoreDisplayName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreZipTown = tvStoreZipTown;
    this.tvStoreDistanceTown = tvStoreDistanceTown;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_launch_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchStoreBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      android.widget.LinearLayout clLaunchStore = (android.widget.LinearLayout) rootView;

      id = R.id.iv_store_logo;
      android.widget.ImageView ivStoreLogo = rootView.findViewById(id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_store_display_name;
      android.widget.TextView tvStoreDisplayName = rootView.findViewById(id);
      if (tvStoreDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      android.widget.TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_zip_town;
      android.widget.TextView tvStoreZipTown = rootView.findViewById(id);
      if (tvStoreZipTown == null) {
        break missingId;
      }

      id = R.id.tv_store_distance_town;
      android.widget.TextView tvStoreDistanceTown = rootView.findViewById(id);
      if (tvStoreDistanceTown == null) {
        break missingId;
      }

      return new ItemLaunchStoreBinding((android.widget.LinearLayout) rootView,
          clLaunchStore,
          ivStoreLogo,
          tvStoreDisplayName,
          tvStoreAddress,
          tvStoreZipTown,
          tvStoreDistanceTown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
