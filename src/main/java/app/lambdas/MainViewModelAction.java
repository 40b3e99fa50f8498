/*
 * Maps a fixed integer actionId to one fixed call, or a short sequence of calls, on a
 * MainViewModel, run when invoke() is called. Both the view model and the id are set at
 * construction and never change, so each instance always performs the same action.
 */
package app.lambdas;

import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.MainViewModelExtensionKt;
import com.pelvarel.mobileapp.universalapplication.SetPaypalErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one MainViewModel call, chosen by actionId, as a no-argument callback. Every branch
 * returns Unit.
 */
public final class MainViewModelAction implements Function0<Object> {
    public final MainViewModel mainViewModel;
    // Selects which action invoke() performs.
    public final int actionId;

    public MainViewModelAction(MainViewModel mainViewModel, int actionId) {
        this.actionId = actionId;
        this.mainViewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.mainViewModel;
        // Ids 0 through 8 have explicit cases; any other value, negative ones included, falls to
        // default.
        switch (this.actionId) {
            case 0:
                // Cases 0, 3 and 6 make the same call (new arrivals promotions, the plp's
                // onFetchNewArrivalsPromotions). Case 8 passes only the null subcategory.
                MainViewModelExtensionKt.getEldaraPromotion(mainViewModel, null, true, false, false);
                return unit;
            case 1:
                MainViewModelExtensionKt.updateFailureDialogState(mainViewModel, false);
                return unit;
            case 2:
                MainViewModelExtensionKt.selectTab(mainViewModel, "product_details", 0);
                return unit;
            case 3:
                MainViewModelExtensionKt.getEldaraPromotion(mainViewModel, null, true, false, false);
                return unit;
            case 4:
                MainViewModelExtensionKt.paymentChosen(mainViewModel, true);
                return unit;
            case 5:
                // The checkout's PayPal error dialog is dismissed.
                SetPaypalErrorKt.setPaypalError(mainViewModel, false);
                return unit;
            case 6:
                MainViewModelExtensionKt.getEldaraPromotion(mainViewModel, null, true, false, false);
                return unit;
            case 7:
                // The three steps run in this order: the initial-launch flag and the
                // terms-accepted date are both saved before the privacy policy visibility is set
                // to false.
                MainViewModelExtensionKt.saveShopInitialLaunch(mainViewModel);
                MainViewModelExtensionKt.saveLastTermsAcceptedDate(mainViewModel);
                MainViewModelExtensionKt.updatePrivacyPolicyVisibilityState(mainViewModel, false);
                return unit;
            case 8:
                // Differs from cases 0, 3 and 6 only in the second argument, which is false here
                // instead of true.
                MainViewModelExtensionKt.getEldaraPromotion(mainViewModel, null, false, false, false);
                return unit;
            default:
                // For example, actionId 9 or -1 lands here and selects a null subcategory with
                // Boolean.TRUE.
                MainViewModelExtensionKt.selectSubCategory(mainViewModel, null, Boolean.TRUE);
                return unit;
        }
    }
}
