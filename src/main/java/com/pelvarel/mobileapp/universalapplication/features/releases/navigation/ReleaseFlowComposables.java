package com.pelvarel.mobileapp.universalapplication.features.releases.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse;
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse;
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.login.NavigationAction;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleasesEntryScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPaymentUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the composable body for the release entry or payment destination. addPaymentViewModel is
 * shared, so both screens see the same model instance.
 */
public final class ReleaseFlowComposables implements Function4 {
  // 0: release entry, otherwise: release payment
  public final int destination;
  public final NavHostController navController;
  public final AddPaymentViewModel addPaymentViewModel;

  public ReleaseFlowComposables(NavHostController controller, AddPaymentViewModel model, int destination) {
    this.destination = destination;
    this.navController = controller;
    this.addPaymentViewModel = model;
  }

  @Override
  public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
    switch (destination) {
      case 0:
        {
          AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
          NavBackStackEntry entry = (NavBackStackEntry) entryArg;
          Composer composer = (Composer) composerArg;
          com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "navBackStackEntry");
          // The cast assumes the route stores ReleaseEntryNavArgs. A mismatch throws
          // ClassCastException.
          ReleaseEntryArgs entryArgs = ((ReleaseEntryNavArgs) NavBackStackEntryKt.a(entry,
              Reflection.a.b(ReleaseEntryNavArgs.class))).entryArgs;
          ReleaseEntryArg releaseEntryArg = entryArgs.entryArg;
          NavHostController controller = navController;
          // Remembered callbacks are rebuilt only when the controller changes
          boolean firstChanged = composer.D(controller);
          Object backValue = composer.B();
          Composer$Companion$Empty$1 empty = Composer.Companion.a;
          // The back action is ReleasesNavAction code 0, which is also used elsewhere with other
          // codes. Reuse depends only on the controller and the empty marker.
          if (firstChanged || backValue == empty) {
            backValue = new ReleasesNavAction(controller, 0);
            composer.u(backValue);
          }
          Function0 backAction = (Function0) backValue;
          boolean secondChanged = composer.D(controller);
          Object entryActionValue = composer.B();
          if (secondChanged || entryActionValue == empty) {
            // Unlike the other callbacks, this one takes two arguments and carries no code.
            entryActionValue = new ReleasesEntryNavAction(controller);
            composer.u(entryActionValue);
          }
          Function2 entryAction = (Function2) entryActionValue;
          boolean thirdChanged = composer.D(controller);
          Object valueActionValue = composer.B();
          if (thirdChanged || valueActionValue == empty) {
            valueActionValue = new ReleasesNavValueAction(controller, 0);
            composer.u(valueActionValue);
          }
          Function1 valueAction = (Function1) valueActionValue;
          ReleasesReservationProductResponse reservationProduct = entryArgs.reservationProduct;
          LaunchedProducts launchedProducts = entryArgs.launchedProducts;
          SavedShippingAddressResponse savedShippingAddress = entryArgs.savedShippingAddress;
          PaymentDetailsResponse paymentDetails = entryArgs.paymentDetails;
          boolean isEditEntry = entryArgs.isEditEntry;
          boolean isXtraBoosted = entryArgs.isXtraBoosted;
          // The controller is passed both directly and inside the remembered callbacks. The
          // callbacks keep whichever controller they were built with until it changes.
          ReleasesEntryScreenKt.ReleasesEntryScreen(new ReleasesEntryScreenParams(controller, backAction, entryAction,
              valueAction, savedShippingAddress, paymentDetails, reservationProduct, launchedProducts, releaseEntryArg,
              isEditEntry, isXtraBoosted), null, addPaymentViewModel, composer, 0);
          return Unit.INSTANCE;
        }
      default:
        {
          AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
          NavBackStackEntry entry = (NavBackStackEntry) entryArg;
          Composer composer = (Composer) composerArg;
          com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "navBackStackEntry");
          boolean isRelease = ((ReleasePaymentArgs) NavBackStackEntryKt.a(entry,
              Reflection.a.b(ReleasePaymentArgs.class))).isRelease;
          NavHostController controller = navController;
          boolean controllerChanged = composer.D(controller);
          Object actionValue = composer.B();
          // Here the callback is the login NavigationAction with code 7, not a releases action. It
          // is rebuilt under the same controller and empty-slot rule.
          if (controllerChanged || actionValue == Composer.Companion.a) {
            actionValue = new NavigationAction(controller, 7);
            composer.u(actionValue);
          }
          // isRelease comes from the back stack args, and the remaining arguments come from this
          // object.
          ReleasesPaymentUiKt.releasesPaymentUi(isRelease, controller, (Function0) actionValue, addPaymentViewModel, composer, 0);
          return Unit.INSTANCE;
        }
    }
  }
}
