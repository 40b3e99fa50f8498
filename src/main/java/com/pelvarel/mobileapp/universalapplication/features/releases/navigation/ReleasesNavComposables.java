package com.pelvarel.mobileapp.universalapplication.features.releases.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.AddXtraBoostsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.NotificationScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SubmitEntrySuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the composable body for one releases destination, chosen by destination. invoke receives
 * the animated scope, the back stack entry, the Composer and the changed flags.
 */
public final class ReleasesNavComposables implements Function4 {
  // 0: add Xtra boosts, 1: notifications, otherwise: submit entry success
  public final int destination;
  public final NavHostController navController;

  public ReleasesNavComposables(NavHostController controller, int destination) {
    this.destination = destination;
    this.navController = controller;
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
          // The cast assumes this route stores AddXtraBoostsArgs. Any other args type throws
          // ClassCastException before anything is drawn.
          AddXtraBoostsArgs args = (AddXtraBoostsArgs) NavBackStackEntryKt.a(entry,
              Reflection.a.b(AddXtraBoostsArgs.class));
          LaunchedProducts launchedProducts = args.launchedProducts;
          NavHostController controller = navController;
          // Remembered callbacks are rebuilt only when the controller changes
          boolean controllerChanged = composer.D(controller);
          Object navigateUpValue = composer.B();
          Composer$Companion$Empty$1 empty = Composer.Companion.a;
          // Composer.Companion.a is the empty marker for a slot that holds nothing yet. This means
          // the first composition always builds the callback, even with an unchanged controller.
          if (controllerChanged || navigateUpValue == empty) {
            ReleasesNavGraphKt$xtraBoostsScreen$1$1$1 navigateUpRef = new ReleasesNavGraphKt$xtraBoostsScreen$1$1$1(0,
                controller, NavHostController.class, "navigateUp", "navigateUp()Z", 8);
            composer.u(navigateUpRef);
            navigateUpValue = navigateUpRef;
          }
          Function0 navigateUp = (Function0) navigateUpValue;
          // This is the same check as for navigateUp, done for a second slot. Keep these checks in
          // the same order on every composition so each read gets its own stored value.
          boolean controllerChangedAgain = composer.D(controller);
          Object valueActionValue = composer.B();
          if (controllerChangedAgain || valueActionValue == empty) {
            // Value action code 3 belongs to this screen. The other codes are used by the entry
            // and success screens.
            valueActionValue = new ReleasesNavValueAction(controller, 3);
            composer.u(valueActionValue);
          }
          Function1 valueAction = (Function1) valueActionValue;
          AddXtraBoostsScreenKt.AddXtraBoostsScreen(args.boostDetails, navigateUp, launchedProducts, valueAction, null, composer, 0);
          return Unit.INSTANCE;
        }
      case 1:
        {
          AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
          NavBackStackEntry entry = (NavBackStackEntry) entryArg;
          Composer composer = (Composer) composerArg;
          com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "navBackStackEntry");
          NavHostController controller = navController;
          boolean controllerChanged = composer.D(controller);
          Object actionValue = composer.B();
          // A different controller or an empty slot gives a new ReleasesNavAction with code 5.
          // Otherwise the stored instance is reused.
          if (controllerChanged || actionValue == Composer.Companion.a) {
            actionValue = new ReleasesNavAction(controller, 5);
            composer.u(actionValue);
          }
          NotificationScreenKt.NotificationScreen((Function0) actionValue, composer, 0);
          return Unit.INSTANCE;
        }
      // Any destination other than 0 or 1 lands here, including negative values.
      default:
        {
          AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
          NavBackStackEntry entry = (NavBackStackEntry) entryArg;
          Composer composer = (Composer) composerArg;
          com.adobe.marketing.mobile.a.x((Integer) changedArg, scope, "$this$composable", entry, "navBackStackEntry");
          // This branch only uses launchedProducts from the args. The cast still fails if the
          // route stores another type.
          LaunchedProducts launchedProducts = ((SubmitEntrySuccessNavArgs) NavBackStackEntryKt.a(entry,
              Reflection.a.b(SubmitEntrySuccessNavArgs.class))).launchedProducts;
          NavHostController controller = navController;
          boolean firstChanged = composer.D(controller);
          Object primaryValue = composer.B();
          Composer$Companion$Empty$1 empty = Composer.Companion.a;
          // There are four remembered callbacks in a row, each bound to the same controller.
          // Changing the controller rebuilds all four, because each check tests the same
          // controller.
          if (firstChanged || primaryValue == empty) {
            primaryValue = new ReleasesNavAction(controller, 3);
            composer.u(primaryValue);
          }
          Function0 primaryAction = (Function0) primaryValue;
          boolean secondChanged = composer.D(controller);
          Object secondaryValue = composer.B();
          if (secondChanged || secondaryValue == empty) {
            secondaryValue = new ReleasesNavAction(controller, 4);
            composer.u(secondaryValue);
          }
          Function0 secondaryAction = (Function0) secondaryValue;
          boolean thirdChanged = composer.D(controller);
          Object firstValueActionValue = composer.B();
          if (thirdChanged || firstValueActionValue == empty) {
            firstValueActionValue = new ReleasesNavValueAction(controller, 1);
            composer.u(firstValueActionValue);
          }
          Function1 firstValueAction = (Function1) firstValueActionValue;
          boolean fourthChanged = composer.D(controller);
          Object secondValueActionValue = composer.B();
          if (fourthChanged || secondValueActionValue == empty) {
            secondValueActionValue = new ReleasesNavValueAction(controller, 2);
            composer.u(secondValueActionValue);
          }
          // Argument order matters. The two Function0 actions use codes 3 and 4, and the Function1
          // actions use value codes 1 and 2. Swapping them swaps navigation targets.
          SubmitEntrySuccessKt.SubmitEntrySuccessScreen(primaryAction, secondaryAction, firstValueAction, launchedProducts,
              (Function1) secondValueActionValue, null, composer, 0);
          return Unit.INSTANCE;
        }
    }
  }
}
