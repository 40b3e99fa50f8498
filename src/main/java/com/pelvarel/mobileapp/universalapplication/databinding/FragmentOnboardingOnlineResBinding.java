package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_onboarding_online_res: the pager of the onboarding pages,
 * its arrows and dots, and the skip and got-it buttons. Once bind returns, every field is non-null.
 */
public final class FragmentOnboardingOnlineResBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton buttonOkGotIt;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingOnlineResBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSkip,
      @NonNull AppCompatButton buttonOkGotIt,
      @NonNull ConstraintLayout clBottomContent,
      @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivArrowRight,
      @NonNull LinearLayout llDots,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.buttonOkGotIt = buttonOkGotIt;
    this.clBottomContent = clBottomContent;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llDots = llDots;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.button_ok_got_it;
      AppCompatButton buttonOkGotIt = rootView.findViewById(id);
      if (buttonOkGotIt == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = rootView.findViewById(id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = rootView.findViewById(id);
      if (vpOnboarding == null) {
        break missingId;
      }

      return new FragmentOnboardingOnlineResBinding((ConstraintLayout) rootView,
          btnSkip,
          buttonOkGotIt,
          clBottomContent,
          ivArrowLeft,
          ivArrowRight,
          llDots,
          vpOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
