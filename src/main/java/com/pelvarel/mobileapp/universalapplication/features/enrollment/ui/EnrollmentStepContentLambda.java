/*
 * Packages the arguments of one of three screen composables and renders that screen when invoked
 * with a Composer. Each constructor fixes the selector and fills the same six shared slots with
 * its own argument types. invoke then casts the slots back to those types according to the
 * selector. Selector 0 renders the email enrollment screen, 1 the order confirmed screen and 2 the
 * submit entry success screen. The changed value passed in is only cast and never forwarded.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation.OrderConfirmedScreenCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.OrderConfirmedScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.privacy.viewmodel.PrivacyViewModel;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SubmitEntrySuccessKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnrollmentStepContentLambda implements Function2 {
    // Fixed by the constructor used; selects which screen invoke() renders.
    public final int classId;
    /**
     * These slots are reused across variants: firstValue holds an action for selectors 0 and 2 but
     * PlaceOrderData for 1, and the other Object slots likewise change type per variant. A slot
     * must only be read through the cast that matches classId.
     */
    public final Object firstValue;
    public final Function0 primaryAction;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Function1 resultCallback;

    /**
     * Selector 0: firstAction and secondAction go into firstValue and secondValue, the view model
     * into thirdValue and the NavController into fourthValue. The trailing int is not stored.
     */
    public EnrollmentStepContentLambda(Function0 primaryAction, Function0 firstAction, Function0 secondAction, Function1 resultCallback, EnrollmentViewModel enrollmentViewModel, NavController navController, int i) {
        this.classId = 0;
        this.primaryAction = primaryAction;
        this.firstValue = firstAction;
        this.secondValue = secondAction;
        this.resultCallback = resultCallback;
        this.thirdValue = enrollmentViewModel;
        this.fourthValue = navController;
    }

    /**
     * Selector 2, although this constructor is declared second. The LaunchedProducts goes into
     * secondValue, the product callback into thirdValue and the ReleasesViewModel into
     * fourthValue.
     */
    public EnrollmentStepContentLambda(Function0 primaryAction, Function0 firstAction, Function1 resultCallback, LaunchedProducts launchedProducts, Function1 productCallback, ReleasesViewModel releasesViewModel, int i) {
        this.classId = 2;
        this.primaryAction = primaryAction;
        this.firstValue = firstAction;
        this.resultCallback = resultCallback;
        this.secondValue = launchedProducts;
        this.thirdValue = productCallback;
        this.fourthValue = releasesViewModel;
    }

    /**
     * Selector 1: order data, screen callbacks, main view model and privacy view model fill the
     * four Object slots in that order, alongside primaryAction and resultCallback.
     */
    public EnrollmentStepContentLambda(PlaceOrderData placeOrderData, OrderConfirmedScreenCallbacks orderConfirmedScreenCallbacks, MainViewModel mainViewModel, Function0 primaryAction, PrivacyViewModel privacyViewModel, Function1 resultCallback, int i) {
        this.classId = 1;
        this.firstValue = placeOrderData;
        this.secondValue = orderConfirmedScreenCallbacks;
        this.thirdValue = mainViewModel;
        this.primaryAction = primaryAction;
        this.fourthValue = privacyViewModel;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only selectors 0 and 1 are matched explicitly. Selector 2 and any other value fall to
        // the default branch and render the submit entry success screen.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed mask is always the constant 1 run through updateChangedFlags, never
                // derived from the caller's argument.
                EnrollmentEmailScreenKt.EmailScreen(this.primaryAction, (Function0) this.firstValue, (Function0) this.secondValue, this.resultCallback, (EnrollmentViewModel) this.thirdValue, (NavController) this.fourthValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderConfirmedScreenKt.OrderConfirmedScreen((PlaceOrderData) this.firstValue, (OrderConfirmedScreenCallbacks) this.secondValue, (MainViewModel) this.thirdValue, this.primaryAction, (PrivacyViewModel) this.fourthValue, this.resultCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubmitEntrySuccessKt.SubmitEntrySuccessScreen(this.primaryAction, (Function0) this.firstValue, this.resultCallback, (LaunchedProducts) this.secondValue, (Function1) this.thirdValue, (ReleasesViewModel) this.fourthValue, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
