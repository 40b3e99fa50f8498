/*
 * Holds typed references to the views of the fragment_select_address layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each required child by id in a fixed order and builds
 * the instance only when every lookup succeeds. The first missing view stops the process with a
 * NullPointerException that names its id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * This field holds the same object as nsvAddressListRoot, because bind casts the one root view
   * it is given for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSubmitReservationAddress;

  @NonNull
  public final MaterialCardView cvAddNewAddress;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so it and getRoot()
   * return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsvAddressListRoot;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final AppCompatTextView tvAddNewAddress;

  @NonNull
  public final AppCompatTextView tvSubmitReservationAddressTitle;

  private FragmentSelectAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSubmitReservationAddress, @NonNull MaterialCardView cvAddNewAddress,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull NestedScrollView nsvAddressListRoot, @NonNull RecyclerView rvAddressList,
      @NonNull AppCompatTextView tvAddNewAddress,
      @NonNull AppCompatTextView tvSubmitReservationAddressTitle) {
    this.rootView = rootView;
    this.clSubmitReservationAddress = clSubmitReservationAddress;
    this.cvAddNewAddress = cvAddNewAddress;
    this.divider = divider;
    this.ivClose = ivClose;
    this.nsvAddressListRoot = nsvAddressListRoot;
    this.rvAddressList = rvAddressList;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvSubmitReservationAddressTitle = tvSubmitReservationAddressTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and not the
    // parent. Attaching is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after an early break it still holds the id that
    // failed and the message below can name it.
    int id;
    // Each break skips the return and lands on the error path after the block, so leaving the
    // block by reaching its end means a view was missing.
    missingId: {
      id = R.id.cl_submit_reservation_address;
      ConstraintLayout clSubmitReservationAddress = rootView.findViewById(id);
      if (clSubmitReservationAddress == null) {
        break missingId;
      }

      id = R.id.cv_add_new_address;
      MaterialCardView cvAddNewAddress = rootView.findViewById(id);
      if (cvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This id is read from com.drararix.drararix.R, not from the R imported for the
      // other ids.
      id = com.drararix.drararix.R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast has no null check: a root of another type throws ClassCastException here instead
      // of the missing-view exception.
      NestedScrollView nsvAddressListRoot = (NestedScrollView) rootView;

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      AppCompatTextView tvAddNewAddress = rootView.findViewById(id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit_reservation_address_title;
      AppCompatTextView tvSubmitReservationAddressTitle = rootView.findViewById(id);
      if (tvSubmitReservationAddressTitle == null) {
        break missingId;
      }

      return new FragmentSelectAddressBinding((NestedScrollView) rootView,
          clSubmitReservationAddress, cvAddNewAddress, divider, ivClose, nsvAddressListRoot,
          rvAddressList, tvAddNewAddress, tvSubmitReservationAddressTitle);
    }
    // For example, if rv_address_list is absent, id still holds R.id.rv_address_list, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
