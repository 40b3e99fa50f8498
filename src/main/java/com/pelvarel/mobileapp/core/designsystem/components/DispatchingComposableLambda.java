/*
 * Replays one of fourteen composable calls from a single Function2 class. Each constructor stores
 * its arguments in three untyped slots (first, second, third), one boolean and one int, and sets
 * caseIndex; the inner invoke switches on caseIndex to cast the slots back and call the matching
 * screen or component. Cases 6 to 8 return whatever their target returns, while all other cases
 * re-run a void composable and yield Unit. Because the slots are reused with different types per
 * case, the arguments a caller supplies must fit the casts of the chosen case, or invoke throws
 * ClassCastException.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressArgument;
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi;
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel.CountrySelectionViewModel;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SignInOrCreateAccountViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.AddShippingAddressScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.GuestAddressKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CVVEditTextKt;
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FLXDetailsComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FLXViewModel;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedSectionKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel.OrderConfirmedViewModel;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FlxRewardsContainerComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeFlxRewardTileKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreenKt;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DispatchingComposableLambda implements Function2 {
    /**
     * Untyped slot whose meaning depends on caseIndex: for example, it is a NavController in cases
     * 0, 4 and 9 but an OrderConfirmedScreenCallbacks in case 10.
     */
    public final Object first;
    /**
     * Usually the changed word that invoke normalises. In cases 2 and 5 it is instead an ordinary
     * int argument for the target, and in cases 6 to 8 it is passed on raw.
     */
    public final int changedBits;
    public final Object second;
    public final boolean flag;
    public final Object third;
    // Selects which composable invoke() forwards to.
    public final int caseIndex;
    /**
     * Generic constructor with a caller-chosen caseIndex: target goes to first, text to third and
     * function to second. This layout matches the casts of case 0 (NavController, String,
     * Function0).
     */
    public DispatchingComposableLambda(Object target, String text, boolean flag, Function function, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        first = target;
        third = text;
        this.flag = flag;
        second = function;
        changedBits = changed;
    }
    /**
     * Fixes case 2; the first int argument lands in changedBits and is passed to paymentMethodRow
     * as its second argument.
     */
    public DispatchingComposableLambda(String stringResourceId, int changed, String nextScreenEvent, boolean isUserSignedIn, Function0 navigateToPaymentScreen, int changed1) {
        this.caseIndex = 2;
        third = stringResourceId;
        changedBits = changed;
        first = nextScreenEvent;
        flag = isUserSignedIn;
        second = navigateToPaymentScreen;
    }
    /**
     * Generic constructor: primary goes to third, secondary to first and the Function1 to second.
     * Case 1 reads this layout as (String, String, Function1) and case 3 as (PermissionState,
     * AppCompatActivity, Function1).
     */
    public DispatchingComposableLambda(boolean flag, Object primary, Object secondary, Function1 callback, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        third = primary;
        first = secondary;
        second = callback;
        changedBits = changed;
    }

    /**
     * Fixes case 4 (countrySelectionScreen).
     */
    public DispatchingComposableLambda(NavController navController, Function0 onNavigateToNextScreen, boolean shouldDisable, CountrySelectionViewModel countryViewModel, int changedBits) {
        this.caseIndex = 4;
        this.first = navController;
        this.second = onNavigateToNextScreen;
        this.flag = shouldDisable;
        this.third = countryViewModel;
        this.changedBits = changedBits;
    }

    /**
     * Fixes case 5; changedBits takes defaults, which SignInOrCreateAccount receives as its last
     * argument.
     */
    public DispatchingComposableLambda(boolean isAdvance, Function0 onPrimaryClick, Function0 onSecondaryClick, String text, int changed, int defaults) {
        this.caseIndex = 5;
        flag = isAdvance;
        second = onPrimaryClick;
        first = onSecondaryClick;
        third = text;
        changedBits = defaults;
    }

    /**
     * Fixes case 6, whose footer call returns its own result instead of Unit.
     */
    public DispatchingComposableLambda(boolean isAdvance, Pair stringResourceId1, Function0 navigateToAddShippingAddress, Function0 onAllowGuestCheckoutClick, int changed) {
        this.caseIndex = 6;
        flag = isAdvance;
        third = stringResourceId1;
        second = navigateToAddShippingAddress;
        first = onAllowGuestCheckoutClick;
        changedBits = changed;

    }

    /**
     * Generic constructor: primary goes to third, secondary to first and extra to second. Cases 7,
     * 8 and 12 read the slots in this layout; case 12, for example, expects a UserPointsInfo
     * secondary, a String primary and a Function0 extra.
     */
    public DispatchingComposableLambda(Object primary, Object secondary, Object extra, boolean flag, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        third = primary;
        first = secondary;
        second = extra;
        this.flag = flag;
        changedBits = changed;

    }

    /**
     * Fixes case 9; the privacy view model goes to second and the FLX view model to third.
     */
    public DispatchingComposableLambda(NavController navController, boolean shouldShowInfoDialog, FLXViewModel viewModel, PrivacyViewModel privacyViewModel, int i) {
        caseIndex = 9;
        first = navController;
        flag = shouldShowInfoDialog;
        third = viewModel;
        second = privacyViewModel;
        changedBits = i;
    }

    /**
     * Fixes case 10 (OrderConfirmedScreen).
     */
    public DispatchingComposableLambda(PlaceOrderData placeOrderData, boolean  openReferMemberToCart, OrderConfirmedScreenCallbacks orderConfirmedScreenCallbacks, OrderConfirmedViewModel orderConfirmedViewModel, int changed) {
        this.caseIndex = 10;
        third = placeOrderData;
        flag = openReferMemberToCart;
        first = orderConfirmedScreenCallbacks;
        second = orderConfirmedViewModel;
        changedBits = changed;
    }

    /**
     * Fixes case 11; docNodeId stays an Integer and is passed to FlxRewardsContainer as is.
     */
    public DispatchingComposableLambda(ProductDetailsCallbacks productDetailsCallbacks, PermissionAlertDialogViewModel permissionAlertDialogViewModel, Integer docNodeId, boolean isContentRenderingComplete, int changed) {
        this.caseIndex = 11;
        this.third  = productDetailsCallbacks;
        this.first = permissionAlertDialogViewModel;
        this.second = docNodeId;
        this.flag = isContentRenderingComplete;
        this.changedBits = changed;
    }

    /**
     * Sets caseIndex 13, which has no case label and so reaches the default branch,
     * SeeAvailableSizesButton.
     */
    public DispatchingComposableLambda(boolean flag, Function3 onSelect, String label, VariantOptionsUi variantOptionsUi, int changed) {
        this.caseIndex = 13;
        this.flag = flag;
        this.first = onSelect;
        this.third = label;
        this.second = variantOptionsUi;
        this.changedBits = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Cases 6 to 8 hand back the inner invoke's result, which is their target's return value.
        // Every other case ignores that result and returns Unit.
        switch (caseIndex) {
            case 0:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 4:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 6:
                return invoke((Composer) p1, (Integer) p2);
            case 7:
                return invoke((Composer) p1, (Integer) p2);
            case 8:
                return invoke((Composer) p1, (Integer) p2);
            case 9:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 10:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 11:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            case 12:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
            default:
                invoke((Composer) p1, (Integer) p2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch that breaks falls through to the final Unit; only cases 6 to 8 return early
     * with a value.
     */
    public final Object invoke(Composer p1, Integer p2) {
        switch (caseIndex) {
            case 0: {
                // Throws NullPointerException on a null Integer; case 0 is the only branch that
                // makes this check.
                p2.getClass();
                // Bit 0 is Compose's force flag. Every branch except 2, 5 and 6 to 8 builds its
                // changed word this same way.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FilterHeaderComponentKt.filterHeader((String) third, (NavController) first, (Function0) second, flag, p1, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                RoundEdgeEditTextLiteKt.RoundEdgeEditTextLite(flag, (String) third, (String) first, (Function1) second, p1, changed);
                break;
            }
            case 2: {
                // Here changedBits is an ordinary int argument, so the changed word is built from
                // the force bit alone.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentMethodScreenKt.paymentMethodRow((String) third, changedBits, (String) first, flag, (Function0) second, p1, changed1);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                AppSettingsScreenKt.BackgroundLocationItem(flag,(PermissionState) third,(AppCompatActivity) first,(Function1) second, p1, changed);
                break;

            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                CountrySelectionScreenKt.countrySelectionScreen((NavController) first,(Function0) second, flag, (CountrySelectionViewModel) third, p1, changed);
                break;
            }
            case 5: {
                // As in case 2, the changed word is only the force bit, and changedBits is
                // forwarded separately as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String tempText = (String) third;
                int localOptionValue = changedBits;
                SignInOrCreateAccountViewKt.SignInOrCreateAccount(flag,(Function0) second, (Function0) first, tempText, p1, changed, localOptionValue);
                break;
            }
            case 6: {
                // Passes changedBits and the caller's Integer on without normalising them, and
                // returns the footer's result.
                return AddShippingAddressScreenKt.footerComposable(flag,(Pair) third,(Function0) second,(Function0) first, changedBits, p1, p2);
            }
            case 7: {
                // Same contract as case 6: raw changedBits and p2 go to the shipping flow call,
                // whose result is returned.
                return GuestAddressKt.recomposeShippingScreenFlow((AddAddressArgument) third,(NavBackStackEntry) first,( ShippingAddressViewModel) second,flag, changedBits, p1, p2);
            }
            case 8: {
                // Also returns its target's result; first must be a ColumnScope and second a
                // Function2.
                return CVVEditTextKt.recomposeCVVEditText((ColumnScope) first,(String) third,flag,(Function2) second, changedBits, p1, p2);
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FLXDetailsComponentKt.FLXDetailsComponent((NavController) first, flag,(FLXViewModel) third,(PrivacyViewModel) second, p1, changed);
                break;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                OrderConfirmedSectionKt.OrderConfirmedScreen((PlaceOrderData) third, flag,(OrderConfirmedScreenCallbacks) first,(OrderConfirmedViewModel) second, p1, changed);
                break;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FlxRewardsContainerComponentKt.FlxRewardsContainer((ProductDetailsCallbacks) third,(PermissionAlertDialogViewModel) first,(Integer) second, flag, p1, changed);
                break;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StoreModeFlxRewardTileKt.FlxRewardCard((UserPointsInfo) first,(String) third, flag,(Function0) second, p1, changed);
                break;
            }
            // Reached for caseIndex 13, for any larger value, and for any negative value.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StoreModePdpScreenKt.SeeAvailableSizesButton(flag,(Function3) first,(String) third,(VariantOptionsUi) second, p1, changed);
                break;
            }
        }
        // Reached by every branch that breaks; cases 6 to 8 have already returned.
        return Unit.INSTANCE;
    }
}
