package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to app_bar, the screens' app bar: the root AppBarLayout (app_bar_layout) and its included toolbar (a nested binding).
 * Once bind returns, every field is non-null.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final ToolbarBinding toolbar;

  private AppBarBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      // The root carries this id itself (an include's id replaces it), so it is the root cast.
      com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) rootView;
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new AppBarBinding((com.google.android.material.appbar.AppBarLayout) rootView, appBarLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
