package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of item_select_payment_method (one row of the payment-method bottom
 * sheet). Once bind returns, every field is non-null, and the root is a LinearLayout.
 */
public final class ItemSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatImageView ivCardTypeIcon;

  @NonNull
  public final AppCompatTextView tvCardExpireDate;

  @NonNull
  public final AppCompatTextView tvCardLast4;

  @NonNull
  public final AppCompatTextView tvIsDefault;

  @NonNull
  public final AppCompatTextView tvIsSelected;

  private ItemSelectPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull AppCompatImageView ivCardTypeIcon,
      @NonNull AppCompatTextView tvCardExpireDate, @NonNull AppCompatTextView tvCardLast4,
      @NonNull AppCompatTextView tvIsDefault, @NonNull AppCompatTextView tvIsSelected) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardLast4 = tvCardLast4;
    this.tvIsDefault = tvIsDefault;
    this.tvIsSelected = tvIsSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view by ID; the first one missing is named in the exception. */
  @NonNull
  public static ItemSelectPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select;
      AppCompatButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      AppCompatImageView ivCardTypeIcon = rootView.findViewById(id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_card_expire_date;
      AppCompatTextView tvCardExpireDate = rootView.findViewById(id);
      if (tvCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_card_last4;
      AppCompatTextView tvCardLast4 = rootView.findViewById(id);
      if (tvCardLast4 == null) {
        break missingId;
      }

      id = R.id.tv_is_default;
      AppCompatTextView tvIsDefault = rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_is_selected;
      AppCompatTextView tvIsSelected = rootView.findViewById(id);
      if (tvIsSelected == null) {
        break missingId;
      }

      return new ItemSelectPaymentMethodBinding((LinearLayout) rootView, btnSelect, ivCardTypeIcon,
          tvCardExpireDate, tvCardLast4, tvIsDefault, tvIsSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
