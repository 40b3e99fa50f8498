/*
 * Packs many small UI event handlers into one Function0 class. Each instance holds a dispatch code
 * and two untyped captured values, and invoke() casts those values to the types that code expects
 * and runs the matching action. The actions cover status bar styling, keyboard hiding, dialog
 * navigation, size and sort pickers, receiver cleanup, logout, country selection, gift card and
 * payment flows, bag updates, promo codes, biometric sign-in and shipping addresses. No state is
 * kept beyond the two captured values, so an instance can be invoked repeatedly, but each kind
 * must be paired with values of the types its branch casts to.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.compose.DialogNavigator
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.hideKeyboard
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddressArgument
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartDeliveryModes
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGfPaymentInfo
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedCoupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.search.model.Sort
import com.pelvarel.mobileapp.core.designsystem.components.BagProductOptionsBottomSheetOption
import com.pelvarel.mobileapp.core.designsystem.theme.ColorsPalette
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.logoutSession
import com.pelvarel.mobileapp.universalapplication.setBagCount
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodAction
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.FulfillmentOptionsCallBacks
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.recordScreenCallAnalytics
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.resetAndNavigateBack
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.selectAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.trackShippingScreenRelease
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel.SavedShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.applyPromoCodeState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.invokePaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onDeliveryModeSelected
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.showPromoCodeSheet
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setPlaceOrderCtaLabel
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenCallbacks
import kotlin.jvm.internal.Ref

/** Runs one of several small UI callbacks, picked by [kind], on the two captured values. */
public class DispatchAction(val kind: Int, val first: Any?,
        val second: Any?) : Function0<Any?> {
  /**
   * Builds a kind-22 action with viewModel stored as first and onComplete as second, so invoke()
   * runs onComplete before setBiometricLogin().
   */
  public constructor(onComplete: Function0<*>, viewModel: SignInViewModel) : this(22, viewModel,
          onComplete)

  /**
   * Chooses the branch by kind and casts first and second to that branch's types, so a mismatched
   * pair throws ClassCastException only when the action runs. Kinds 23 to 28 and the fallback
   * return whatever their helper returns; every other branch returns Unit.
   */
  public override fun invoke(): Any? {
    when {
      (kind == 0) -> {
        if (((first as AccessibilityManager).isEnabled())) {
          (second as Function0<*>).invoke()
        }
        (second as Function0<*>).invoke()
        return Unit
      }

      (kind == 1) -> {
        (first as MutableState<Any?>).setValue(false)
        (second as ReleasesAnnouncementScreenCallbacks).onSecondaryButtonClick()
        return Unit
      }

      (kind == 2) -> {
        // Kind 2: first must be a View hosted in an Activity, because the window comes from
        // casting the view's context; the window gets the palette's status bar color.
        val colors: ColorsPalette = second as ColorsPalette
        val context: Context = (first as View).getContext()
        val window: Window = (context as Activity).getWindow()
        window.setStatusBarColor(colors.statusBarColor.toArgb())
        // Luminance runs from 0 to 1, and above 0.5 the bar counts as light, so dark status icons
        // are requested: white (1.0) gives dark icons, black (0.0) gives light ones.
        WindowInsetsControllerCompat(window,
                first as View).setAppearanceLightStatusBars(ColorUtils.calculateLuminance((
                colors.statusBarColor.toArgb())) > 0.5)
        return Unit
      }

      (kind == 3) -> {
        // Kind 3: hides the soft keyboard for the given context before running the callback held
        // in second.
        hideKeyboard(first as Context)
        (second as Function0<*>).invoke()
        return Unit
      }

      (kind == 4) -> {
        (first as DialogNavigator).popBackStack(second as NavBackStackEntry, false)
        return Unit
      }

      (kind == 5) -> {
        // Kind 5: only an active size can change; an inactive one is a no-op. The callback
        // receives the inverted selection, so a size with selected true sends false.
        val sizeInfo: SizeInfoUI = first as SizeInfoUI
        if (sizeInfo.active) {
          val selected: Boolean = sizeInfo.selected.not()
          (second as Function1<Any?, Unit>).invoke(selected)
        }
        return Unit
      }

      (kind == 6) -> {
        (first as BagProductOptionsBottomSheetOption).onClick()
        (second as Function0<*>).invoke()
        return Unit
      }

      (kind == 7) -> {
        (first as Function1<Any?, Unit>).invoke(second as Sort)
        return Unit
      }

      (kind == 8) -> {
        // Kind 8: first is a shared mutable holder whose element may still be null if no receiver
        // was stored; in that case nothing is unregistered.
        val receiver: BroadcastReceiver? =
                (first as Ref.ObjectRef<*>).element as BroadcastReceiver?
        if (receiver != null) {
          try {
            (second as Context).unregisterReceiver(receiver)
          } catch (exception: Exception) {
            // Any exception from unregistering, such as for a receiver not registered with this
            // context, is logged under a fixed tag instead of being rethrown, so the failure stays
            // inside this cleanup step.
            FlxLog.errorWithThrowable("BLUETOOTH_STATE_LISTENER_TAG", exception.message, null)
          }
        }
        return Unit
      }

      (kind == 9) -> {
        // Kind 9: ends the session on the main view model first, then passes false to the callback
        // in second.
        logoutSession(first as MainViewModel)
        (second as Function1<Any?, Unit>).invoke(false)
        return Unit
      }

      (kind == 10) -> {
        (second as MutableState<Any?>).setValue(first as Country)
        return Unit
      }

      (kind == 11) -> {
        // Kind 11: a null card number or PIN in the state becomes an empty string, so
        // addGiftPaymentMode always receives two non-null values.
        val addPaymentState: AddPaymentState = second as AddPaymentState
        val number: String? = addPaymentState.number
        val numberOrEmpty: String = number ?: ""
        val pin: String? = addPaymentState.pin
        val pinOrEmpty: String = pin ?: ""
        (first as AddPaymentViewModel).addGiftPaymentMode(numberOrEmpty, pinOrEmpty)
        return Unit
      }

      (kind == 12) -> {
        // Kind 12: updates the place-order label for the chosen payment type through the estimate
        // delivery view model held in the UI data.
        setPlaceOrderCtaLabel((first as
                PaymentMethodViewUIData).estimateDeliveryViewModel, second as PaymentType)
        return Unit
      }

      (kind == 13) -> {
        // Kind 13: only the first gift card payment is removed; if the list is null or empty, or
        // its first entry has no card number, nothing happens, and later entries are never looked
        // at.
        val paymentInfo: CartGfPaymentInfo = first as CartGfPaymentInfo
        val giftCardPayment: List<CartGiftCardPaymentInfo>? = paymentInfo.giftCardPayment
        if (giftCardPayment != null) {
          val cartGiftCardPayment: CartGiftCardPaymentInfo? = giftCardPayment.firstOrNull()
          if (cartGiftCardPayment != null) {
            val giftCardNumber: String? = cartGiftCardPayment.giftCardNumber
            if (giftCardNumber != null) {
              val paymentMethodViewUIData: PaymentMethodViewUIData =
                      second as PaymentMethodViewUIData
              paymentMethodViewUIData.paymentViewModel.removeGiftPaymentMode(giftCardNumber,
                      PaymentMethodAction(paymentMethodViewUIData, 0))
            }
          }
        }
        return Unit
      }

      (kind == 14) -> {
        // Kind 14: both destinations below pop back up to and including the PaymentMethodArgs
        // entry, so the payment method screen leaves the back stack and Back does not return to
        // it.
        val build: NavOptions = NavOptions.Builder()
                .setPopUpTo<PaymentMethodArgs>(inclusive = true, saveState = false)
                .build()
        val addPaymentState: AddPaymentState =
                (first as PaymentMethodViewUIData).addPaymentState
        // Signed-in users go to the phone OTP screen with the account's phone number, or an empty
        // string when there is no account or no number; guests go straight to adding a credit card
        // with no card argument.
        if (addPaymentState.isUserLoggedIn) {
          var phoneNumber: String?
          val account: Account? = addPaymentState.account
          if (account != null) {
            phoneNumber = account.phoneNumber
          } else {
            phoneNumber = null
          }
          val str: String = phoneNumber ?: ""
          (second as NavController).navigate(OtpPhoneNumberScreenNavArgs(13, str, false), build)
        } else {
          (second as NavController).navigate(AddCreditCardArgs(null, false), build)
        }
        return Unit
      }

      (kind == 15) -> {
        (first as CountrySelectionViewModel).resetCountry()
        (second as Function1<Any?, Unit>).invoke(false)
        return Unit
      }

      (kind == 16) -> {
        (first as CountrySelectionViewModel).applyCountryChange(second as Activity)
        return Unit
      }

      (kind == 17) -> {
        (first as FulfillmentOptionsCallBacks).onDismissClicked()
        (second as MutableState<Any?>).setValue(false)
        return Unit
      }

      (kind == 18) -> {
        // Kind 18: hands the cart response from the updated bag state to the checkout view on the
        // estimate delivery view model.
        val bagState: UpdatedBagState = second as UpdatedBagState
        (first as EstimateDeliveryViewModel).setCheckoutView(bagState.cartResponse)
        return Unit
      }

      (kind == 19) -> {
        // Kind 19: copies the bag count from the updated bag state into the main view model.
        setBagCount(first as MainViewModel,
                (second as UpdatedBagState).bagCount)
        return Unit
      }

      (kind == 20) -> {
        // Kind 20: records analytics for the given response before asking the view model to
        // refresh, so the event is based on the response passed in rather than on the refreshed
        // bag.
        val bagViewModel: BagViewModel = first as BagViewModel
        recordScreenCallAnalytics(bagViewModel, second as UpdateBagResponse)
        bagViewModel.refreshBag()
        return Unit
      }

      (kind == 21) -> {
        // Kind 21: the callback gets the code of the first applied coupon, or an empty string when
        // the summary, its coupon list or its first coupon is missing or the code is null; coupons
        // [A, B] yield A's code.
        val orderSummaryUIObject: OrderSummaryUIObject? = second as OrderSummaryUIObject?
        var code: String? = null
        if (orderSummaryUIObject != null) {
          val coupons: List<*>? = orderSummaryUIObject.appliedCoupons
          if (coupons != null) {
            val appliedCoupon: AppliedCoupon? = coupons.firstOrNull() as AppliedCoupon?
            if (appliedCoupon != null) {
              code = appliedCoupon.code
            }
          }
        }
        val promoCode: String = code ?: ""
        (first as Function1<Any?, Unit>).invoke(promoCode)
        return Unit
      }

      (kind == 22) -> {
        (second as Function0<*>).invoke()
        (first as SignInViewModel).setBiometricLogin()
        return Unit
      }

      (kind == 23) -> {
        // Kinds 23 to 25 hand off to shipping address helpers and return their results unchanged.
        return selectAddress((first as
                SavedShippingAddressViewModel), second as AdditionalAddress)
      }

      (kind == 24) -> {
        return trackShippingScreenRelease(first as
                AddressArgument, second as SavedShippingAddressViewModel)
      }

      (kind == 25) -> {
        return resetAndNavigateBack((first as
                SavedShippingAddressViewModel), second as NavController)
      }

      (kind == 26) -> {
        // Kind 26: forwards the chosen delivery modes to the checkout callback and returns its
        // result.
        return onDeliveryModeSelected(first as CheckoutCallback, second as CartDeliveryModes)
      }

      (kind == 27) -> {
        // Kind 27: passes the removal view model and a Boolean state to the promo code helper.
        return applyPromoCodeState((first as RemovePromoCodeBagViewModel),
                second as MutableState<Boolean>)
      }

      (kind == 28) -> {
        // Kind 28: both values must be one-argument callbacks handed to the promo code sheet
        // helper.
        return showPromoCodeSheet((first as Function1<Any?, Unit>), (second as
                Function1<Any?, Unit>))
      }

      else -> {
        // Any kind not matched above, including values outside 0 to 28, falls through to this
        // payment-method-args case, so an unknown kind fails only if these two casts fail.
        return invokePaymentMethodArgs((first as UpdateBagResponse), second as
                Function1<Any?, Unit>)
      }
    }
  }
}
