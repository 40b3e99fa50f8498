package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_entry_options, the upcoming product page's entry options: title, the store pickup and ship options, the enter-by date and the learn-more button.
 * Once bind returns, every field is non-null.
 */
public final class LayoutEntryOptionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clEntryOptions;
  @NonNull
  public final android.widget.TextView tvEntryOptions;
  @NonNull
  public final android.widget.TextView tvStorePickup;
  @NonNull
  public final android.widget.TextView tvShipOptions;
  @NonNull
  public final android.widget.TextView tvEnterByDate;
  @NonNull
  public final android.widget.Button btnEntryOptionsLearnMore;

  private LayoutEntryOptionsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clEntryOptions,
      @NonNull android.widget.TextView tvEntryOptions,
      @NonNull android.widget.TextView tvStorePickup,
      @NonNull android.widget.TextView tvShipOptions,
      @NonNull android.widget.TextView tvEnterByDate,
      @NonNull android.widget.Button btnEntryOptionsLearnMore) {
    this.rootView = rootView;
    this.clEntryOptions = clEntryOptions;
    this.tvEntryOptions = tvEntryOptions;
    this.tvStorePickup = tvStorePickup;
    this.tvShipOptions = tvShipOptions;
    this.tvEnterByDate = tvEnterByDate;
    this.btnEntryOptionsLearnMore = btnEntryOptionsLearnMore;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_entry_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntryOptionsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      // The root carries this id itself (an include's id replaces it), so it is the root cast.
      android.widget.LinearLayout clEntryOptions = (android.widget.LinearLayout) rootView;
      id = R.id.tv_entry_options;
      android.widget.TextView tvEntryOptions = rootView.findViewById(id);
      if (tvEntryOptions == null) {
        break missingId;
      }
      id = R.id.tv_store_pickup;
      android.widget.TextView tvStorePickup = rootView.findViewById(id);
      if (tvStorePickup == null) {
        break missingId;
      }
      id = R.id.tv_ship_options;
      android.widget.TextView tvShipOptions = rootView.findViewById(id);
      if (tvShipOptions == null) {
        break missingId;
      }
      id = R.id.tv_enter_by_date;
      android.widget.TextView tvEnterByDate = rootView.findViewById(id);
      if (tvEnterByDate == null) {
        break missingId;
      }
      id = R.id.btn_entry_options_learn_more;
      android.widget.Button btnEntryOptionsLearnMore = rootView.findViewById(id);
      if (btnEntryOptionsLearnMore == null) {
        break missingId;
      }

      return new LayoutEntryOptionsBinding((android.widget.LinearLayout) rootView, clEntryOptions, tvEntryOptions, tvStorePickup, tvShipOptions, tvEnterByDate, btnEntryOptionsLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
