package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of layout_upcoming_learn_more_tips, the learn-more tips page. Once
 * bind returns, every field is non-null.
 */
public final class LayoutUpcomingLearnMoreTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLearnMoreTips;

  @NonNull
  public final Group groupOnlineExcluded;

  @NonNull
  public final Group groupStoreExcluded;

  @NonNull
  public final AppCompatTextView tvLearnMoreTipsOnlineExcluded;

  @NonNull
  public final AppCompatTextView tvLearnMoreTipsStoreExcluded;

  private LayoutUpcomingLearnMoreTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearnMoreTips,
      @NonNull Group groupOnlineExcluded,
      @NonNull Group groupStoreExcluded,
      @NonNull AppCompatTextView tvLearnMoreTipsOnlineExcluded,
      @NonNull AppCompatTextView tvLearnMoreTipsStoreExcluded) {
    this.rootView = rootView;
    this.clLearnMoreTips = clLearnMoreTips;
    this.groupOnlineExcluded = groupOnlineExcluded;
    this.groupStoreExcluded = groupStoreExcluded;
    this.tvLearnMoreTipsOnlineExcluded = tvLearnMoreTipsOnlineExcluded;
    this.tvLearnMoreTipsStoreExcluded = tvLearnMoreTipsStoreExcluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_learn_more_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_learn_more_tips;
      ConstraintLayout clLearnMoreTips = rootView.findViewById(id);
      if (clLearnMoreTips == null) {
        break missingId;
      }

      id = R.id.group_online_excluded;
      Group groupOnlineExcluded = rootView.findViewById(id);
      if (groupOnlineExcluded == null) {
        break missingId;
      }

      id = R.id.group_store_excluded;
      Group groupStoreExcluded = rootView.findViewById(id);
      if (groupStoreExcluded == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_tips_online_excluded;
      AppCompatTextView tvLearnMoreTipsOnlineExcluded = rootView.findViewById(id);
      if (tvLearnMoreTipsOnlineExcluded == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_tips_store_excluded;
      AppCompatTextView tvLearnMoreTipsStoreExcluded = rootView.findViewById(id);
      if (tvLearnMoreTipsStoreExcluded == null) {
        break missingId;
      }

      return new LayoutUpcomingLearnMoreTipsBinding((ConstraintLayout) rootView,
          clLearnMoreTips,
          groupOnlineExcluded,
          groupStoreExcluded,
          tvLearnMoreTipsOnlineExcluded,
          tvLearnMoreTipsStoreExcluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
