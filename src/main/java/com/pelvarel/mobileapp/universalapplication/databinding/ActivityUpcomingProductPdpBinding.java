package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to activity_upcoming_product_pdp, the upcoming product page's host: the app bar (a nested binding), the container the page's fragment goes in, the shimmer shown while it loads and an info card.
 * Once bind returns, every field is non-null.
 */
public final class ActivityUpcomingProductPdpBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final AppBarBinding includeAppBar;
  @NonNull
  public final android.widget.FrameLayout flContent;
  @NonNull
  public final android.widget.FrameLayout shimmerViewContainer;
  @NonNull
  public final com.pelvarel.mobileapp.widgets.InfoCard infoCard;

  private ActivityUpcomingProductPdpBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull AppBarBinding includeAppBar,
      @NonNull android.widget.FrameLayout flContent,
      @NonNull android.widget.FrameLayout shimmerViewContainer,
      @NonNull com.pelvarel.mobileapp.widgets.InfoCard infoCard) {
    this.rootView = rootView;
    this.includeAppBar = includeAppBar;
    this.flContent = flContent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.infoCard = infoCard;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upcoming_product_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingProductPdpBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.include_app_bar;
      View includeAppBar = rootView.findViewById(id);
      if (includeAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includeAppBar = AppBarBinding.bind(includeAppBar);
      id = R.id.fl_content;
      android.widget.FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.shimmer_view_container;
      android.widget.FrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      id = R.id.info_card;
      com.pelvarel.mobileapp.widgets.InfoCard infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      return new ActivityUpcomingProductPdpBinding((android.widget.LinearLayout) rootView, binding_includeAppBar, flContent, shimmerViewContainer, infoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
