/*
 * Collects typed references to the views of the fragment_shipping_edit layout, whose root is a
 * CoordinatorLayout. It also holds a nested binding for an included empty-address-book view. Both
 * inflate overloads finish in bind, which checks each required child in a fixed order. It only
 * builds the instance when all of them exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drararix.drararix.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShippingEditBinding implements ViewBinding {
  /**
   * rootView is the same object as linearLayoutParentPaymentFragment; bind casts the single root
   * view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinueShippingMethod;

  @NonNull
  public final ConstraintLayout clSaveButton;

  @NonNull
  public final FloatingActionButton floatingActionButtonAddShipping;

  @NonNull
  public final InfoCard infoCardError;

  /**
   * This field is taken from the root view passed to bind, not looked up by id, so it always
   * equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout linearLayoutParentPaymentFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewListShipping;

  @NonNull
  public final ConstraintLayout relativeLayoutParentFragment;

  /**
   * This field holds a binding object, not a raw View: bind finds the include's root by id and
   * wraps it with ViewEmptyAddressBookBinding.bind.
   */
  @NonNull
  public final ViewEmptyAddressBookBinding viewEmptyAddressBook;

  private FragmentShippingEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton buttonContinueShippingMethod,
      @NonNull ConstraintLayout clSaveButton,
      @NonNull FloatingActionButton floatingActionButtonAddShipping,
      @NonNull InfoCard infoCardError,
      @NonNull CoordinatorLayout linearLayoutParentPaymentFragment,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewListShipping,
      @NonNull ConstraintLayout relativeLayoutParentFragment,
      @NonNull ViewEmptyAddressBookBinding viewEmptyAddressBook) {
    this.rootView = rootView;
    this.buttonContinueShippingMethod = buttonContinueShippingMethod;
    this.clSaveButton = clSaveButton;
    this.floatingActionButtonAddShipping = floatingActionButtonAddShipping;
    this.infoCardError = infoCardError;
    this.linearLayoutParentPaymentFragment = linearLayoutParentPaymentFragment;
    this.progressBar = progressBar;
    this.recyclerViewListShipping = recyclerViewListShipping;
    this.relativeLayoutParentFragment = relativeLayoutParentFragment;
    this.viewEmptyAddressBook = viewEmptyAddressBook;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means nothing is attached and the root's layout_* attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the universalapplication R, while most ids below come from the
    // imported drararix R.
    View root = inflater.inflate(com.pelvarel.mobileapp.universalapplication.R.layout.fragment_shipping_edit,
        parent, false);
    // The inflater was told not to attach, so root is the layout's own root; the manual addView
    // here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingEditBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so if a view is missing it still holds that view's id
    // when control reaches the error path.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling to the
    // exception after it.
    missingId: {
      id = R.id.button_continue_shipping_method;
      AppCompatButton buttonContinueShippingMethod = rootView.findViewById(id);
      if (buttonContinueShippingMethod == null) {
        break missingId;
      }

      id = R.id.cl_save_button;
      ConstraintLayout clSaveButton = rootView.findViewById(id);
      if (clSaveButton == null) {
        break missingId;
      }

      id = R.id.floating_action_button_add_shipping;
      FloatingActionButton floatingActionButtonAddShipping = rootView.findViewById(id);
      if (floatingActionButtonAddShipping == null) {
        break missingId;
      }

      id = R.id.info_card_error;
      InfoCard infoCardError = rootView.findViewById(id);
      if (infoCardError == null) {
        break missingId;
      }

      // This cast has no check, so a root that is not a CoordinatorLayout raises
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout linearLayoutParentPaymentFragment = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_shipping;
      RecyclerView recyclerViewListShipping = rootView.findViewById(id);
      if (recyclerViewListShipping == null) {
        break missingId;
      }

      // This is the one lookup in bind that reads its id from the universalapplication R class
      // instead of the imported one.
      id = com.pelvarel.mobileapp.universalapplication.R.id.relative_layout_parent_fragment;
      ConstraintLayout relativeLayoutParentFragment = rootView.findViewById(id);
      if (relativeLayoutParentFragment == null) {
        break missingId;
      }

      id = R.id.view_empty_address_book;
      // Only the include's root is checked here; its own children are resolved by the nested bind
      // call on the next line.
      View viewEmptyAddressBook = rootView.findViewById(id);
      if (viewEmptyAddressBook == null) {
        break missingId;
      }
      // The nested binding is created before the outer instance, so the outer instance is only
      // built once the include has been bound as well.
      ViewEmptyAddressBookBinding binding_viewEmptyAddressBook = ViewEmptyAddressBookBinding.bind(viewEmptyAddressBook);

      return new FragmentShippingEditBinding((CoordinatorLayout) rootView,
          buttonContinueShippingMethod, clSaveButton, floatingActionButtonAddShipping,
          infoCardError, linearLayoutParentPaymentFragment, progressBar, recyclerViewListShipping,
          relativeLayoutParentFragment, binding_viewEmptyAddressBook);
    }
    // For example, a missing progress_bar leaves id set to R.id.progress_bar, and getResourceName
    // turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
