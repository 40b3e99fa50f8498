package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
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
        StaticProvidableCompositionLocal navLocal = EnrollmentNavGraphKt.EnrollmentNavLocal;
        // The second argument is false only when the low two bits equal 2. For example, flags 6
        // give 6 & 3 = 2, so false; flags 7 give 3, so true.
        if (composer.t(changedFlags & 1, (changedFlags & 3) != 2)) {
            NavHostController navHostController = this.$navController;
            boolean changed = composer.D(navHostController);
            Object remembered = composer.B();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // Each callback is built again only when the controller check reports a change or the
            // value read back is the empty marker. Otherwise the instance already stored is
            // reused.
            if (changed || remembered == empty) {
                // Bound to DeepLinkUtilsKt.onBackPressed(NavController). Its descriptor ends in Z,
                // so that function returns a boolean.
                EnrollmentNavGraphKt$enrollmentInScreen$1$2$1$1 backPressed = new EnrollmentNavGraphKt$enrollmentInScreen$1$2$1$1(0, navHostController, DeepLinkUtilsKt.class, "onBackPressed", "onBackPressed(Landroidx/navigation/NavController;)Z", 9);
                composer.u(backPressed);
                remembered = backPressed;
            }
            Function0 onBackPressed = (Function0) remembered;
            boolean changed2 = composer.D(navHostController);
            Object remembered2 = composer.B();
            if (changed2 || remembered2 == empty) {
                remembered2 = new NavActionFunction(navHostController, 12);
                composer.u(remembered2);
            }
            Function0 firstNavAction = (Function0) remembered2;
            boolean changed3 = composer.D(navHostController);
            Object remembered3 = composer.B();
            if (changed3 || remembered3 == empty) {
                remembered3 = new NavActionFunction(navHostController, 13);
                composer.u(remembered3);
            }
            Function0 secondNavAction = (Function0) remembered3;
            boolean changed4 = composer.D(navHostController);
            Object remembered4 = composer.B();
            if (changed4 || remembered4 == empty) {
                remembered4 = new NavHostRoutesLambda(navHostController, 5);
                composer.u(remembered4);
            }
            // The controller goes in both inside the callbacks and as its own argument, so both
            // must be the same instance.
            EnrollmentEmailScreenKt.EnrollmentEmailScreen(onBackPressed, firstNavAction, secondNavAction, (Function1) remembered4, this.$viewModel, navHostController, composer, 0);
        } else {
            // On this path no callbacks are built and the screen is not emitted.
            composer.J();
        }
        return Unit.INSTANCE;
    }
}
