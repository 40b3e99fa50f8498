package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_reservation_results: the product, its reservation's
 * status and confirmation code with its QR code, the shipping address and card with their
 * shimmers, and the confirm/decline buttons. Once bind returns, every field is non-null.
 */
public final class FragmentReservationResultsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar pbProductInfoShimmer;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReservationStatus;

  @NonNull
  public final TextView tvConfirmationCode;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ProgressBar pbAddressShimmer;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final ProgressBar pbCreditCardShimmer;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final Button btnConfirmReservation;

  @NonNull
  public final Button btnDeclineReservation;

  private FragmentReservationResultsBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar pbProductInfoShimmer,
      @NonNull TextView tvProductName,
      @NonNull TextView tvReservationStatus,
      @NonNull TextView tvConfirmationCode,
      @NonNull ImageView ivBarCode,
      @NonNull ProgressBar pbAddressShimmer,
      @NonNull TextView tvShippingAddress,
      @NonNull ProgressBar pbCreditCardShimmer,
      @NonNull TextView tvCreditCard,
      @NonNull Button btnConfirmReservation,
      @NonNull Button btnDeclineReservation) {
    this.rootView = rootView;
    this.pbProductInfoShimmer = pbProductInfoShimmer;
    this.tvProductName = tvProductName;
    this.tvReservationStatus = tvReservationStatus;
    this.tvConfirmationCode = tvConfirmationCode;
    this.ivBarCode = ivBarCode;
    this.pbAddressShimmer = pbAddressShimmer;
    this.tvShippingAddress = tvShippingAddress;
    this.pbCreditCardShimmer = pbCreditCardShimmer;
    this.tvCreditCard = tvCreditCard;
    this.btnConfirmReservation = btnConfirmReservation;
    this.btnDeclineReservation = btnDeclineReservation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationResultsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.pb_product_info_shimmer;
      ProgressBar pbProductInfoShimmer = rootView.findViewById(id);
      if (pbProductInfoShimmer == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reservation_status;
      TextView tvReservationStatus = rootView.findViewById(id);
      if (tvReservationStatus == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_code;
      TextView tvConfirmationCode = rootView.findViewById(id);
      if (tvConfirmationCode == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = rootView.findViewById(id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.pb_address_shimmer;
      ProgressBar pbAddressShimmer = rootView.findViewById(id);
      if (pbAddressShimmer == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.pb_credit_card_shimmer;
      ProgressBar pbCreditCardShimmer = rootView.findViewById(id);
      if (pbCreditCardShimmer == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_confirm_reservation;
      Button btnConfirmReservation = rootView.findViewById(id);
      if (btnConfirmReservation == null) {
        break missingId;
      }

      id = R.id.btn_decline_reservation;
      Button btnDeclineReservation = rootView.findViewById(id);
      if (btnDeclineReservation == null) {
        break missingId;
      }

      return new FragmentReservationResultsBinding((ScrollView) rootView,
          pbProductInfoShimmer,
          tvProductName,
          tvReservationStatus,
          tvConfirmationCode,
          ivBarCode,
          pbAddressShimmer,
          tvShippingAddress,
          pbCreditCardShimmer,
          tvCreditCard,
          btnConfirmReservation,
          btnDeclineReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
