package com.pelvarel.mobileapp.universalapplication.features.account.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.FlxRewardsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Composable destinations of the account graph; lambdaId selects the destination.
public final class AccountNavGraphContent implements Function4 {
    /**
     * Ids 0 and 1 share one body and differ only in the effect class built: flxDashboardDeepLink
     * or flxRedeemDeepLink. Id 2 shows PaymentScreen, 3 shows AccountDetailsScreen, and any other
     * id shows FlxRewardsScreen.
     */
    public final int lambdaId;
    public final NavHostController navController;

    public AccountNavGraphContent(NavHostController navController, int lambdaId) {
        this.lambdaId = lambdaId;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int lambdaId = this.lambdaId;
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // These casts run before the switch, so an argument of the wrong type throws whatever the
        // id.
        Integer changed = (Integer) obj4;
        switch (lambdaId) {
            case 0:
                {
                    com.adobe.marketing.mobile.a.x(changed, composable, "$this$composable", it, "it");
                    Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.b);
                    composer.A(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                    // Without a ViewModelStoreOwner no PrivacyViewModel can be built, so this
                    // fails with IllegalStateException rather than passing null on.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
                    composer.A(1729797275);
                    // Owners that supply default creation extras pass them along. Any other owner
                    // gets CreationExtras.Empty.b.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.b;
                    ViewModel viewModel = ViewModelKt.b(PrivacyViewModel.class, owner, factory, extras, composer);
                    composer.P();
                    composer.P();
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) viewModel;
                    Object stateValue = composer.B();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    // A new MutableState holding FALSE is built only when the value read back is
                    // the Composer$Companion$Empty$1 marker. Otherwise the value read back is
                    // reused.
                    if (stateValue == empty) {
                        stateValue = SnapshotStateKt.g(Boolean.FALSE);
                        composer.u(stateValue);
                    }
                    final MutableState state = (MutableState) stateValue;
                    Unit unit = Unit.a;
                    boolean viewModelChanged = composer.D(privacyViewModel);
                    NavHostController navHostController = this.navController;
                    // Plain | rather than || makes all three D calls run on every pass. With ||,
                    // the later calls would be skipped whenever an earlier one returned true.
                    boolean inputsChanged = viewModelChanged | composer.D(navHostController) | composer.D(context);
                    Object effect = composer.B();
                    // The effect is rebuilt when the view model, controller or context reports a
                    // change, or when nothing is stored yet. Each rebuild captures the same state
                    // object.
                    if (inputsChanged || effect == empty) {
                        effect = new AccountNavGraphKt$flxDashboardDeepLink$1$1$1(privacyViewModel, navHostController, context, state, null);
                        composer.u(effect);
                    }
                    EffectsKt.e(composer, unit, (Function2) effect);
                    return unit;
                }
            case 1:
                {
                    // Keep this body in step with id 0; the two differ only in the effect class
                    // built below.
                    com.adobe.marketing.mobile.a.x(changed, composable, "$this$composable", it, "it");
                    Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.b);
                    composer.A(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
                    composer.A(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.b;
                    ViewModel viewModel = ViewModelKt.b(PrivacyViewModel.class, owner, factory, extras, composer);
                    composer.P();
                    composer.P();
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) viewModel;
                    Object stateValue = composer.B();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    if (stateValue == empty) {
                        stateValue = SnapshotStateKt.g(Boolean.FALSE);
                        composer.u(stateValue);
                    }
                    final MutableState state = (MutableState) stateValue;
                    Unit unit = Unit.a;
                    boolean viewModelChanged = composer.D(privacyViewModel);
                    NavHostController navHostController = this.navController;
                    boolean inputsChanged = viewModelChanged | composer.D(navHostController) | composer.D(context);
                    Object effect = composer.B();
                    // Same rebuild rule as id 0: any of the three inputs changing, or nothing
                    // stored yet.
                    if (inputsChanged || effect == empty) {
                        effect = new AccountNavGraphKt$flxRedeemDeepLink$1$1$1(privacyViewModel, navHostController, context, state, null);
                        composer.u(effect);
                    }
                    EffectsKt.e(composer, unit, (Function2) effect);
                    return unit;
                }
            case 2:
                com.adobe.marketing.mobile.a.x(changed, composable, "$this$composable", it, "it");
                // Both optional arguments are passed as null and the flags as 0. Id 3 below
                // follows the same pattern.
                PaymentScreenKt.PaymentScreen(this.navController, null, null, composer, 0);
                return Unit.a;
            case 3:
                com.adobe.marketing.mobile.a.x(changed, composable, "$this$composable", it, "it");
                AccountDetailsScreenKt.AccountDetailsScreen(this.navController, null, null, composer, 0);
                return Unit.a;
            default:
                {
                    // This destination does not use the back stack entry.
                    com.adobe.marketing.mobile.a.x(changed, composable, "$this$composable", it, "$unused$var$");
                    NavHostController navHostController = this.navController;
                    boolean controllerChanged = composer.D(navHostController);
                    Object action = composer.B();
                    // The click action is rebuilt only when the controller reports a change or
                    // nothing is stored yet. AccountNavGraphAction receives id 5 for it.
                    if (controllerChanged || action == Composer.Companion.a) {
                        action = new AccountNavGraphAction(navHostController, 5);
                        composer.u(action);
                    }
                    FlxRewardsScreenKt.FlxRewardsScreen((Function0) action, navHostController, null, composer, 0);
                    return Unit.a;
                }
        }
    }
}
