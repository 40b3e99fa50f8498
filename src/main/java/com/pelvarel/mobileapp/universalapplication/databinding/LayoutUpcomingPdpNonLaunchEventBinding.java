package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_upcoming_pdp_non_launch_event, the notice shown for a release without a launch reservation.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingPdpNonLaunchEventBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clNonLaunchEvent;

  private LayoutUpcomingPdpNonLaunchEventBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clNonLaunchEvent) {
    this.rootView = rootView;
    this.clNonLaunchEvent = clNonLaunchEvent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_non_launch_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpNonLaunchEventBinding bind(@NonNull View rootView) {
    // The layout has no other views to find: its root is the only one.
    android.widget.LinearLayout clNonLaunchEvent = (android.widget.LinearLayout) rootView;
    return new LayoutUpcomingPdpNonLaunchEventBinding((android.widget.LinearLayout) rootView, clNonLaunchEvent);
  }
}
