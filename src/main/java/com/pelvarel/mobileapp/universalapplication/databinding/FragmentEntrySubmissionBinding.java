package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

/**
 * Typed handles to the views of fragment_entry_submission: the size grid, the delivery options (ship to me with its address and card part, store pickup with its chosen stores), the checks' messages and the submit and cancel buttons.
 */
public final class FragmentEntrySubmissionBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView tvGenderSizes;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSize;

  @NonNull
  public final android.widget.TextView tvErrorNoSizeSelected;

  @NonNull
  public final android.widget.TextView tvInstructionEntryOptions;

  @NonNull
  public final android.widget.LinearLayout clgMultipleOptions;

  @NonNull
  public final android.widget.CheckBox cbShipToMe;

  @NonNull
  public final android.widget.CheckBox cbStorePickUp;

  @NonNull
  public final android.widget.TextView tvErrorChooseStoreOption;

  @NonNull
  public final android.widget.LinearLayout clgShipToMe;

  @NonNull
  public final LayoutShipToMeActionBinding includeShipToMeAction;

  @NonNull
  public final android.widget.TextView tvErrorNoSavedInfo;

  @NonNull
  public final android.widget.LinearLayout clgStorePickUp;

  @NonNull
  public final android.widget.TextView tvStorePickUpInfo;

  @NonNull
  public final LayoutSelectedStoreBinding includeSelectedStore;

  @NonNull
  public final android.widget.Button btnSubmitEntry;

  @NonNull
  public final android.widget.Button btnCancelYourEntry;

  private FragmentEntrySubmissionBinding(@NonNull android.widget.ScrollView rootView,
      @NonNull android.widget.TextView tvGenderSizes,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewSize,
      @NonNull android.widget.TextView tvErrorNoSizeSelected,
      @NonNull android.widget.TextView tvInstructionEntryOptions,
      @NonNull android.widget.LinearLayout clgMultipleOptions,
      @NonNull android.widget.CheckBox cbShipToMe,
      @NonNull android.widget.CheckBox cbStorePickUp,
      @NonNull android.widget.TextView tvErrorChooseStoreOption,
      @NonNull android.widget.LinearLayout clgShipToMe,
      @NonNull LayoutShipToMeActionBinding includeShipToMeAction,
      @NonNull android.widget.TextView tvErrorNoSavedInfo,
      @NonNull android.widget.LinearLayout clgStorePickUp,
      @NonNull android.widget.TextView tvStorePickUpInfo,
      @NonNull LayoutSelectedStoreBinding includeSelectedStore,
      @NonNull android.widget.Button btnSubmitEntry,
      @NonNull android.widget.Button btnCancelYourEntry) {
    this.rootView = rootView;
    this.tvGenderSizes = tvGenderSizes;
    this.recyclerViewSize = recyclerViewSize;
    this.tvErrorNoSizeSelected = tvErrorNoSizeSelected;
    this.tvInstructionEntryOptions = tvInstructionEntryOptions;
    this.clgMultipleOptions = clgMultipleOptions;
    this.cbShipToMe = cbShipToMe;
    this.cbStorePickUp = cbStorePickUp;
    this.tvErrorChooseStoreOption = tvErrorChooseStoreOption;
    this.clgShipToMe = clgShipToMe;
    this.includeShipToMeAction = includeShipToMeAction;
    this.tvErrorNoSavedInfo = tvErrorNoSavedInfo;
    this.clgStorePickUp = clgStorePickUp;
    this.tvStorePickUpInfo = tvStorePickUpInfo;
    this.includeSelectedStore = includeSelectedStore;
    this.btnSubmitEntry = btnSubmitEntry;
    this.btnCancelYourEntry = btnCancelYourEntry;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntrySubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrySubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entry_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrySubmissionBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that after a break the exception names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.tv_gender_sizes;
      android.widget.TextView tvGenderSizes = rootView.findViewById(id);
      if (tvGenderSizes == null) {
        break missingId;
      }

      id = R.id.recycler_view_size;
      androidx.recyclerview.widget.RecyclerView recyclerViewSize = rootView.findViewById(id);
      if (recyclerViewSize == null) {
        break missingId;
      }

      id = R.id.tv_error_no_size_selected;
      android.widget.TextView tvErrorNoSizeSelected = rootView.findViewById(id);
      if (tvErrorNoSizeSelected == null) {
        break missingId;
      }

      id = R.id.tv_instruction_entry_options;
      android.widget.TextView tvInstructionEntryOptions = rootView.findViewById(id);
      if (tvInstructionEntryOptions == null) {
        break missingId;
      }

      id = R.id.clg_multiple_options;
      android.widget.LinearLayout clgMultipleOptions = rootView.findViewById(id);
      if (clgMultipleOptions == null) {
        break missingId;
      }

      id = R.id.cb_ship_to_me;
      android.widget.CheckBox cbShipToMe = rootView.findViewById(id);
      if (cbShipToMe == null) {
        break missingId;
      }

      id = R.id.cb_store_pick_up;
      android.widget.CheckBox cbStorePickUp = rootView.findViewById(id);
      if (cbStorePickUp == null) {
        break missingId;
      }

      id = R.id.tv_error_choose_store_option;
      android.widget.TextView tvErrorChooseStoreOption = rootView.findViewById(id);
      if (tvErrorChooseStoreOption == null) {
        break missingId;
      }

      id = R.id.clg_ship_to_me;
      android.widget.LinearLayout clgShipToMe = rootView.findViewById(id);
      if (clgShipToMe == null) {
        break missingId;
      }

      id = R.id.include_ship_to_me_action;
      View includeShipToMeActionView = rootView.findViewById(id);
      if (includeShipToMeActionView == null) {
        break missingId;
      }
      LayoutShipToMeActionBinding includeShipToMeAction = LayoutShipToMeActionBinding.bind(includeShipToMeActionView);

      id = R.id.tv_error_no_saved_info;
      android.widget.TextView tvErrorNoSavedInfo = rootView.findViewById(id);
      if (tvErrorNoSavedInfo == null) {
        break missingId;
      }

      id = R.id.clg_store_pick_up;
      android.widget.LinearLayout clgStorePickUp = rootView.findViewById(id);
      if (clgStorePickUp == null) {
        break missingId;
      }

      id = R.id.tv_store_pick_up_info;
      android.widget.TextView tvStorePickUpInfo = rootView.findViewById(id);
      if (tvStorePickUpInfo == null) {
        break missingId;
      }

      id = R.id.include_selected_store;
      View includeSelectedStoreView = rootView.findViewById(id);
      if (includeSelectedStoreView == null) {
        break missingId;
      }
      LayoutSelectedStoreBinding includeSelectedStore = LayoutSelectedStoreBinding.bind(includeSelectedStoreView);

      id = R.id.btn_submit_entry;
      android.widget.Button btnSubmitEntry = rootView.findViewById(id);
      if (btnSubmitEntry == null) {
        break missingId;
      }

      id = R.id.btn_cancel_your_entry;
      android.widget.Button btnCancelYourEntry = rootView.findViewById(id);
      if (btnCancelYourEntry == null) {
        break missingId;
      }

      return new FragmentEntrySubmissionBinding((android.widget.ScrollView) rootView, tvGenderSizes, recyclerViewSize, tvErrorNoSizeSelected, tvInstructionEntryOptions, clgMultipleOptions, cbShipToMe, cbStorePickUp, tvErrorChooseStoreOption, clgShipToMe, includeShipToMeAction, tvErrorNoSavedInfo, clgStorePickUp, tvStorePickUpInfo, includeSelectedStore, btnSubmitEntry, btnCancelYourEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
