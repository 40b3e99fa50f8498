package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.NavHostController;

import app.navigation.NavActionFunction;
import app.navigation2.NavHostRoutesLambda;

import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentEmailScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.DeepLinkUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the enrollment email route. It builds the screen's four navigation
 * callbacks from the controller and passes them to EnrollmentEmailScreen with the view model.
 */
public final class EnrollmentNavContent implements Function2 {
    public final NavHostController $navController;
    public final EnrollmentViewModel $viewModel;

    public EnrollmentNavContent(NavHostController navHostController, EnrollmentViewModel enrollmentViewModel) {
        this.$navController = navHostController;
        this.$viewModel = enrollmentViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        // Touches the nav graph's composition local; the value is not used here.
        ProvidableCompositionLocal navLocal = EnrollmentNavGraphKt.getEnrollmentNavLocal();
        // The second argument is false only when the low two bits equal 2. For example, flags 6
        // give 6 & 3 = 2, so false; flags 7 give 3, so true.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            NavHostController navHostController = this.$navController;
            boolean changed = composer.changedInstance(navHostController);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is built again only when the controller check reports a change or the
            // value read back is the empty marker. Otherwise the instance already stored is
            // reused.
            if (changed || remembered == empty) {
                // Bound to DeepLinkUtilsKt.onBackPressed(NavController). Its descriptor ends in Z,
                // so that function returns a boolean.
                Function0 backPressed = () -> {
                    DeepLinkUtilsKt.onBackPressed(navHostController);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(backPressed);
                remembered = backPressed;
            }
            Function0 onBackPressed = (Function0) remembered;
            boolean changed2 = composer.changedInstance(navHostController);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new NavActionFunction(navHostController, 12);
                composer.updateRememberedValue(remembered2);
            }
            Function0 firstNavAction = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(navHostController);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new NavActionFunction(navHostController, 13);
                composer.updateRememberedValue(remembered3);
            }
            Function0 secondNavAction = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(navHostController);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new NavHostRoutesLambda(navHostController, 5);
                composer.updateRememberedValue(remembered4);
            }
            // The controller goes in both inside the callbacks and as its own argument, so both
            // must be the same instance.
            EnrollmentEmailScreenKt.EmailScreen(onBackPressed, firstNavAction, secondNavAction, (Function1) remembered4, this.$viewModel, navHostController, composer, 0);
        } else {
            // On this path no callbacks are built and the screen is not emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
