package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_pcore_pdp_title, a product page's title block: title, description, price and share button.
 * Once bind returns, every field is non-null.
 */
public final class LayoutPcorePdpTitleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvProductTitle;
  @NonNull
  public final android.widget.TextView tvProductDescription;
  @NonNull
  public final android.widget.TextView tvProductPrice;
  @NonNull
  public final android.widget.ImageView imgPdpShare;

  private LayoutPcorePdpTitleBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvProductTitle,
      @NonNull android.widget.TextView tvProductDescription,
      @NonNull android.widget.TextView tvProductPrice,
      @NonNull android.widget.ImageView imgPdpShare) {
    this.rootView = rootView;
    this.tvProductTitle = tvProductTitle;
    this.tvProductDescription = tvProductDescription;
    this.tvProductPrice = tvProductPrice;
    this.imgPdpShare = imgPdpShare;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pcore_pdp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcorePdpTitleBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_product_title;
      android.widget.TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }
      id = R.id.tv_product_description;
      android.widget.TextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }
      id = R.id.tv_product_price;
      android.widget.TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }
      id = R.id.img_pdp_share;
      android.widget.ImageView imgPdpShare = rootView.findViewById(id);
      if (imgPdpShare == null) {
        break missingId;
      }

      return new LayoutPcorePdpTitleBinding((android.widget.LinearLayout) rootView, tvProductTitle, tvProductDescription, tvProductPrice, imgPdpShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
