/*
 * Supplies composable content for several secret-drawer screens, with the variant choosing the
 * switch branch. Variants 1, 4, 6, 8 and 10 draw a themed top app bar. Each bar's title comes from
 * a ComposableSingletons entry, and its navigation icon is a new instance of this class with
 * variant 3, 5, 0, 9 or 12. Those icon variants draw an IconButton whose click handler is built
 * from the shared NavHostController. Variants 2, 7 and 11 call a full screen composable directly.
 * The controller is the only state passed along: from bar to icon, then from icon into its
 * handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bars, back buttons and screen contents of the secret screen drawer, chosen by {@link #variant}.
 */
public final class ScreenComposableLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 11 have their own case. 12, and any value outside 0
     * to 11, reach the default branch.
     */
    public final int variant;
    /**
     * Used by every branch: bars pass it to the icon instance they create, icons build their click
     * handler from it, and screen branches pass it to the screen.
     */
    public final NavHostController navController;

    /**
     * The bar branches use this constructor to make their icon instances.
     */
    public ScreenComposableLambda2(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    // The middle argument is not used.
    public ScreenComposableLambda2(NavHostController navController, int ignored, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TopAppBarColors colors;
        Unit unit = Unit.INSTANCE;
        final NavHostController navHostController = this.navController;
        // Identity marker compared with the value read from B in the icon branches; a match forces
        // a new handler to be built.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The guard reads the low two bits of the change flags. With changed = 2, (2 & 3)
                // == 2, so t gets (0, false); with changed = 3 it gets (1, true), and with 0 it
                // gets (0, true). When t returns false, the branch draws nothing and calls J
                // instead.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    boolean controllerChanged = composer.D(navHostController);
                    Object cached = composer.B();
                    // The handler is rebuilt only when the D check on the controller is true or
                    // the read value is the Empty marker, and the new one is passed to u.
                    // Otherwise the object read from B is used as is.
                    if (controllerChanged || cached == empty) {
                        // Unlike the other icon branches, this handler is built from the
                        // controller plus the method name popBackStack and its signature string,
                        // not from SecretDrawerNavAction.
                        cached = new LocalizationScreenKt$LocalizationScreen$2$1$1$1(0, navHostController, NavHostController.class, "popBackStack", "popBackStack()Z", 8);
                        composer.u(cached);
                    }
                    // The handler is cast to Function0 and given to the button; the button content
                    // is the second localization singleton entry.
                    IconButtonKt.a((Function0) cached, null, false, null, ComposableSingletons$LocalizationScreenKt.localizationPreview2, composer, 196608, 30);
                } else {
                    composer.J();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.t(changed2 & 1, (changed2 & 3) != 2)) {
                    // The colours are built from the theme palette's background, with the other
                    // four long arguments passed as 0L.
                    colors = TopAppBarDefaults.b(FLTheme.getPalette(composer2).background, 0L, 0L, 0L, 0L, composer2, 30);
                    // The navigation slot wraps a new instance with variant 3, so this bar's icon
                    // runs branch 3. The window insets come from the theme's appBarInset
                    // dimension.
                    AppBarKt.c(ComposableSingletons$AppInfoScreenKt.appInfoPreview1, null, ComposableLambdaKt.c(-1029013448, new ScreenComposableLambda2(navHostController, 3), composer2), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer2).appBarInset), colors, null, composer2, 390, 154);
                } else {
                    composer2.J();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                // Screen branches skip the t guard, ignore obj2, and pass
                // RecomposeScopeImplKt.a(1) as the screen's third argument.
                AppInfoScreenKt.AppInfoScreen(navHostController, composer3, RecomposeScopeImplKt.a(1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.t(changed4 & 1, (changed4 & 3) != 2)) {
                    boolean controllerChanged2 = composer4.D(navHostController);
                    Object cached2 = composer4.B();
                    if (controllerChanged2 || cached2 == empty) {
                        // SecretDrawerNavAction takes its own variant number, 0 here, which is
                        // separate from this class's numbering.
                        cached2 = new SecretDrawerNavAction(navHostController, 0);
                        composer4.u(cached2);
                    }
                    IconButtonKt.a((Function0) cached2, null, false, null, ComposableSingletons$AppInfoScreenKt.appInfoPreview2, composer4, 196608, 30);
                } else {
                    composer4.J();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.t(changed5 & 1, (changed5 & 3) != 2)) {
                    colors = TopAppBarDefaults.b(FLTheme.getPalette(composer5).background, 0L, 0L, 0L, 0L, composer5, 30);
                    // The config panel bar pairs with icon branch 5.
                    AppBarKt.c(ComposableSingletons$ConfigPanelScreenKt.configPanelPreview1, null, ComposableLambdaKt.c(-1719606456, new ScreenComposableLambda2(navHostController, 5), composer5), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer5).appBarInset), colors, null, composer5, 390, 154);
                } else {
                    composer5.J();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.t(changed6 & 1, (changed6 & 3) != 2)) {
                    boolean controllerChanged3 = composer6.D(navHostController);
                    Object cached3 = composer6.B();
                    if (controllerChanged3 || cached3 == empty) {
                        // This icon passes 3 to SecretDrawerNavAction.
                        cached3 = new SecretDrawerNavAction(navHostController, 3);
                        composer6.u(cached3);
                    }
                    IconButtonKt.a((Function0) cached3, null, false, null, ComposableSingletons$ConfigPanelScreenKt.configPanelPreview2, composer6, 196608, 30);
                } else {
                    composer6.J();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.t(changed7 & 1, (changed7 & 3) != 2)) {
                    colors = TopAppBarDefaults.b(FLTheme.getPalette(composer7).background, 0L, 0L, 0L, 0L, composer7, 30);
                    // The localization bar pairs with icon branch 0, the only icon branch whose
                    // handler is built from popBackStack.
                    AppBarKt.c(ComposableSingletons$LocalizationScreenKt.localizationPreview1, null, ComposableLambdaKt.c(-2053050486, new ScreenComposableLambda2(navHostController, 0), composer7), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer7).appBarInset), colors, null, composer7, 390, 154);
                } else {
                    composer7.J();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                // No bar branch in this class creates variant 7; it only calls the home screen
                // composable with the controller.
                SecretScreenHomeKt.secretHomeScreen(navHostController, composer8, RecomposeScopeImplKt.a(1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.t(changed9 & 1, (changed9 & 3) != 2)) {
                    colors = TopAppBarDefaults.b(FLTheme.getPalette(composer9).background, 0L, 0L, 0L, 0L, composer9, 30);
                    // The session management bar pairs with icon branch 9.
                    AppBarKt.c(ComposableSingletons$SessionManagementScreenKt.sessionManagementPreview1, null, ComposableLambdaKt.c(2099321255, new ScreenComposableLambda2(navHostController, 9), composer9), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer9).appBarInset), colors, null, composer9, 390, 154);
                } else {
                    composer9.J();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.t(changed10 & 1, (changed10 & 3) != 2)) {
                    boolean controllerChanged4 = composer10.D(navHostController);
                    Object cached4 = composer10.B();
                    if (controllerChanged4 || cached4 == empty) {
                        // This icon passes 11 to SecretDrawerNavAction.
                        cached4 = new SecretDrawerNavAction(navHostController, 11);
                        composer10.u(cached4);
                    }
                    IconButtonKt.a((Function0) cached4, null, false, null, ComposableSingletons$SessionManagementScreenKt.sessionManagementPreview2, composer10, 196608, 30);
                } else {
                    composer10.J();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.t(changed11 & 1, (changed11 & 3) != 2)) {
                    colors = TopAppBarDefaults.b(FLTheme.getPalette(composer11).background, 0L, 0L, 0L, 0L, composer11, 30);
                    // The store mode bar pairs with variant 12, which falls through to the default
                    // branch.
                    AppBarKt.c(ComposableSingletons$StoreModeScreenKt.storeModePreview1, null, ComposableLambdaKt.c(1030918936, new ScreenComposableLambda2(navHostController, 12), composer11), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer11).appBarInset), colors, null, composer11, 390, 154);
                } else {
                    composer11.J();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                // Same call shape as branches 2 and 7: no guard, and obj2 is not read.
                StoreModeScreenKt.StoreModeScreen(navHostController, composer12, RecomposeScopeImplKt.a(1));
                return unit;
            // Reached by variant 12, created by branch 10, and by any unlisted value. Any such
            // value also draws this store mode back icon.
            default:
                Composer composer13 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer13.t(changed13 & 1, (changed13 & 3) != 2)) {
                    boolean controllerChanged5 = composer13.D(navHostController);
                    Object cached5 = composer13.B();
                    if (controllerChanged5 || cached5 == empty) {
                        // This icon passes 12 to SecretDrawerNavAction.
                        cached5 = new SecretDrawerNavAction(navHostController, 12);
                        composer13.u(cached5);
                    }
                    IconButtonKt.a((Function0) cached5, null, false, null, ComposableSingletons$StoreModeScreenKt.storeModePreview2, composer13, 196608, 30);
                } else {
                    composer13.J();
                }
                return unit;
        }
    }
}
