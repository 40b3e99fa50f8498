package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of fragment_upcoming_product_pdp_learn_more: the tabs and the pager
 * of the learn-more pages. Once bind returns, every field is non-null.
 */
public final class FragmentUpcomingProductPdpLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutLearnMore;

  @NonNull
  public final ViewPager2 vpLearnMore;

  private FragmentUpcomingProductPdpLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutLearnMore,
      @NonNull ViewPager2 vpLearnMore) {
    this.rootView = rootView;
    this.tabLayoutLearnMore = tabLayoutLearnMore;
    this.vpLearnMore = vpLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming_product_pdp_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingProductPdpLearnMoreBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tab_layout_learn_more;
      TabLayout tabLayoutLearnMore = rootView.findViewById(id);
      if (tabLayoutLearnMore == null) {
        break missingId;
      }

      id = R.id.vp_learn_more;
      ViewPager2 vpLearnMore = rootView.findViewById(id);
      if (vpLearnMore == null) {
        break missingId;
      }

      return new FragmentUpcomingProductPdpLearnMoreBinding((LinearLayout) rootView,
          tabLayoutLearnMore,
          vpLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
