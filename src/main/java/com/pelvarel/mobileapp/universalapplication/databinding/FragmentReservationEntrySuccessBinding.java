package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_reservation_entry_success: the reveal times and head-start prompts at the top and the member's entry below (a nested binding).
 */
public final class FragmentReservationEntrySuccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView tvStoreRevealTime;

  @NonNull
  public final android.widget.TextView tvOnlineRevealTime;

  @NonNull
  public final android.widget.TextView tvEntryImproveChances;

  @NonNull
  public final android.widget.TextView tvHeadStartsDeadline;

  @NonNull
  public final android.widget.TextView tvNoHeadStarts;

  @NonNull
  public final android.widget.Button btnJoinFlx;

  @NonNull
  public final android.widget.Button btnAddHeadStarts;

  @NonNull
  public final LayoutReservationEntryBinding includeReservationYourEntry;

  private FragmentReservationEntrySuccessBinding(@NonNull android.widget.ScrollView rootView,
      @NonNull android.widget.TextView tvStoreRevealTime,
      @NonNull android.widget.TextView tvOnlineRevealTime,
      @NonNull android.widget.TextView tvEntryImproveChances,
      @NonNull android.widget.TextView tvHeadStartsDeadline,
      @NonNull android.widget.TextView tvNoHeadStarts,
      @NonNull android.widget.Button btnJoinFlx,
      @NonNull android.widget.Button btnAddHeadStarts,
      @NonNull LayoutReservationEntryBinding includeReservationYourEntry) {
    this.rootView = rootView;
    this.tvStoreRevealTime = tvStoreRevealTime;
    this.tvOnlineRevealTime = tvOnlineRevealTime;
    this.tvEntryImproveChances = tvEntryImproveChances;
    this.tvHeadStartsDeadline = tvHeadStartsDeadline;
    this.tvNoHeadStarts = tvNoHeadStarts;
    this.btnJoinFlx = btnJoinFlx;
    this.btnAddHeadStarts = btnAddHeadStarts;
    this.includeReservationYourEntry = includeReservationYourEntry;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_entry_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_store_reveal_time;
      android.widget.TextView tvStoreRevealTime = rootView.findViewById(id);
      if (tvStoreRevealTime == null) {
        break missingId;
      }

      id = R.id.tv_online_reveal_time;
      android.widget.TextView tvOnlineRevealTime = rootView.findViewById(id);
      if (tvOnlineRevealTime == null) {
        break missingId;
      }

      id = R.id.tv_entry_improve_chances;
      android.widget.TextView tvEntryImproveChances = rootView.findViewById(id);
      if (tvEntryImproveChances == null) {
        break missingId;
      }

      id = R.id.tv_head_starts_deadline;
      android.widget.TextView tvHeadStartsDeadline = rootView.findViewById(id);
      if (tvHeadStartsDeadline == null) {
        break missingId;
      }

      id = R.id.tv_no_head_starts;
      android.widget.TextView tvNoHeadStarts = rootView.findViewById(id);
      if (tvNoHeadStarts == null) {
        break missingId;
      }

      id = R.id.btn_join_flx;
      android.widget.Button btnJoinFlx = rootView.findViewById(id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.btn_add_head_starts;
      android.widget.Button btnAddHeadStarts = rootView.findViewById(id);
      if (btnAddHeadStarts == null) {
        break missingId;
      }

      id = R.id.include_reservation_your_entry;
      View includeReservationYourEntryView = rootView.findViewById(id);
      if (includeReservationYourEntryView == null) {
        break missingId;
      }
      LayoutReservationEntryBinding includeReservationYourEntry = LayoutReservationEntryBinding.bind(includeReservationYourEntryView);

      return new FragmentReservationEntrySuccessBinding((android.widget.ScrollView) rootView,
          tvStoreRevealTime,
          tvOnlineRevealTime,
          tvEntryImproveChances,
          tvHeadStartsDeadline,
          tvNoHeadStarts,
          btnJoinFlx,
          btnAddHeadStarts,
          includeReservationYourEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
