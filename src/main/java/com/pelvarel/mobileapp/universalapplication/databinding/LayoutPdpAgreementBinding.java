package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_pdp_agreement, the terms agreement bottom sheet of the upcoming product page: the sheet (a child of the root CoordinatorLayout, which BottomSheetBehavior needs), its title row with the arrow, the terms bullet and the agree button.
 * Once bind returns, every field is non-null.
 */
public final class LayoutPdpAgreementBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clPdpAgreementSheet;
  @NonNull
  public final android.widget.LinearLayout clTitle;
  @NonNull
  public final android.widget.ImageView ivArrow;
  @NonNull
  public final android.widget.TextView tvReservationAgreementBullet3;
  @NonNull
  public final android.widget.Button btnReservationAgree;

  private LayoutPdpAgreementBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull android.widget.LinearLayout clPdpAgreementSheet,
      @NonNull android.widget.LinearLayout clTitle,
      @NonNull android.widget.ImageView ivArrow,
      @NonNull android.widget.TextView tvReservationAgreementBullet3,
      @NonNull android.widget.Button btnReservationAgree) {
    this.rootView = rootView;
    this.clPdpAgreementSheet = clPdpAgreementSheet;
    this.clTitle = clTitle;
    this.ivArrow = ivArrow;
    this.tvReservationAgreementBullet3 = tvReservationAgreementBullet3;
    this.btnReservationAgree = btnReservationAgree;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pdp_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpAgreementBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_pdp_agreement_sheet;
      android.widget.LinearLayout clPdpAgreementSheet = rootView.findViewById(id);
      if (clPdpAgreementSheet == null) {
        break missingId;
      }
      id = R.id.cl_title;
      android.widget.LinearLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }
      id = R.id.iv_arrow;
      android.widget.ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.tv_reservation_agreement_bullet3;
      android.widget.TextView tvReservationAgreementBullet3 = rootView.findViewById(id);
      if (tvReservationAgreementBullet3 == null) {
        break missingId;
      }
      id = R.id.btn_reservation_agree;
      android.widget.Button btnReservationAgree = rootView.findViewById(id);
      if (btnReservationAgree == null) {
        break missingId;
      }

      return new LayoutPdpAgreementBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, clPdpAgreementSheet, clTitle, ivArrow, tvReservationAgreementBullet3, btnReservationAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
