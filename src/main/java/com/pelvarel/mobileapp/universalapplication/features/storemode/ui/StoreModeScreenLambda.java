/*
 * Two Compose content lambdas share this class; classId and the constructor used tell them apart.
 * The six Object fields hold different types in each branch and are cast back in invoke. The
 * classId 0 branch draws the main store mode content from a StoreModeViewModel and two State
 * holders: welcome text, listed items, an action row, a rewards section and product carousels, in
 * that order. Its callbacks are cached through rememberedValue and updateRememberedValue and
 * reused until composer.D on a captured object returns true. The classId 1 branch forwards its
 * captured values to ScannedProductCard.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.navigation.callbacks.NavigationActionHandler;

import com.pelvarel.mobileapp.core.common.exception.ApiError;
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig;
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData;
import com.pelvarel.mobileapp.core.domain.storemode.model.UserPointsInfo;
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionDialogAction;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.EnrollmentNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.NavigationAction;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo;
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreModeScreenLambda implements Function2 {
    // 0: main store mode content, 1: scanned product card
    public final int classId;
    /**
     * These fields are Object-typed so both branches fit. The constructor used fixes the real
     * types, and a mismatch with classId makes the casts in invoke throw ClassCastException.
     */
    public final Object viewModelOrProduct;
    public final Object navControllerOrPrimaryAction;
    public final Object permissionViewModelOrSecondaryAction;
    public final Object contentStateOrSizeAvailability;
    public final Object screenStateOrModifier;
    public final Object flagStateOrReviewStatistics;

    /**
     * Scanned product card branch. The fields hold the product, the two card actions, size
     * availability, modifier and review statistics, in declaration order.
     */
    public StoreModeScreenLambda(StoreModeProductData product, Function0 primaryAction, Function0 secondaryAction, SizeAvailabilityEnum sizeAvailability, Modifier modifier, ReviewStatisticsModel reviewStatistics, int i) {
        this.classId = 1;
        this.viewModelOrProduct = product;
        this.navControllerOrPrimaryAction = primaryAction;
        this.permissionViewModelOrSecondaryAction = secondaryAction;
        this.contentStateOrSizeAvailability = sizeAvailability;
        this.screenStateOrModifier = modifier;
        this.flagStateOrReviewStatistics = reviewStatistics;
    }

    /**
     * Main content branch. state is read as the StoreModeState screen state, and state2 as the
     * Boolean flag passed to the rewards section and the carousels.
     */
    public StoreModeScreenLambda(StoreModeViewModel storeModeViewModel, NavController navController, PermissionAlertDialogViewModel permissionAlertDialogViewModel, ShopLandingContentState contentState, MutableState state, MutableState state2) {
        this.classId = 0;
        this.viewModelOrProduct = storeModeViewModel;
        this.navControllerOrPrimaryAction = navController;
        this.permissionViewModelOrSecondaryAction = permissionAlertDialogViewModel;
        this.contentStateOrSizeAvailability = contentState;
        this.screenStateOrModifier = state;
        this.flagStateOrReviewStatistics = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 carries the changed bits. With changed = 2 the test (changed & 3) != 2 is
                // false; with 0 or 3 it is true. When composer.t returns false, the whole body is
                // skipped and the else branch calls composer.J.
                int changed = (Integer) obj2;
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    StoreModeViewModel storeModeViewModel = (StoreModeViewModel) this.viewModelOrProduct;
                    StoreModeInfo storeModeInfo = storeModeViewModel.storeModeInfo;
                    StoreConfig config = storeModeInfo.getStoreConfig();
                    // Each path calls composer.R with its own key before the shared composer.L,
                    // and the welcome text is drawn only when a store config exists.
                    if (config == null) {
                        composer.R(-1554403299);
                    } else {
                        composer.R(-1554403298);
                        StoreModeTopBarKt.StoreWelcomeText(config.getStoreName(), composer, 0);
                    }
                    composer.L();
                    State screenState = (State) this.screenStateOrModifier;
                    Collection items = ((StoreModeState) screenState.getValue()).items;
                    // A null item collection and an empty one both take the branch that draws
                    // nothing.
                    if (items != null && !items.isEmpty()) {
                        composer.R(-1554211284);
                        StoreModeMainScreenExtensionKt.StoreModeItems(((StoreModeState) screenState.getValue()).items, composer, 0);
                    } else {
                        composer.R(-1560090899);
                    }
                    composer.L();
                    NavController navController = (NavController) this.navControllerOrPrimaryAction;
                    boolean navChanged = composer.D(navController);
                    // Caching pattern repeated below. A new callback is built and stored only when
                    // composer.D on the captured object returns true, or when the value read back
                    // equals the Composer$Companion$Empty$1 instance held in empty.
                    // rememberedValue reads stored values by position, so reordering these blocks
                    // or inserting one between them changes which stored value each read gets.
                    Object startActionValue = composer.rememberedValue();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    if (navChanged || startActionValue == empty) {
                        // The int passed to NavigationAction, 15 here and 16 to 19 below, is the
                        // only argument that differs between these cached navigation callbacks.
                        startActionValue = new NavigationAction(navController, 15);
                        composer.updateRememberedValue(startActionValue);
                    }
                    Function0 onStartAction = (Function0) startActionValue;
                    PermissionAlertDialogViewModel permissionViewModel = (PermissionAlertDialogViewModel) this.permissionViewModelOrSecondaryAction;
                    boolean permissionChanged = composer.D(permissionViewModel);
                    Object permissionActionValue = composer.rememberedValue();
                    if (permissionChanged || permissionActionValue == empty) {
                        // This cached value is checked against permissionViewModel instead of the
                        // NavController.
                        permissionActionValue = new PermissionDialogAction(permissionViewModel, 3);
                        composer.updateRememberedValue(permissionActionValue);
                    }
                    Function0 onPermissionAction = (Function0) permissionActionValue;
                    boolean navChanged2 = composer.D(navController);
                    Object endActionValue = composer.rememberedValue();
                    if (navChanged2 || endActionValue == empty) {
                        endActionValue = new NavigationAction(navController, 16);
                        composer.updateRememberedValue(endActionValue);
                    }
                    // The three callbacks are passed in start, permission, end order. The modifier
                    // chain starts from Modifier.Companion.a and uses fraction 1.0F,
                    // IntrinsicSize.Max and the theme's contentPadding.
                    StoreModeActionRowKt.StoreModeActionRow(onStartAction, onPermissionAction, (Function0) endActionValue,
                            PaddingKt.f(IntrinsicKt.a(SizeKt.f(Modifier.Companion.a, 1.0F), IntrinsicSize.Max),
                            FLTheme.getSpacing(composer).contentPadding), composer, 0);
                    State flagState = (State) this.flagStateOrReviewStatistics;
                    // Unboxing requires the flag State to hold a non-null Boolean.
                    boolean flag = (Boolean) flagState.getValue();
                    boolean isCompleted = ((StoreModeState) screenState.getValue()).isCompleted;
                    UserPointsInfo userPointsInfo = ((StoreModeState) screenState.getValue()).userPointsInfo;
                    ApiError apiError = ((StoreModeState) screenState.getValue()).apiError;
                    // Only the message of an ApiError reaches the rewards section; a null error
                    // gives a null message.
                    String errorMessage = apiError != null ? apiError.getMessage() : null;
                    boolean navChanged3 = composer.D(navController);
                    Object setShoeSizesValue = composer.rememberedValue();
                    if (navChanged3 || setShoeSizesValue == empty) {
                        setShoeSizesValue = new NavigationAction(navController, 17);
                        composer.updateRememberedValue(setShoeSizesValue);
                    }
                    Function0 onSetShoeSizes = (Function0) setShoeSizesValue;
                    boolean navChanged4 = composer.D(navController);
                    Object nextEnrollmentValue = composer.rememberedValue();
                    if (navChanged4 || nextEnrollmentValue == empty) {
                        nextEnrollmentValue = new NavigationAction(navController, 18);
                        composer.updateRememberedValue(nextEnrollmentValue);
                    }
                    Function0 onNextEnrollmentScreen = (Function0) nextEnrollmentValue;
                    boolean navChanged5 = composer.D(navController);
                    Object rewardsWalletValue = composer.rememberedValue();
                    if (navChanged5 || rewardsWalletValue == empty) {
                        rewardsWalletValue = new NavigationAction(navController, 19);
                        composer.updateRememberedValue(rewardsWalletValue);
                    }
                    Function0 onRewardsWallet = (Function0) rewardsWalletValue;
                    boolean navChanged6 = composer.D(navController);
                    Object signInValue = composer.rememberedValue();
                    if (navChanged6 || signInValue == empty) {
                        // Unlike the other cached callbacks, this one is a reference to
                        // EnrollmentNavGraphKt.navigateToSignInScreen bound to navController and
                        // named by its JVM signature.
                        signInValue = new StoreModeMainScreenKt$StoreModeMainScreen$5$1$1$8$1(0, navController,
                                EnrollmentNavGraphKt.class, "navigateToSignInScreen",
                                "navigateToSignInScreen(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;Ljava/lang/String;Z)V",
                                1);
                        composer.updateRememberedValue(signInValue);
                    }
                    Function0 onSignIn = (Function0) signInValue;
                    // Built anew on every pass through this branch, unlike the callbacks it wraps,
                    // which come from the cache above.
                    FlxRewardsComponentData data = new FlxRewardsComponentData(onSetShoeSizes, onNextEnrollmentScreen, onRewardsWallet,
                            onSignIn, false);
                    StoreModeUIComponentsKt.showRewardsSection((ShopLandingContentState) this.contentStateOrSizeAvailability, data, userPointsInfo, flag, isCompleted, errorMessage, composer, 0);
                    // The screen state and the flag are read again here rather than reused, so the
                    // carousels get the values current at this point.
                    StoreModeState storeModeState = (StoreModeState) screenState.getValue();
                    boolean flag2 = (Boolean) flagState.getValue();
                    boolean navChanged7 = composer.D(navController);
                    Object itemActionValue = composer.rememberedValue();
                    if (navChanged7 || itemActionValue == empty) {
                        itemActionValue = new NavigationActionHandler(navController, 22);
                        composer.updateRememberedValue(itemActionValue);
                    }
                    Function1 onItemAction = (Function1) itemActionValue;
                    // The non-short-circuit | calls composer.D for both objects on every pass, so
                    // the number of these calls does not depend on which check is true.
                    boolean dispatchChanged = composer.D(storeModeViewModel) | composer.D(navController);
                    Object dispatchValue = composer.rememberedValue();
                    if (dispatchChanged || dispatchValue == empty) {
                        // DispatchLambda gets 23 plus both the view model and the NavController,
                        // so it is rebuilt when either check returns true.
                        dispatchValue = new DispatchLambda(23, storeModeViewModel, navController);
                        composer.updateRememberedValue(dispatchValue);
                    }
                    // The carousels are composed last, after the rewards section, and receive both
                    // the item handler and the dispatch lambda from the cache.
                    ProductCarouselsColumnKt.ProductCarousels(storeModeState, onItemAction, flag2, (Function1) dispatchValue, composer, 0);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The scanned-card branch does not read obj2; its flags come from
                // updateChangedFlags(1).
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                StoreModeProductData product = (StoreModeProductData) this.viewModelOrProduct;
                Modifier modifier = (Modifier) this.screenStateOrModifier;
                ReviewStatisticsModel reviewStatistics = (ReviewStatisticsModel) this.flagStateOrReviewStatistics;
                StoreModeBarcodeScanScreenComponentsKt.ScannedProductCard(product, (Function0) this.navControllerOrPrimaryAction, (Function0) this.permissionViewModelOrSecondaryAction,
                        (SizeAvailabilityEnum) this.contentStateOrSizeAvailability, modifier, reviewStatistics, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
