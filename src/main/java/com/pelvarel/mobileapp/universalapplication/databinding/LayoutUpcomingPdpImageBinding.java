package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_upcoming_pdp_image, the upcoming product's image with its status pill and release date.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingPdpImageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivUpcomingPdpImage;
  @NonNull
  public final android.widget.TextView tvPdpPill;
  @NonNull
  public final android.widget.TextView tvReleaseDate;

  private LayoutUpcomingPdpImageBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView ivUpcomingPdpImage,
      @NonNull android.widget.TextView tvPdpPill,
      @NonNull android.widget.TextView tvReleaseDate) {
    this.rootView = rootView;
    this.ivUpcomingPdpImage = ivUpcomingPdpImage;
    this.tvPdpPill = tvPdpPill;
    this.tvReleaseDate = tvReleaseDate;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.iv_upcoming_pdp_image;
      android.widget.ImageView ivUpcomingPdpImage = rootView.findViewById(id);
      if (ivUpcomingPdpImage == null) {
        break missingId;
      }
      id = R.id.tv_pdp_pill;
      android.widget.TextView tvPdpPill = rootView.findViewById(id);
      if (tvPdpPill == null) {
        break missingId;
      }
      id = R.id.tv_release_date;
      android.widget.TextView tvReleaseDate = rootView.findViewById(id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      return new LayoutUpcomingPdpImageBinding((android.widget.LinearLayout) rootView, ivUpcomingPdpImage, tvPdpPill, tvReleaseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
