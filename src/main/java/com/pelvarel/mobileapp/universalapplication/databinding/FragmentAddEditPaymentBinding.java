/*
 * Holds typed references to the views of the fragment_add_edit_payment layout that callers use.
 * inflate inflates the layout, optionally attaches it to a parent, and hands the root to bind.
 * bind checks each required view in turn and builds the instance only when none is missing;
 * otherwise it throws, naming the first absent ID. The root must be a ConstraintLayout, since it
 * serves as both the private root and constraintLayoutParentFragment.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.CreditCardExpireDateFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;

public final class FragmentAddEditPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSavePaymentMethod;

  @NonNull
  public final AppCompatCheckBox cbDefaultPayment;

  @NonNull
  public final ConstraintLayout constraintLayoutParentFragment;

  @NonNull
  public final ConstraintLayout constraintLayoutPaymentForm;

  @NonNull
  public final ConstraintLayout constraintLayoutSaveButton;

  @NonNull
  public final TextFormFieldView ffvCardNumber;

  @NonNull
  public final CreditCardExpireDateFormFieldView ffvCcExpirationDate;

  @NonNull
  public final TextFormFieldView ffvCcSecurityCode;

  @NonNull
  public final AppCompatImageButton imageButtonCardCapture;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final AppCompatTextView tvDefaultPaymentLaunchReservation;

  /**
   * Only bind calls this constructor, after checking every view for null, and the constructor
   * stores the references unchanged.
   */
  private FragmentAddEditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSavePaymentMethod, @NonNull AppCompatCheckBox cbDefaultPayment,
      @NonNull ConstraintLayout constraintLayoutParentFragment,
      @NonNull ConstraintLayout constraintLayoutPaymentForm,
      @NonNull ConstraintLayout constraintLayoutSaveButton,
      @NonNull TextFormFieldView ffvCardNumber,
      @NonNull CreditCardExpireDateFormFieldView ffvCcExpirationDate,
      @NonNull TextFormFieldView ffvCcSecurityCode,
      @NonNull AppCompatImageButton imageButtonCardCapture, @NonNull ScrollView scrollViewForm,
      @NonNull AppCompatTextView tvDefaultPaymentLaunchReservation) {
    this.rootView = rootView;
    this.buttonSavePaymentMethod = buttonSavePaymentMethod;
    this.cbDefaultPayment = cbDefaultPayment;
    this.constraintLayoutParentFragment = constraintLayoutParentFragment;
    this.constraintLayoutPaymentForm = constraintLayoutPaymentForm;
    this.constraintLayoutSaveButton = constraintLayoutSaveButton;
    this.ffvCardNumber = ffvCardNumber;
    this.ffvCcExpirationDate = ffvCcExpirationDate;
    this.ffvCcSecurityCode = ffvCcSecurityCode;
    this.imageButtonCardCapture = imageButtonCardCapture;
    this.scrollViewForm = scrollViewForm;
    this.tvDefaultPaymentLaunchReservation = tvDefaultPaymentLaunchReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root, and attachment is done by addView
    // below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first one that returns null breaks out with id set to
    // that ID, which skips the return and reaches the throw.
    missingId: {
      id = R.id.button_save_payment_method;
      AppCompatButton buttonSavePaymentMethod = rootView.findViewById(id);
      if (buttonSavePaymentMethod == null) {
        break missingId;
      }

      id = R.id.cb_default_payment;
      AppCompatCheckBox cbDefaultPayment = rootView.findViewById(id);
      if (cbDefaultPayment == null) {
        break missingId;
      }

      // This is the root itself, taken by cast instead of a lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout constraintLayoutParentFragment = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_payment_form;
      ConstraintLayout constraintLayoutPaymentForm = rootView.findViewById(id);
      if (constraintLayoutPaymentForm == null) {
        break missingId;
      }

      id = R.id.constraint_layout_save_button;
      ConstraintLayout constraintLayoutSaveButton = rootView.findViewById(id);
      if (constraintLayoutSaveButton == null) {
        break missingId;
      }

      // From here most IDs come from com.drararix.drararix.R. Each has to equal the ID
      // used in the inflated layout; otherwise the lookup is null and bind throws.
      id = com.drararix.drararix.R.id.ffv_card_number;
      TextFormFieldView ffvCardNumber = rootView.findViewById(id);
      if (ffvCardNumber == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_cc_expiration_date;
      CreditCardExpireDateFormFieldView ffvCcExpirationDate = rootView.findViewById(id);
      if (ffvCcExpirationDate == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.ffv_cc_security_code;
      TextFormFieldView ffvCcSecurityCode = rootView.findViewById(id);
      if (ffvCcSecurityCode == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.image_button_card_capture;
      AppCompatImageButton imageButtonCardCapture = rootView.findViewById(id);
      if (imageButtonCardCapture == null) {
        break missingId;
      }

      id = com.drararix.drararix.R.id.scroll_view_form;
      ScrollView scrollViewForm = rootView.findViewById(id);
      if (scrollViewForm == null) {
        break missingId;
      }

      // The last lookup uses this module's R again. If this ID does not match the one in the
      // layout, bind throws with this name.
      id = R.id.tv_default_payment_launch_reservation;
      AppCompatTextView tvDefaultPaymentLaunchReservation = rootView.findViewById(id);
      if (tvDefaultPaymentLaunchReservation == null) {
        break missingId;
      }

      // Both the private root and constraintLayoutParentFragment receive the same cast rootView,
      // so getRoot and that field are one object.
      return new FragmentAddEditPaymentBinding((ConstraintLayout) rootView, buttonSavePaymentMethod,
          cbDefaultPayment, constraintLayoutParentFragment, constraintLayoutPaymentForm,
          constraintLayoutSaveButton, ffvCardNumber, ffvCcExpirationDate, ffvCcSecurityCode,
          imageButtonCardCapture, scrollViewForm, tvDefaultPaymentLaunchReservation);
    }
    // Example: if the layout lacks image_button_card_capture, id still holds that ID after the
    // break. The message is then "Missing required view with ID: " followed by its
    // package:id/image_button_card_capture name.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly filled: callers either get every field set or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
