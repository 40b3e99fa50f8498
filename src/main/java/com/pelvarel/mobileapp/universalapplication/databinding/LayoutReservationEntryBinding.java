package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of layout_reservation_entry, the member's entry for a release: the product, the member's name and size, the head starts card, the pickup stores and the ship-to-me part (a nested binding). The root is clReservationEntry (an include's id replaces the root's).
 */
public final class LayoutReservationEntryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clReservationEntry;

  @NonNull
  public final android.widget.FrameLayout flShimmerProductInfo;

  @NonNull
  public final android.widget.LinearLayout cvProductInfo;

  @NonNull
  public final android.widget.ImageView ivProductImage;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvProductColor;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.LinearLayout cvHeadStarts;

  @NonNull
  public final android.widget.ImageView ivHeadStartsIcon;

  @NonNull
  public final android.widget.TextView tvNumberHeadStartsAdded;

  @NonNull
  public final android.widget.LinearLayout clgHeadStartsAvailable;

  @NonNull
  public final android.widget.TextView tvNumberHeadStartsAvailable;

  @NonNull
  public final android.widget.TextView tvJoinFlxHeadStarts;

  @NonNull
  public final android.widget.TextView tvErrorEntryCanceled;

  @NonNull
  public final android.widget.Button btnJoinFlx;

  @NonNull
  public final android.widget.Button btnAddMoreHeadStarts;

  @NonNull
  public final android.widget.LinearLayout clgStorePickup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStorePickupList;

  @NonNull
  public final android.widget.LinearLayout clgIdRequired;

  @NonNull
  public final android.widget.LinearLayout clgShipToMe;

  @NonNull
  public final LayoutShipToMeActionBinding includeShipToMeAction;

  private LayoutReservationEntryBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clReservationEntry,
      @NonNull android.widget.FrameLayout flShimmerProductInfo,
      @NonNull android.widget.LinearLayout cvProductInfo,
      @NonNull android.widget.ImageView ivProductImage,
      @NonNull android.widget.TextView tvProductName,
      @NonNull android.widget.TextView tvProductColor,
      @NonNull android.widget.TextView tvPrice,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvSize,
      @NonNull android.widget.LinearLayout cvHeadStarts,
      @NonNull android.widget.ImageView ivHeadStartsIcon,
      @NonNull android.widget.TextView tvNumberHeadStartsAdded,
      @NonNull android.widget.LinearLayout clgHeadStartsAvailable,
      @NonNull android.widget.TextView tvNumberHeadStartsAvailable,
      @NonNull android.widget.TextView tvJoinFlxHeadStarts,
      @NonNull android.widget.TextView tvErrorEntryCanceled,
      @NonNull android.widget.Button btnJoinFlx,
      @NonNull android.widget.Button btnAddMoreHeadStarts,
      @NonNull android.widget.LinearLayout clgStorePickup,
      @NonNull androidx.recyclerview.widget.RecyclerView rvStorePickupList,
      @NonNull android.widget.LinearLayout clgIdRequired,
      @NonNull android.widget.LinearLayout clgShipToMe,
      @NonNull LayoutShipToMeActionBinding includeShipToMeAction) {
    this.rootView = rootView;
    this.clReservationEntry = clReservationEntry;
    this.flShimmerProductInfo = flShimmerProductInfo;
    this.cvProductInfo = cvProductInfo;
    this.ivProductImage = ivProductImage;
    this.tvProductName = tvProductName;
    this.tvProductColor = tvProductColor;
    this.tvPrice = tvPrice;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.cvHeadStarts = cvHeadStarts;
    this.ivHeadStartsIcon = ivHeadStartsIcon;
    this.tvNumberHeadStartsAdded = tvNumberHeadStartsAdded;
    this.clgHeadStartsAvailable = clgHeadStartsAvailable;
    this.tvNumberHeadStartsAvailable = tvNumberHeadStartsAvailable;
    this.tvJoinFlxHeadStarts = tvJoinFlxHeadStarts;
    this.tvErrorEntryCanceled = tvErrorEntryCanceled;
    this.btnJoinFlx = btnJoinFlx;
    this.btnAddMoreHeadStarts = btnAddMoreHeadStarts;
    this.clgStorePickup = clgStorePickup;
    this.rvStorePickupList = rvStorePickupList;
    this.clgIdRequired = clgIdRequired;
    this.clgShipToMe = clgShipToMe;
    this.includeShipToMeAction = includeShipToMeAction;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reservation_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationEntryBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      android.widget.LinearLayout clReservationEntry = (android.widget.LinearLayout) rootView;

      id = R.id.fl_shimmer_product_info;
      android.widget.FrameLayout flShimmerProductInfo = rootView.findViewById(id);
      if (flShimmerProductInfo == null) {
        break missingId;
      }

      id = R.id.cv_product_info;
      android.widget.LinearLayout cvProductInfo = rootView.findViewById(id);
      if (cvProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      android.widget.ImageView ivProductImage = rootView.findViewById(id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      android.widget.TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_color;
      android.widget.TextView tvProductColor = rootView.findViewById(id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tv_price;
      android.widget.TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      android.widget.TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.cv_head_starts;
      android.widget.LinearLayout cvHeadStarts = rootView.findViewById(id);
      if (cvHeadStarts == null) {
        break missingId;
      }

      id = R.id.iv_head_starts_icon;
      android.widget.ImageView ivHeadStartsIcon = rootView.findViewById(id);
      if (ivHeadStartsIcon == null) {
        break missingId;
      }

      id = R.id.tv_number_head_starts_added;
      android.widget.TextView tvNumberHeadStartsAdded = rootView.findViewById(id);
      if (tvNumberHeadStartsAdded == null) {
        break missingId;
      }

      id = R.id.clg_head_starts_available;
      android.widget.LinearLayout clgHeadStartsAvailable = rootView.findViewById(id);
      if (clgHeadStartsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_number_head_starts_available;
      android.widget.TextView tvNumberHeadStartsAvailable = rootView.findViewById(id);
      if (tvNumberHeadStartsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_join_flx_head_starts;
      android.widget.TextView tvJoinFlxHeadStarts = rootView.findViewById(id);
      if (tvJoinFlxHeadStarts == null) {
        break missingId;
      }

      id = R.id.tv_error_entry_canceled;
      android.widget.TextView tvErrorEntryCanceled = rootView.findViewById(id);
      if (tvErrorEntryCanceled == null) {
        break missingId;
      }

      id = R.id.btn_join_flx;
      android.widget.Button btnJoinFlx = rootView.findViewById(id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.btn_add_more_head_starts;
      android.widget.Button btnAddMoreHeadStarts = rootView.findViewById(id);
      if (btnAddMoreHeadStarts == null) {
        break missingId;
      }

      id = R.id.clg_store_pickup;
      android.widget.LinearLayout clgStorePickup = rootView.findViewById(id);
      if (clgStorePickup == null) {
        break missingId;
      }

      id = R.id.rv_store_pickup_list;
      androidx.recyclerview.widget.RecyclerView rvStorePickupList = rootView.findViewById(id);
      if (rvStorePickupList == null) {
        break missingId;
      }

      id = R.id.clg_id_required;
      android.widget.LinearLayout clgIdRequired = rootView.findViewById(id);
      if (clgIdRequired == null) {
        break missingId;
      }

      id = R.id.clg_ship_to_me;
      android.widget.LinearLayout clgShipToMe = rootView.findViewById(id);
      if (clgShipToMe == null) {
        break missingId;
      }

      id = R.id.include_ship_to_me_action;
      View includeShipToMeActionView = rootView.findViewById(id);
      if (includeShipToMeActionView == null) {
        break missingId;
      }
      LayoutShipToMeActionBinding includeShipToMeAction = LayoutShipToMeActionBinding.bind(includeShipToMeActionView);

      return new LayoutReservationEntryBinding((android.widget.LinearLayout) rootView,
          clReservationEntry,
          flShimmerProductInfo,
          cvProductInfo,
          ivProductImage,
          tvProductName,
          tvProductColor,
          tvPrice,
          tvName,
          tvSize,
          cvHeadStarts,
          ivHeadStartsIcon,
          tvNumberHeadStartsAdded,
          clgHeadStartsAvailable,
          tvNumberHeadStartsAvailable,
          tvJoinFlxHeadStarts,
          tvErrorEntryCanceled,
          btnJoinFlx,
          btnAddMoreHeadStarts,
          clgStorePickup,
          rvStorePickupList,
          clgIdRequired,
          clgShipToMe,
          includeShipToMeAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
