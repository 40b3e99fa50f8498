/*
 * Supplies the composable bodies for the environment screen's top app bar, its back icon button
 * and its add floating action button. The integer given at construction picks which one. Case 0
 * builds the app bar and nests a new instance with case 1 as its navigation content, passing on
 * the same NavController. Case 1 and the default each wrap an EnvironmentActionCallback as the
 * button's click action. In every case the body is emitted only when composer.t returns true;
 * otherwise composer.J is called.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.environment;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas of the environment screen, selected by classId.
public final class EnvironmentScreenLambda implements Function2 {
    public final int classId;
    /**
     * Holds a NavController for cases 0 and 1 and an EnvironmentViewModel for any other classId.
     * The casts in invoke rely on this.
     */
    public final Object target;

    public EnvironmentScreenLambda(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int dirty;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                dirty = (Integer) changedArg;
                // (dirty & 3) != 2 is false only when the low two bits equal 2. For example, dirty
                // 2 or 6 gives false, and 0, 1 or 3 gives true.
                if (composer.t(dirty & 1, (dirty & 3) != 2)) {
                    // Passes the captured NavController on to the nested case-1 instance, so the
                    // back button pops the same controller the screen was built with.
                    AppBarKt.c(ComposableSingletons$EnvironmentManagerScreenKt.lambda1, null, ComposableLambdaKt.c(1557331286, new EnvironmentScreenLambda(1, (NavController) this.target), composer), null, 0.0f, WindowInsetsKt.c(FLTheme.getDimens(composer).id), null, null, composer, 390, 218);
                } else {
                    composer.J();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                dirty = (Integer) changedArg;
                if (composer2.t(dirty & 1, (dirty & 3) != 2)) {
                    NavController navController = (NavController) this.target;
                    // A new callback is built and stored with u only when D returns true for this
                    // NavController or B yields Composer.Companion.a. Otherwise the object from B
                    // is reused as the click action.
                    boolean navControllerChanged = composer2.D(navController);
                    Object backAction = composer2.B();
                    if (navControllerChanged || backAction == Composer.Companion.a) {
                        // In EnvironmentActionCallback, case 2 pops the back stack of this
                        // controller.
                        backAction = new EnvironmentActionCallback(2, navController);
                        composer2.u(backAction);
                    }
                    IconButtonKt.a((Function0) backAction, null, false, null, ComposableSingletons$EnvironmentManagerScreenKt.lambda2, composer2, 196608, 30);
                } else {
                    composer2.J();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                dirty = (Integer) changedArg;
                if (composer3.t(dirty & 1, (dirty & 3) != 2)) {
                    EnvironmentViewModel viewModel = (EnvironmentViewModel) this.target;
                    // Same reuse pattern as case 1, keyed on the view model instead of the
                    // NavController.
                    boolean viewModelChanged = composer3.D(viewModel);
                    Object addAction = composer3.B();
                    if (viewModelChanged || addAction == Composer.Companion.a) {
                        // In EnvironmentActionCallback, case 1 calls showAddEditBottomSheet(null)
                        // on this view model.
                        addAction = new EnvironmentActionCallback(1, viewModel);
                        composer3.u(addAction);
                    }
                    // The button colour comes from the theme palette's primary colour, read from
                    // the current composer.
                    FloatingActionButtonKt.a((Function0) addAction, null, null, FLTheme.getPalette(composer3).primary, 0L, null, null, ComposableSingletons$EnvironmentManagerScreenKt.lambda3, composer3, 12582912, 118);
                } else {
                    composer3.J();
                }
                return Unit.INSTANCE;
        }
    }
}
