package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.AddGiftPaymentModeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

/**
 * Composable body for the gift-payment navigation destination. It takes the AnimatedContentScope,
 * back-stack entry, composer and change flags as untyped Function4 arguments and renders
 * AddGiftPaymentModeScreen.
 */
public final class AddGiftPaymentScreenContent implements Function4 {
   public final NavHostController navController;

   public AddGiftPaymentScreenContent(NavHostController navController) {
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object $this$composable, Object navBackStackEntry, Object $composer, Object changed) {
      // The casts fix the argument order: scope, entry, composer, then the Integer flags. Passing
      // them in any other order throws ClassCastException.
      AnimatedContentScope scope = (AnimatedContentScope) $this$composable;
      NavBackStackEntry entry = (NavBackStackEntry) navBackStackEntry;
      Composer composer = (Composer) $composer;
      com.adobe.marketing.mobile.a.x((Integer) changed, scope, "$this$composable", entry, "navBackStackEntry");
      NavHostController navController = this.navController;
      boolean controllerChanged = composer.D(navController);
      Object navigateUp = composer.B();
      // Remembers the navigateUp reference until the controller changes.
      if (controllerChanged || navigateUp == Composer.Companion.a) {
         // Bound reference to NavHostController.navigateUp(); the descriptor "navigateUp()Z" names
         // its boolean result.
         AddPaymentNavGraphKt$addGiftPaymentScreen$1$1$1 reference = new AddPaymentNavGraphKt$addGiftPaymentScreen$1$1$1(0,
               navController, NavHostController.class, "navigateUp", "navigateUp()Z", 0);
         composer.u(reference);
         navigateUp = reference;
      }
      // The remembered reference is passed as a no-argument Function0, so the screen can pop the
      // back stack.
      AddGiftPaymentModeScreenKt.AddGiftPaymentModeScreen(navController, (Function0) (KFunction) navigateUp, null, composer, 0);
      return Unit.INSTANCE;
   }
}
