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
 * Typed handles to the views of layout_upcoming_learn_more_options, the learn-more options page.
 * Once bind returns, every field is non-null.
 */
public final class LayoutUpcomingLearnMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLearnMoreOptionsTipNoMatter;

  @NonNull
  public final Group groupShipToMe;

  @NonNull
  public final Group groupStorePickup;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsShipToMe;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsStorePickup;

  @NonNull
  public final AppCompatTextView tvLearnMoreOptionsSuggestion;

  private LayoutUpcomingLearnMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearnMoreOptionsTipNoMatter,
      @NonNull Group groupShipToMe,
      @NonNull Group groupStorePickup,
      @NonNull AppCompatTextView tvLearnMoreOptionsShipToMe,
      @NonNull AppCompatTextView tvLearnMoreOptionsStorePickup,
      @NonNull AppCompatTextView tvLearnMoreOptionsSuggestion) {
    this.rootView = rootView;
    this.clLearnMoreOptionsTipNoMatter = clLearnMoreOptionsTipNoMatter;
    this.groupShipToMe = groupShipToMe;
    this.groupStorePickup = groupStorePickup;
    this.tvLearnMoreOptionsShipToMe = tvLearnMoreOptionsShipToMe;
    this.tvLearnMoreOptionsStorePickup = tvLearnMoreOptionsStorePickup;
    this.tvLearnMoreOptionsSuggestion = tvLearnMoreOptionsSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upcoming_learn_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreOptionsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_learn_more_options_tip_no_matter;
      ConstraintLayout clLearnMoreOptionsTipNoMatter = rootView.findViewById(id);
      if (clLearnMoreOptionsTipNoMatter == null) {
        break missingId;
      }

      id = R.id.group_ship_to_me;
      Group groupShipToMe = rootView.findViewById(id);
      if (groupShipToMe == null) {
        break missingId;
      }

      id = R.id.group_store_pickup;
      Group groupStorePickup = rootView.findViewById(id);
      if (groupStorePickup == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_ship_to_me;
      AppCompatTextView tvLearnMoreOptionsShipToMe = rootView.findViewById(id);
      if (tvLearnMoreOptionsShipToMe == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_store_pickup;
      AppCompatTextView tvLearnMoreOptionsStorePickup = rootView.findViewById(id);
      if (tvLearnMoreOptionsStorePickup == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_options_suggestion;
      AppCompatTextView tvLearnMoreOptionsSuggestion = rootView.findViewById(id);
      if (tvLearnMoreOptionsSuggestion == null) {
        break missingId;
      }

      return new LayoutUpcomingLearnMoreOptionsBinding((ConstraintLayout) rootView,
          clLearnMoreOptionsTipNoMatter,
          groupShipToMe,
          groupStorePickup,
          tvLearnMoreOptionsShipToMe,
          tvLearnMoreOptionsStorePickup,
          tvLearnMoreOptionsSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
