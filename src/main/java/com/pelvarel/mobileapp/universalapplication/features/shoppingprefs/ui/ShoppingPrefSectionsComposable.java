/*
 * One class serving two composable lambdas, told apart by kind. Kind 0 is a restart callback that
 * re-runs ShoppingPreferencesSections with the captured NavController, flags and view models. Kind
 * 1 is slot content: it remembers a BagStateUpdater built from two MutableStates and hands it to
 * ShoppingPrefSectionsBottomSheet as the consumer, together with the captured callback. The three
 * Object fields are shared by both kinds, so their runtime type depends on which constructor ran,
 * and invoke casts them to match.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagStateUpdater;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShoppingPrefSectionsComposable implements Function2 {
  // NavController in kind 0, the dismiss callback in kind 1
  public final Object navOrCallback;

  // AccountViewModel in kind 0, a MutableState in kind 1
  public final Object accountOrState;

  // ShoppingPreferencesViewModel in kind 0, a MutableState in kind 1
  public final Object prefsOrState;

  public final boolean firstFlag;

  public final boolean secondFlag;

  public final boolean thirdFlag;

  /**
   * Either 0 or 1, set only by the constructors; invoke sends every value other than 0 to the kind
   * 1 branch.
   */
  public final int kind;

  public ShoppingPrefSectionsComposable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 function0, MutableState mutableState, MutableState mutableState2) {
    this.kind = 1;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.navOrCallback = function0;
    this.accountOrState = mutableState;
    this.prefsOrState = mutableState2;
  }

  /**
   * The changed argument is dropped, so the restart forwards the constant 1, setting only the
   * force bit.
   */
  public ShoppingPrefSectionsComposable(NavController navController, boolean firstFlag, boolean secondFlag, boolean thirdFlag, AccountViewModel accountViewModel, ShoppingPreferencesViewModel shoppingPreferencesViewModel, int changed) {
    this.kind = 0;
    this.navOrCallback = navController;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.accountOrState = accountViewModel;
    this.prefsOrState = shoppingPreferencesViewModel;
  }

  public final Object invoke(Object composerObj, Object changedObj) {
    switch (this.kind) {
      case 0:
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NavController navController = (NavController) this.navOrCallback;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        AccountViewModel accountViewModel = (AccountViewModel) this.accountOrState;
        ShoppingPreferencesViewModel shoppingPreferencesViewModel = (ShoppingPreferencesViewModel) this.prefsOrState;
        ShoppingPreferencesSectionsKt.ShoppingPreferencesSections(navController, firstFlag, secondFlag, thirdFlag, accountViewModel, shoppingPreferencesViewModel, (Composer) composerObj, updatedFlags);
        return Unit.INSTANCE;
      default:
        Composer composer = (Composer) composerObj;
        // In this branch the second argument must be a boxed Number holding the change flags; any
        // other type throws ClassCastException.
        int flags = ((Number) changedObj).intValue();
        // If composer.t returns false for these bits, the previous content is kept by skipping to
        // the end of the group.
        if (composer.t(flags & 1, (flags & 3) != 2)) {
          Object value = composer.rememberedValue();
          // The updater is created only on the first composition at this position and reused
          // afterwards, so the consumer keeps the same identity and keeps referring to the
          // MutableStates captured on that first run.
          if (value == Composer.Companion.getEmpty()) {
            value = new BagStateUpdater((MutableState) this.accountOrState, (MutableState) this.prefsOrState, 4);
            composer.updateRememberedValue(value);
          }
          // The remembered value is cast to Function1, so BagStateUpdater has to implement
          // Function1.
          Function1 consumer = (Function1) value;
          Function0 callback = (Function0) this.navOrCallback;
          // This path passes null for both view models with the fixed changed value 6 and the
          // defaults mask 48 (parameters 4 and 5), so the bottom sheet takes its default
          // hiltViewModel() instances.
          ShoppingPrefSectionsBottomSheetKt.ShoppingPrefSectionsBottomSheet(consumer, this.firstFlag, this.secondFlag, this.thirdFlag, null, null, callback, composer, 6, 48);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
