/*
 * Holds typed references to the views of the fragment_add_edit_address_book layout that callers
 * use, so code can reach the form fields, checkboxes, spinners and labels without repeated
 * lookups. Callers get an instance from one of the inflate methods, which inflate the layout and
 * pass its root to bind, or from bind directly on a view that is already inflated. bind looks up
 * each view by ID in a fixed order, and the constructor only stores the results, so an instance
 * exists only when every lookup succeeded. The root view must be a ConstraintLayout, because bind
 * casts it to use as both the private root and clAddEditAddressBookParentFragment.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every view field is public final and set once in the private constructor. A binding therefore
 * keeps pointing at the views of the one hierarchy it was built from, and inflating the layout
 * again needs a new binding.
 */
public final class FragmentAddEditAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSpinner;

  @NonNull
  public final AppCompatButton btnSaveAddressBook;

  @NonNull
  public final AppCompatButton btnSeeDetails;

  @NonNull
  public final AppCompatCheckBox cbApoFpo;

  @NonNull
  public final AppCompatCheckBox cbDefaultAddress;

  @NonNull
  public final AppCompatCheckBox cbDefaultPayment;

  @NonNull
  public final AppCompatCheckBox cbDefaultShipping;

  @NonNull
  public final AppCompatCheckBox cbSaveToMyAccount;

  @NonNull
  public final ConstraintLayout clAddEditAddressBookFragment;

  /**
   * This field is not found by ID like clAddEditAddressBookFragment above. It is the root view
   * itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout clAddEditAddressBookParentFragment;

  @NonNull
  public final ConstraintLayout clAddEditAddressBookSave;

  @NonNull
  public final ConstraintLayout clShippingException;

  /**
   * A Group is a ConstraintLayout helper. Changing its visibility applies to the views it
   * references in the layout, so it is bound as its own field next to those views.
   */
  @NonNull
  public final Group clgAddressBookCb;

  @NonNull
  public final Group clgState;

  @NonNull
  public final MaterialCardView cvShippingException;

  @NonNull
  public final TextFormFieldView ffvAddressCity;

  @NonNull
  public final TextFormFieldView ffvAddressTwo;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final TextFormFieldView ffvPostalAddress;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerCountryDisabled;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDefaultAddressMessage;

  @NonNull
  public final AppCompatTextView tvExclusionMessage;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. It stores each reference without further checks.
   */
  private FragmentAddEditAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSpinner, @NonNull AppCompatButton btnSaveAddressBook,
      @NonNull AppCompatButton btnSeeDetails, @NonNull AppCompatCheckBox cbApoFpo,
      @NonNull AppCompatCheckBox cbDefaultAddress, @NonNull AppCompatCheckBox cbDefaultPayment,
      @NonNull AppCompatCheckBox cbDefaultShipping, @NonNull AppCompatCheckBox cbSaveToMyAccount,
      @NonNull ConstraintLayout clAddEditAddressBookFragment,
      @NonNull ConstraintLayout clAddEditAddressBookParentFragment,
      @NonNull ConstraintLayout clAddEditAddressBookSave,
      @NonNull ConstraintLayout clShippingException, @NonNull Group clgAddressBookCb,
      @NonNull Group clgState, @NonNull MaterialCardView cvShippingException,
      @NonNull TextFormFieldView ffvAddressCity, @NonNull TextFormFieldView ffvAddressTwo,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull PhoneFormFieldView ffvPhoneNumber, @NonNull TextFormFieldView ffvPostalAddress,
      @NonNull AppCompatImageView ivWarning, @NonNull ScrollView scrollViewForm,
      @NonNull AppCompatSpinner spinnerCity, @NonNull AppCompatSpinner spinnerCountry,
      @NonNull AppCompatSpinner spinnerCountryDisabled, @NonNull AppCompatSpinner spinnerState,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvDefaultAddressMessage,
      @NonNull AppCompatTextView tvExclusionMessage, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.barrierSpinner = barrierSpinner;
    this.btnSaveAddressBook = btnSaveAddressBook;
    this.btnSeeDetails = btnSeeDetails;
    this.cbApoFpo = cbApoFpo;
    this.cbDefaultAddress = cbDefaultAddress;
    this.cbDefaultPayment = cbDefaultPayment;
    this.cbDefaultShipping = cbDefaultShipping;
    this.cbSaveToMyAccount = cbSaveToMyAccount;
    this.clAddEditAddressBookFragment = clAddEditAddressBookFragment;
    this.clAddEditAddressBookParentFragment = clAddEditAddressBookParentFragment;
    this.clAddEditAddressBookSave = clAddEditAddressBookSave;
    this.clShippingException = clShippingException;
    this.clgAddressBookCb = clgAddressBookCb;
    this.clgState = clgState;
    this.cvShippingException = cvShippingException;
    this.ffvAddressCity = ffvAddressCity;
    this.ffvAddressTwo = ffvAddressTwo;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.ffvPostalAddress = ffvPostalAddress;
    this.ivWarning = ivWarning;
    this.scrollViewForm = scrollViewForm;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryDisabled = spinnerCountryDisabled;
    this.spinnerState = spinnerState;
    this.tvCountry = tvCountry;
    this.tvDefaultAddressMessage = tvDefaultAddressMessage;
    this.tvExclusionMessage = tvExclusionMessage;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view bind received, typed as ConstraintLayout. When the binding came from
    // inflate, it is the outermost view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a parent
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so the root gets layout params that suit that parent.
    // attachToRoot is false here and attachment is done in the next step, so bind always runs on
    // the same root.
    View root = inflater.inflate(R.layout.fragment_add_edit_address_book, parent, false);
    // When attachToParent is true, parent.addView is called, so parent must be non-null in that
    // case. Through the one-argument overload, attachToParent is false and parent is never
    // touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required view, bind throws. By then the root has already been
    // added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditAddressBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The only way out of this labeled block, other than the return, is a break from a null
    // lookup. After a break, id still holds the ID that failed, and control falls to the throw
    // after the block. Lookups run in field order, so when several views are absent only the first
    // one in this order is named.
    missingId: {
      id = R.id.barrier_spinner;
      Barrier barrierSpinner = rootView.findViewById(id);
      if (barrierSpinner == null) {
        break missingId;
      }

      id = R.id.btn_save_address_book;
      AppCompatButton btnSaveAddressBook = rootView.findViewById(id);
      if (btnSaveAddressBook == null) {
        break missingId;
      }

      // Some IDs are taken from com.drararix.drararix.R and others from this module's R.
      // Each must equal the ID the inflated layout actually uses, or the lookup returns null and
      // bind throws.
      id = com.drararix.drararix.R.id.btn_see_details;
      AppCompatButton btnSeeDetails = rootView.findViewById(id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      // Example: if the layout has no view for cb_apo_fpo, the lookups through btn_see_details
      // succeed and this one returns null. The break leaves id equal to cb_apo_fpo's value, and
      // the exception names that resource.
      id = com.drararix.drararix.R.id.cb_apo_fpo;
      AppCompatCheckBox cbApoFpo = rootView.findViewById(id);
      if (cbApoFpo == null) {
        break missingId;
      }

      id = R.id.cb_default_address;
      AppCompatCheckBox cbDefaultAddress = rootView.findViewById(id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_payment;
      AppCompatCheckBox cbDefaultPayment = rootView.findViewById(id);
      if (cbDefaultPayment == null) {
        break missingId;
      }

      id = R.id.cb_default_shipping;
      AppCompatCheckBox cbDefaultShipping = rootView.findViewById(id);
      if (cbDefaultShipping == null) {
        break missingId;
      }

      id = R.id.cb_save_to_my_account;
      AppCompatCheckBox cbSaveToMyAccount = rootView.findViewById(id);
      if (cbSaveToMyAccount == null) {
        break missingId;
      }

      id = R.id.cl_add_edit_address_book_fragment;
      ConstraintLayout clAddEditAddressBookFragment = rootView.findViewById(id);
      if (clAddEditAddressBookFragment == null) {
        break missingId;
      }

      // There is no lookup here because the field is the root itself. The cast can fail only with
      // ClassCastException, not null, and no ID is recorded for it, so a root of the wrong type
      // fails before the remaining lookups run.
      ConstraintLayout clAddEditAddressBookParentFragment = (ConstraintLayout) rootView;

      id = R.id.cl_add_edit_address_book_save;
      ConstraintLayout clAddEditAddressBookSave = rootView.findViewById(id);
      if (clAddEditAddressBookSave == null) {
        break missingId;
      }

      id = R.id.cl_shipping_exception;
      ConstraintLayout clShippingException = rootView.findViewById(id);
      if (clShippingException == null) {
        break missingId;
      }

      id = R.id.clg_address_book_cb;
      Group clgAddressBookCb = rootView.findViewById(id);
      if (clgAddressBookCb == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.clg_state;
      Group clgState = rootView.findViewById(id);
      if (clgState == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.cv_shipping_exception;
      MaterialCardView cvShippingException = rootView.findViewById(id);
      if (cvShippingException == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_address_city;
      TextFormFieldView ffvAddressCity = rootView.findViewById(id);
      if (ffvAddressCity == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_address_two;
      TextFormFieldView ffvAddressTwo = rootView.findViewById(id);
      if (ffvAddressTwo == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = rootView.findViewById(id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_email;
      TextFormFieldView ffvEmail = rootView.findViewById(id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = rootView.findViewById(id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_last_name;
      TextFormFieldView ffvLastName = rootView.findViewById(id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = rootView.findViewById(id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_postal_address;
      TextFormFieldView ffvPostalAddress = rootView.findViewById(id);
      if (ffvPostalAddress == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.scroll_view_form;
      ScrollView scrollViewForm = rootView.findViewById(id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.spinner_city;
      AppCompatSpinner spinnerCity = rootView.findViewById(id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.spinner_country;
      AppCompatSpinner spinnerCountry = rootView.findViewById(id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_country_disabled;
      AppCompatSpinner spinnerCountryDisabled = rootView.findViewById(id);
      if (spinnerCountryDisabled == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.spinner_state;
      AppCompatSpinner spinnerState = rootView.findViewById(id);
      if (spinnerState == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.tv_country;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_default_address_message;
      AppCompatTextView tvDefaultAddressMessage = rootView.findViewById(id);
      if (tvDefaultAddressMessage == null) {
        break missingId;
      }

      id = R.id.tv_exclusion_message;
      AppCompatTextView tvExclusionMessage = rootView.findViewById(id);
      if (tvExclusionMessage == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.tv_region;
      AppCompatTextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // This line is reached only after all lookups succeed. rootView is cast again for the
      // private root, so getRoot and clAddEditAddressBookParentFragment return the same object.
      return new FragmentAddEditAddressBookBinding((ConstraintLayout) rootView, barrierSpinner,
          btnSaveAddressBook, btnSeeDetails, cbApoFpo, cbDefaultAddress, cbDefaultPayment,
          cbDefaultShipping, cbSaveToMyAccount, clAddEditAddressBookFragment,
          clAddEditAddressBookParentFragment, clAddEditAddressBookSave, clShippingException,
          clgAddressBookCb, clgState, cvShippingException, ffvAddressCity, ffvAddressTwo,
          ffvAddressZip, ffvEmail, ffvFirstName, ffvLastName, ffvPhoneNumber, ffvPostalAddress,
          ivWarning, scrollViewForm, spinnerCity, spinnerCountry, spinnerCountryDisabled,
          spinnerState, tvCountry, tvDefaultAddressMessage, tvExclusionMessage, tvRegion, tvState);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message names the missing view instead of giving a bare number. An ID the resources cannot
    // resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means each public method that returns a binding either
    // gives one with every field populated or fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
