/*
 * Binds the upcoming product detail fragment layout. It keeps references to its plain child views
 * and, for each included sub-layout, a nested binding built from that include's root view. inflate
 * creates the view tree and passes its root to bind, which looks up each required view by ID in a
 * fixed order and wraps include views in their own bindings. bind then passes everything to the
 * private constructor. The first absent view stops the lookups and makes bind throw an exception
 * naming it, so callers never get a partly filled instance.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentUpcomingProductPdpBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnSubmitEntry;

  @NonNull
  public final ConstraintLayout clSelectedWinners;

  @NonNull
  public final ConstraintLayout clUpcomingPdp;

  /**
   * This is the view bind was given, and it is the same object as clUpcomingPdpRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root itself rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clUpcomingPdpRoot;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together
   * instead of drawing content of its own.
   */
  @NonNull
  public final Group clgSubmittedDeadline;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerEntryOptions;

  /**
   * The include fields hold nested bindings, not views. Reach an included layout's own views
   * through the binding, and its root through that binding's getRoot.
   */
  @NonNull
  public final LayoutUpcomingPdpEntryLockedBinding includeEntryLocked;

  @NonNull
  public final LayoutEntryOptionsBinding includeEntryOptions;

  @NonNull
  public final LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent;

  @NonNull
  public final LayoutPdpAgreementBinding includePdpAgreement;

  @NonNull
  public final LayoutReservationEntryBinding includeReservationYourEntry;

  @NonNull
  public final LayoutUpcomingStoreSearchBinding includeStoreSearch;

  @NonNull
  public final LayoutUpcomingPdpImageBinding includeUpcomingPdpImage;

  @NonNull
  public final LayoutPcorePdpTitleBinding includeUpcomingProductInfo;

  @NonNull
  public final NestedScrollViewFL svUpcomingPdpRoot;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final AppCompatTextView tvDeadlineDateTime;

  @NonNull
  public final AppCompatTextView tvDeadlineInstructions;

  @NonNull
  public final AppCompatTextView tvDeadlineRestoreInstructions;

  @NonNull
  public final AppCompatTextView tvSelectedWinners;

  @NonNull
  public final AppCompatTextView tvTurnOnNotifications;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and every nested
   * binding has been built.
   */
  private FragmentUpcomingProductPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitEntry, @NonNull ConstraintLayout clSelectedWinners,
      @NonNull ConstraintLayout clUpcomingPdp, @NonNull ConstraintLayout clUpcomingPdpRoot,
      @NonNull Group clgSubmittedDeadline, @NonNull View dividerEntryOptions,
      @NonNull LayoutUpcomingPdpEntryLockedBinding includeEntryLocked,
      @NonNull LayoutEntryOptionsBinding includeEntryOptions,
      @NonNull LayoutUpcomingPdpNonLaunchEventBinding includeNonLaunchEvent,
      @NonNull LayoutPdpAgreementBinding includePdpAgreement,
      @NonNull LayoutReservationEntryBinding includeReservationYourEntry,
      @NonNull LayoutUpcomingStoreSearchBinding includeStoreSearch,
      @NonNull LayoutUpcomingPdpImageBinding includeUpcomingPdpImage,
      @NonNull LayoutPcorePdpTitleBinding includeUpcomingProductInfo,
      @NonNull NestedScrollViewFL svUpcomingPdpRoot, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull AppCompatTextView tvDeadlineDateTime,
      @NonNull AppCompatTextView tvDeadlineInstructions,
      @NonNull AppCompatTextView tvDeadlineRestoreInstructions,
      @NonNull AppCompatTextView tvSelectedWinners, @NonNull AppCompatTextView tvTurnOnNotifications) {
    this.rootView = rootView;
    this.btnSubmitEntry = btnSubmitEntry;
    this.clSelectedWinners = clSelectedWinners;
    this.clUpcomingPdp = clUpcomingPdp;
    this.clUpcomingPdpRoot = clUpcomingPdpRoot;
    this.clgSubmittedDeadline = clgSubmittedDeadline;
    this.dividerEntryOptions = dividerEntryOptions;
    this.includeEntryLocked = includeEntryLocked;
    this.includeEntryOptions = includeEntryOptions;
    this.includeNonLaunchEvent = includeNonLaunchEvent;
    this.includePdpAgreement = includePdpAgreement;
    this.includeReservationYourEntry = includeReservationYourEntry;
    this.includeStoreSearch = includeStoreSearch;
    this.includeUpcomingPdpImage = includeUpcomingPdpImage;
    this.includeUpcomingProductInfo = includeUpcomingProductInfo;
    this.svUpcomingPdpRoot = svUpcomingPdpRoot;
    this.swipeContainer = swipeContainer;
    this.tvDeadlineDateTime = tvDeadlineDateTime;
    this.tvDeadlineInstructions = tvDeadlineInstructions;
    this.tvDeadlineRestoreInstructions = tvDeadlineRestoreInstructions;
    this.tvSelectedWinners = tvSelectedWinners;
    this.tvTurnOnNotifications = tvTurnOnNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as clUpcomingPdpRoot.
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params for the root. The
    // manual addView below means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upcoming_product_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingProductPdpBinding bind(@NonNull View rootView) {
    // The id variable is set before each lookup, so when a lookup breaks out, it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; success
    // returns from inside the block.
    missingId: {
      id = R.id.btn_submit_entry;
      AppCompatButton btnSubmitEntry = rootView.findViewById(R.id.btn_submit_entry);
      if (btnSubmitEntry == null) {
        break missingId;
      }

      id = R.id.cl_selected_winners;
      ConstraintLayout clSelectedWinners = rootView.findViewById(R.id.cl_selected_winners);
      if (clSelectedWinners == null) {
        break missingId;
      }

      id = R.id.cl_upcoming_pdp;
      ConstraintLayout clUpcomingPdp = rootView.findViewById(R.id.cl_upcoming_pdp);
      if (clUpcomingPdp == null) {
        break missingId;
      }

      // No lookup and no id update here; a root of any type other than ConstraintLayout makes this
      // cast throw ClassCastException.
      ConstraintLayout clUpcomingPdpRoot = (ConstraintLayout) rootView;

      id = R.id.clg_submitted_deadline;
      Group clgSubmittedDeadline = rootView.findViewById(R.id.clg_submitted_deadline);
      if (clgSubmittedDeadline == null) {
        break missingId;
      }

      id = R.id.divider_entry_options;
      View dividerEntryOptions = rootView.findViewById(R.id.divider_entry_options);
      if (dividerEntryOptions == null) {
        break missingId;
      }

      // For includes, the ID reported on failure is the include's ID in this layout, not an ID
      // inside the included layout.
      id = R.id.include_entry_locked;
      View includeEntryLocked = rootView.findViewById(R.id.include_entry_locked);
      if (includeEntryLocked == null) {
        break missingId;
      }
      // The nested bind is not wrapped in any handler, so any exception it throws for its own
      // views leaves this method unchanged and stops the remaining lookups.
      LayoutUpcomingPdpEntryLockedBinding binding_includeEntryLocked = LayoutUpcomingPdpEntryLockedBinding.bind(includeEntryLocked);

      id = R.id.include_entry_options;
      View includeEntryOptions = rootView.findViewById(R.id.include_entry_options);
      if (includeEntryOptions == null) {
        break missingId;
      }
      // Each nested binding is built right after its include is found, so a failure there happens
      // before later views in the list are looked up.
      LayoutEntryOptionsBinding binding_includeEntryOptions = LayoutEntryOptionsBinding.bind(includeEntryOptions);

      id = R.id.include_non_launch_event;
      View includeNonLaunchEvent = rootView.findViewById(R.id.include_non_launch_event);
      if (includeNonLaunchEvent == null) {
        break missingId;
      }
      LayoutUpcomingPdpNonLaunchEventBinding binding_includeNonLaunchEvent = LayoutUpcomingPdpNonLaunchEventBinding.bind(includeNonLaunchEvent);

      id = R.id.include_pdp_agreement;
      View includePdpAgreement = rootView.findViewById(R.id.include_pdp_agreement);
      if (includePdpAgreement == null) {
        break missingId;
      }
      LayoutPdpAgreementBinding binding_includePdpAgreement = LayoutPdpAgreementBinding.bind(includePdpAgreement);

      id = R.id.include_reservation_your_entry;
      View includeReservationYourEntry = rootView.findViewById(R.id.include_reservation_your_entry);
      if (includeReservationYourEntry == null) {
        break missingId;
      }
      LayoutReservationEntryBinding binding_includeReservationYourEntry = LayoutReservationEntryBinding.bind(includeReservationYourEntry);

      id = R.id.include_store_search;
      View includeStoreSearch = rootView.findViewById(R.id.include_store_search);
      if (includeStoreSearch == null) {
        break missingId;
      }
      LayoutUpcomingStoreSearchBinding binding_includeStoreSearch = LayoutUpcomingStoreSearchBinding.bind(includeStoreSearch);

      id = R.id.include_upcoming_pdp_image;
      View includeUpcomingPdpImage = rootView.findViewById(R.id.include_upcoming_pdp_image);
      if (includeUpcomingPdpImage == null) {
        break missingId;
      }
      LayoutUpcomingPdpImageBinding binding_includeUpcomingPdpImage = LayoutUpcomingPdpImageBinding.bind(includeUpcomingPdpImage);

      id = R.id.include_upcoming_product_info;
      View includeUpcomingProductInfo = rootView.findViewById(R.id.include_upcoming_product_info);
      if (includeUpcomingProductInfo == null) {
        break missingId;
      }
      LayoutPcorePdpTitleBinding binding_includeUpcomingProductInfo = LayoutPcorePdpTitleBinding.bind(includeUpcomingProductInfo);

      id = R.id.sv_upcoming_pdp_root;
      // The found view is cast to NestedScrollViewFL on assignment, so a view of another class
      // under this ID throws ClassCastException rather than reporting a missing view.
      NestedScrollViewFL svUpcomingPdpRoot = rootView.findViewById(R.id.sv_upcoming_pdp_root);
      if (svUpcomingPdpRoot == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this resource is named swipeContainer, so renaming it
      // in the layout means updating both the id assignment and the lookup.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(R.id.swipeContainer);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date_time;
      AppCompatTextView tvDeadlineDateTime = rootView.findViewById(R.id.tv_deadline_date_time);
      if (tvDeadlineDateTime == null) {
        break missingId;
      }

      id = R.id.tv_deadline_instructions;
      AppCompatTextView tvDeadlineInstructions = rootView.findViewById(R.id.tv_deadline_instructions);
      if (tvDeadlineInstructions == null) {
        break missingId;
      }

      id = R.id.tv_deadline_restore_instructions;
      AppCompatTextView tvDeadlineRestoreInstructions = rootView.findViewById(R.id.tv_deadline_restore_instructions);
      if (tvDeadlineRestoreInstructions == null) {
        break missingId;
      }

      id = R.id.tv_selected_winners;
      AppCompatTextView tvSelectedWinners = rootView.findViewById(R.id.tv_selected_winners);
      if (tvSelectedWinners == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_notifications;
      AppCompatTextView tvTurnOnNotifications = rootView.findViewById(R.id.tv_turn_on_notifications);
      if (tvTurnOnNotifications == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many neighbouring parameters share
      // a type, such as the ConstraintLayouts and the five text views, so a swap would still
      // compile and bind the wrong view.
      return new FragmentUpcomingProductPdpBinding((ConstraintLayout) rootView, btnSubmitEntry,
          clSelectedWinners, clUpcomingPdp, clUpcomingPdpRoot, clgSubmittedDeadline,
          dividerEntryOptions, binding_includeEntryLocked, binding_includeEntryOptions,
          binding_includeNonLaunchEvent, binding_includePdpAgreement,
          binding_includeReservationYourEntry, binding_includeStoreSearch,
          binding_includeUpcomingPdpImage, binding_includeUpcomingProductInfo, svUpcomingPdpRoot,
          swipeContainer, tvDeadlineDateTime, tvDeadlineInstructions,
          tvDeadlineRestoreInstructions, tvSelectedWinners, tvTurnOnNotifications);
    }
    // Resolves the numeric ID to its full resource name. For example, if include_store_search were
    // absent, id equals R.id.include_store_search, and the message ends with that entry in
    // package:id/include_store_search form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time names the absent view at once, instead of leaving a null reference to
    // fail later when the fragment uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
