package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to layout_upcoming_pdp_entry_locked, the locked entry notice of the upcoming product page, with its bell and turn-on-notifications text.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingPdpEntryLockedBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout clEntryLocked;
  @NonNull
  public final android.widget.ImageView ivBell;
  @NonNull
  public final android.widget.TextView tvTurnOnNotificationsWinners;

  private LayoutUpcomingPdpEntryLockedBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout clEntryLocked,
      @NonNull android.widget.ImageView ivBell,
      @NonNull android.widget.TextView tvTurnOnNotificationsWinners) {
    this.rootView = rootView;
    this.clEntryLocked = clEntryLocked;
    this.ivBell = ivBell;
    this.tvTurnOnNotificationsWinners = tvTurnOnNotificationsWinners;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_entry_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      // The root carries this id itself (an include's id replaces it), so it is the root cast.
      android.widget.LinearLayout clEntryLocked = (android.widget.LinearLayout) rootView;
      id = R.id.iv_bell;
      android.widget.ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }
      id = R.id.tv_turn_on_notifications_winners;
      android.widget.TextView tvTurnOnNotificationsWinners = rootView.findViewById(id);
      if (tvTurnOnNotificationsWinners == null) {
        break missingId;
      }

      return new LayoutUpcomingPdpEntryLockedBinding((android.widget.LinearLayout) rootView, clEntryLocked, ivBell, tvTurnOnNotificationsWinners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
