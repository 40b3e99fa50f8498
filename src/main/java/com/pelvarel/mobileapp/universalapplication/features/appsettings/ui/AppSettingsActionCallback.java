/*
 * Packs several settings and shopping-preference click actions into one no-argument Kotlin
 * callback, with kind choosing the action that invoke runs. Each constructor fixes which objects
 * land in first, second and third, and invoke casts them back, which only works if they match the
 * kind. Kinds 0 and 1 run caller-supplied lambdas. Kind 2 saves shoe sizes through
 * ShoppingPreferencesViewModel and maps the category for the product listing, and kind 3 clears
 * store-mode filters before leaving. In each kind, flag switches between two outcomes.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.universalapplication.common.UtilsKt;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShopProductCategory;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model.SaveShoeSizesParams;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.SaveShoeSizesScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeNavGraphKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppSettingsActionCallback implements Function0 {
	// Selects which action invoke performs
	public final int kind;
	/**
	 * The meaning of first, second and third depends on kind. For kind 0 they are a lambda, a
	 * second lambda and a ComponentActivity. For kind 1 they are an Integer, a Function1 and an
	 * Integer. For kind 2 they are SaveShoeSizesParams, the view model and a Context. For kind 3
	 * they are a lambda, the view model and a NavController.
	 */
	public final Object first;
	public final Object second;
	public final boolean flag;
	public final Object third;

	/**
	 * Takes kind from the caller, so this is the only constructor here that can build kinds 1 and
	 * 2. Note that third is the fourth argument and flag the fifth.
	 */
	public AppSettingsActionCallback(int i, Object obj, Object obj2, Object obj3, boolean z) {
		this.kind = i;
		this.first = obj;
		this.second = obj2;
		this.flag = z;
		this.third = obj3;
	}

	/**
	 * Fixes kind 3. The view model goes into second, so the default branch and saveShoeSizes both
	 * read it from the same field.
	 */
	public AppSettingsActionCallback(ShoppingPreferencesViewModel shoppingPreferencesViewModel, boolean z, Function0 function0, NavController navController) {
		this.kind = 3;
		this.second = shoppingPreferencesViewModel;
		this.flag = z;
		this.first = function0;
		this.third = navController;
	}

	/**
	 * Fixes kind 0. The activity is used only when flag is false, to finish it.
	 */
	public AppSettingsActionCallback(Function0 function0, boolean z, Function0 function02, ComponentActivity componentActivity) {
		this.kind = 0;
		this.first = function0;
		this.flag = z;
		this.second = function02;
		this.third = componentActivity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				{
					((Function0) this.first).invoke();
					// With flag set, the second lambda replaces finishing the activity, so the
					// screen stays open. The first lambda has already run either way.
					if (this.flag) {
						((Function0) this.second).invoke();
					} else {
						UtilsKt.finishActivity((ComponentActivity) this.third);
					}
					return Unit.INSTANCE;
				}
			case 1:
				{
					Integer current = (Integer) this.first;
					// A current value of exactly 0 skips the callback; null or any other value
					// goes through. For example, first 5 with flag false and third 7 calls second
					// with 7, while flag true calls it with null.
					if (current == null || current.intValue() != 0) {
						Integer value = this.flag ? null : (Integer) this.third;
						((Function1) this.second).invoke(value);
					}
					return Unit.INSTANCE;
				}
			case 2:
				return saveShoeSizes();
			// Handles kind 3 and any kind not matched above. The filters are cleared before either
			// exit path runs.
			default:
				{
					((ShoppingPreferencesViewModel) this.second).clearStoreModeFilters();
					if (this.flag) {
						((Function0) this.first).invoke();
					} else {
						NavController navController = (NavController) this.third;
						// Without a NavController nothing is navigated, but the filters stay
						// cleared. The values false, null and 24 are passed to navigateToStoreMode
						// as they stand.
						if (navController != null) {
							StoreModeNavGraphKt.navigateToStoreMode(navController, false, null, 24);
						}
					}
					return Unit.INSTANCE;
				}
		}
	}

	/**
	 * Saves shoe sizes for the category in SaveShoeSizesParams. It takes the view model from
	 * second, the params from first and the Context for post-save navigation from third.
	 */
	private Unit saveShoeSizes() {
		ShoppingPreferencesViewModel shoppingPreferencesViewModel = (ShoppingPreferencesViewModel) this.second;
		// hasSizeSelection is read from the view model's current state at call time, not when the
		// callback was built.
		boolean hasSizeSelection = ((ShoppingPrefsState) shoppingPreferencesViewModel.getCurrentState()).hasSizeSelection;
		SaveShoeSizesParams params = (SaveShoeSizesParams) this.first;
		String categoryId = params.categoryId;
		boolean isFromManageShoppingPref = params.isFromManageShoppingPref;
		NavController navController = params.navController;
		if (hasSizeSelection) {
			// The selected sizes are read from Compose snapshot state at this moment. They are
			// passed as a Set to saveSelectedSizes along with the category id, categoryName and
			// categoryPdpName.
			Set set = (Set) ((SnapshotMutableStateImpl) shoppingPreferencesViewModel.selectedSizes).getValue();
			shoppingPreferencesViewModel.saveSelectedSizes(true, params.categoryId, params.categoryName, params.categoryPdpName, set, true);
			// flag true suppresses the post-save navigation, and a null NavController skips it
			// too. The save above has already happened in both cases.
			if (!this.flag && navController != null) {
				SaveShoeSizesScreenKt.navigateAfterSave(params.isFromStoreMode, isFromManageShoppingPref, navController, true, (Context) this.third);
			}
		} else if (categoryId != null) {
			shoppingPreferencesViewModel.saveShoppingSizes(categoryId, false);
		}
		// This block runs whether or not sizes were selected. When navigateAfterSave already ran,
		// popToStoreMode below still follows it on the same NavController.
		if (isFromManageShoppingPref) {
			// Map the category key to its product category
			ShopProductCategory category;
			if (categoryId == null) {
				category = ShopProductCategory.UNKNOWN;
			} else {
				// Both infantandtoddler and infants map to INFANT_AND_TODDLER, and a null or
				// unrecognised id maps to UNKNOWN. For example, mens gives MEN, while Mens falls
				// to UNKNOWN because the match is case-sensitive.
				switch (categoryId) {
					case "littlekids":
						category = ShopProductCategory.LITTLE_KIDS;
						break;
					case "womens":
						category = ShopProductCategory.WOMEN;
						break;
					case "infantandtoddler":
						category = ShopProductCategory.INFANT_AND_TODDLER;
						break;
					case "bigkids":
						category = ShopProductCategory.BIG_KIDS;
						break;
					case "mens":
						category = ShopProductCategory.MEN;
						break;
					case "infants":
						category = ShopProductCategory.INFANT_AND_TODDLER;
						break;
					default:
						category = ShopProductCategory.UNKNOWN;
						break;
				}
			}
			// The chosen category is stored in plpCategoryStore before popping back, so it is set
			// even when there is no NavController to pop.
			shoppingPreferencesViewModel.plpCategoryStore.setCurrentPlpCategory(category);
			if (navController != null) {
				StoreModeNavGraphKt.popToStoreMode(navController);
			}
		}
		return Unit.INSTANCE;
	}
}
