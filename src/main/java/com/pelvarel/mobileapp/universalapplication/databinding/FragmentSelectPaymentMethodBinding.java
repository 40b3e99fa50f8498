/*
 * Binds the fragment_select_payment_method layout, rooted at a NestedScrollView, to typed fields.
 * A caller either inflates through one of the inflate overloads, which both delegate to bind, or
 * hands an existing root to bind. bind checks the required children in a fixed order and returns a
 * populated instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

public final class FragmentSelectPaymentMethodBinding implements ViewBinding {
  /**
   * rootView and nsvPaymentListRoot refer to the same view, since bind casts the given root once
   * for each.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSubmitReservationPaymentMethod;

  @NonNull
  public final MaterialCardView cvAddNewPayment;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This field is filled from the root view itself, not from a findViewById lookup, so it is
   * identical to getRoot().
   */
  @NonNull
  public final NestedScrollView nsvPaymentListRoot;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final AppCompatTextView tvAddNewPaymentMethod;

  @NonNull
  public final AppCompatTextView tvSubmitReservationPaymentMethodTitle;

  private FragmentSelectPaymentMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSubmitReservationPaymentMethod,
      @NonNull MaterialCardView cvAddNewPayment, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView nsvPaymentListRoot,
      @NonNull RecyclerView rvPaymentMethodList, @NonNull AppCompatTextView tvAddNewPaymentMethod,
      @NonNull AppCompatTextView tvSubmitReservationPaymentMethodTitle) {
    this.rootView = rootView;
    this.clSubmitReservationPaymentMethod = clSubmitReservationPaymentMethod;
    this.cvAddNewPayment = cvAddNewPayment;
    this.divider = divider;
    this.ivClose = ivClose;
    this.nsvPaymentListRoot = nsvPaymentListRoot;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tvAddNewPaymentMethod = tvAddNewPaymentMethod;
    this.tvSubmitReservationPaymentMethodTitle = tvSubmitReservationPaymentMethodTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves nothing attached, and the layout_* attributes of the
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned view is the layout
    // root, never the parent. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_select_payment_method, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after any break it identifies the view that was
    // not found.
    int id;
    // A break from anywhere inside this labelled block goes straight to the exception below. The
    // only normal way out is the return at its end.
    missingId: {
      id = R.id.cl_submit_reservation_payment_method;
      ConstraintLayout clSubmitReservationPaymentMethod = rootView.findViewById(id);
      if (clSubmitReservationPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cv_add_new_payment;
      MaterialCardView cvAddNewPayment = rootView.findViewById(id);
      if (cvAddNewPayment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.drararix.drararix.R.
      id = com.drararix.drararix.R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a NestedScrollView causes a ClassCastException
      // instead of the missing-view error.
      NestedScrollView nsvPaymentListRoot = (NestedScrollView) rootView;

      id = R.id.rv_payment_method_list;
      RecyclerView rvPaymentMethodList = rootView.findViewById(id);
      if (rvPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_payment_method;
      AppCompatTextView tvAddNewPaymentMethod = rootView.findViewById(id);
      if (tvAddNewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_submit_reservation_payment_method_title;
      AppCompatTextView tvSubmitReservationPaymentMethodTitle = rootView.findViewById(id);
      if (tvSubmitReservationPaymentMethodTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, and the root is cast again for the
      // private rootView field.
      return new FragmentSelectPaymentMethodBinding((NestedScrollView) rootView,
          clSubmitReservationPaymentMethod, cvAddNewPayment, divider, ivClose, nsvPaymentListRoot,
          rvPaymentMethodList, tvAddNewPaymentMethod, tvSubmitReservationPaymentMethodTitle);
    }
    // For example, a layout without tv_add_new_payment_method leaves id at that value, and the
    // message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
