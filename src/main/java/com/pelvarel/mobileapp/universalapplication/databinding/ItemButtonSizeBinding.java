package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of item_button_size, one size of a release's size list: its toggle, checked while the size is the chosen one.
 */
public final class ItemButtonSizeBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flButtonSize;

  @NonNull
  public final android.widget.ToggleButton tbValue;

  private ItemButtonSizeBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.FrameLayout flButtonSize,
      @NonNull android.widget.ToggleButton tbValue) {
    this.rootView = rootView;
    this.flButtonSize = flButtonSize;
    this.tbValue = tbValue;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSizeBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      android.widget.FrameLayout flButtonSize = (android.widget.FrameLayout) rootView;

      id = R.id.tb_value;
      android.widget.ToggleButton tbValue = rootView.findViewById(id);
      if (tbValue == null) {
        break missingId;
      }

      return new ItemButtonSizeBinding((android.widget.FrameLayout) rootView,
          flButtonSize,
          tbValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
