package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicatorKt;
import com.pelvarel.mobileapp.universalapplication.UserProximityState;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountActionCallback;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPdpActions2;
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeMainState;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ScanAndTryAnimationKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeWelcomeScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * Destination content taking scope, back stack entry, composer and an Integer in that order. The
 * casts in invoke throw ClassCastException if a caller passes other types.
 */
public final class StoreModeScreenContent implements Function4 {
    // 0 renders the scan-and-try destination, anything else the welcome destination.
    public final int kind;
    public final StoreModeMainViewModel viewModel;
    public final NavController navController;

    public StoreModeScreenContent(StoreModeMainViewModel storeModeMainViewModel, NavController navController, int i) {
        this.kind = i;
        this.viewModel = storeModeMainViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj3;
                    com.adobe.marketing.mobile.a.x((Integer) obj4, animatedContentScope, "$this$composable", entry, "navBackStackEntry");
                    // The route's two flags pick the branch below and are among the inputs that
                    // decide when cached callbacks are rebuilt.
                    StoreModeDestinations.StoreModeScanAndTryRoute route = (StoreModeDestinations.StoreModeScanAndTryRoute) NavBackStackEntryKt.a(entry,
                            Reflection.a.b(StoreModeDestinations.StoreModeScanAndTryRoute.class));
                    boolean fromPrimaryAction = route.fromPrimaryAction;
                    Unit unit = Unit.INSTANCE;
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    boolean showAnimation = route.showAnimation;
                    NavController navController = this.navController;
                    if (showAnimation) {
                        // Each branch passes its own constant here and closes with L(). Keep the
                        // constants distinct and keep each pair intact.
                        composer.R(875985257);
                        StoreModeMainViewModel viewModel = this.viewModel;
                        // The non-short-circuit | runs every check on each pass, where || would
                        // skip the later ones once one is true.
                        boolean changed = composer.D(viewModel) | composer.D(navController) | composer.c(fromPrimaryAction);
                        Object onAnimationEnd = composer.B();
                        // A new callback is built only when changed is true or the slot still
                        // holds the empty marker; otherwise the stored one is reused. A value
                        // captured but left out of changed keeps its earlier value.
                        if (changed || onAnimationEnd == empty) {
                            onAnimationEnd = new AccountActionCallback(4, viewModel, navController, fromPrimaryAction);
                            composer.u(onAnimationEnd);
                        }
                        ScanAndTryAnimationKt.ScanAndTryAnimation((Function0) onAnimationEnd, composer, 0);
                        composer.L();
                    } else {
                        composer.R(876238155);
                        boolean changed = composer.c(fromPrimaryAction) | composer.D(navController);
                        Object scanEffect = composer.B();
                        if (changed || scanEffect == empty) {
                            scanEffect = new StoreModeNavGraphKt$scanAndTryScreen$1$2$1(fromPrimaryAction, navController, null);
                            composer.u(scanEffect);
                        }
                        // The key is the constant Unit, which never differs between passes.
                        EffectsKt.e(composer, unit, (Function2) scanEffect);
                        composer.L();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj3;
                    com.adobe.marketing.mobile.a.x((Integer) obj4, animatedContentScope, "$this$composable", entry, "entry");
                    // storeId stays null when the entry has no arguments or the bundle lacks that
                    // key, and it is passed on as null.
                    BaseBundle arguments = entry.h.a();
                    String string;
                    if (arguments != null) {
                        string = arguments.getString("storeId");
                    } else {
                        string = null;
                    }
                    StoreModeMainViewModel viewModel = this.viewModel;
                    MutableState proximityState = SnapshotStateKt.b(viewModel.getLocationDetectionManager().proximityState, composer);
                    // The flag is read once, before state 6 is applied. The same local value later
                    // decides whether the progress indicator shows.
                    boolean isFirstTimeStoreModeViewed = ((StoreModeMainState) viewModel.getCurrentState()).isFirstTimeStoreModeViewed;
                    if (isFirstTimeStoreModeViewed) {
                        StoreModeMainViewModel.updateStoreModeState(viewModel, 6);
                    }
                    Object remembered = composer.B();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    // Only created when the slot is empty, so the one MutableState starting at
                    // FALSE survives later passes. The welcome effect and the third action both
                    // receive it.
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.g(Boolean.FALSE);
                        composer.u(remembered);
                    }
                    MutableState mutableState = (MutableState) remembered;
                    UserProximityState userProximityState = (UserProximityState) proximityState.getValue();
                    // The proximity effect is rebuilt when the view model, storeId or the
                    // proximity state object changes.
                    boolean changed = composer.D(viewModel) | composer.Q(string) | composer.Q(proximityState);
                    Object proximityEffect = composer.B();
                    if (changed || proximityEffect == empty) {
                        proximityEffect = new StoreModeNavGraphKt$storeModeWelcomeScreen$1$1$1(viewModel, string, proximityState, null);
                        composer.u(proximityEffect);
                    }
                    EffectsKt.g(string, userProximityState, (Function2) proximityEffect, composer);
                    Unit unit = Unit.INSTANCE;
                    boolean changed2 = composer.D(viewModel);
                    NavController navController = this.navController;
                    boolean changed3 = changed2 | composer.D(navController);
                    Object welcomeEffect = composer.B();
                    if (changed3 || welcomeEffect == empty) {
                        welcomeEffect = new StoreModeNavGraphKt$storeModeWelcomeScreen$1$2$1(viewModel, navController, mutableState, null);
                        composer.u(welcomeEffect);
                    }
                    EffectsKt.e(composer, unit, (Function2) welcomeEffect);
                    // The spinner shows only on a first view while the remembered flag is still
                    // FALSE. Otherwise the welcome content appears at once.
                    if (isFirstTimeStoreModeViewed && !((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.R(-49359811);
                        ProgressIndicatorKt.ProgressIndicator(null, null, 0L, 0.0f, composer, 0, 15);
                        composer.L();
                    } else {
                        composer.R(-51052690);
                        Activity currentActivity = (Activity) composer.n(LocalActivityKt.a);
                        boolean changed4 = composer.D(viewModel) | composer.D(navController);
                        Object firstAction = composer.B();
                        if (changed4 || firstAction == empty) {
                            // Kind 0 becomes the first action. Swapping the kinds swaps what the
                            // two buttons do.
                            firstAction = new StoreModeExitAction(viewModel, navController, 0);
                            composer.u(firstAction);
                        }
                        Function0 function0 = (Function0) firstAction;
                        boolean changed5 = composer.D(viewModel) | composer.D(navController);
                        Object secondAction = composer.B();
                        if (changed5 || secondAction == empty) {
                            secondAction = new StoreModeExitAction(viewModel, navController, 1);
                            composer.u(secondAction);
                        }
                        Function0 function02 = (Function0) secondAction;
                        // mutableState is left out of changed6. That holds because the same
                        // remembered object is reused on every pass.
                        boolean changed6 = composer.D(navController) | composer.D(currentActivity);
                        Object thirdAction = composer.B();
                        if (changed6 || thirdAction == empty) {
                            thirdAction = new ReleasesPdpActions2(navController, currentActivity, mutableState, 5);
                            composer.u(thirdAction);
                        }
                        StoreModeWelcomeScreenKt.StoreModeWelcomeContent(function0, function02, (Function0) thirdAction, null, composer, 0);
                        composer.L();
                    }
                    return unit;
                }
        }
    }
}
