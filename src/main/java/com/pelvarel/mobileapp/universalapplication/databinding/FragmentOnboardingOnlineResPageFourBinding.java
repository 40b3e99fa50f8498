package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_onboarding_online_res_page_four, page four of the online
 * reservation onboarding. Once bind returns, every field is non-null.
 */
public final class FragmentOnboardingOnlineResPageFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOnboardingOnlineResPageTitle;

  private FragmentOnboardingOnlineResPageFourBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvOnboardingOnlineResPageTitle) {
    this.rootView = rootView;
    this.tvOnboardingOnlineResPageTitle = tvOnboardingOnlineResPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_onboarding_online_res_page_title;
      AppCompatTextView tvOnboardingOnlineResPageTitle = rootView.findViewById(id);
      if (tvOnboardingOnlineResPageTitle == null) {
        break missingId;
      }

      return new FragmentOnboardingOnlineResPageFourBinding((LinearLayout) rootView,
          tvOnboardingOnlineResPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
