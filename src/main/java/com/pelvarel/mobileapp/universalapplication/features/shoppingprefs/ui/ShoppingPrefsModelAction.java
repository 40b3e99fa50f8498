/*
 * Function0 that calls resetSaveSizeState on the captured view model and returns Unit; id 0 and
 * the default branch do the same thing, so any id gives identical behavior.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingPrefsModelAction implements Function0 {
  public final int id;

  /**
   * Must be non-null by the time invoke runs, since both branches call it directly.
   */
  public final ShoppingPreferencesViewModel viewModel;

  public ShoppingPrefsModelAction(ShoppingPreferencesViewModel shoppingPreferencesViewModel, int id) {
    this.id = id;
    this.viewModel = shoppingPreferencesViewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        this.viewModel.resetSaveSizeState();
        return Unit.INSTANCE;
      default:
        this.viewModel.resetSaveSizeState();
        return Unit.INSTANCE;
    }
  }
}
