/*
 * Bundles several no-argument UI actions into one Function0 and picks the behavior from kind each
 * time invoke runs. Each kind reads target and state as a different type and uses flag as a branch
 * switch, so kind fixes what the other three fields must hold. A mismatched pairing fails with
 * ClassCastException inside invoke, not at construction. The actions include calling boolean
 * callbacks, showing an enrollment dialog, opening the phone-number OTP screen, leaving store mode
 * through navigation and closing a product sheet. Every branch returns Unit.INSTANCE.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import com.pelvarel.mobileapp.core.common.remoteconfigs.model.FeatureFlag;
import com.pelvarel.mobileapp.core.data.enrollment.callback.FirstLastNameCallback;
import com.pelvarel.mobileapp.core.domain.account.models.Account;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.login.WelcomeScreenNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpPhoneNumberScreenNavArgs;
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.PaymentNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavOptions;
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeNavGraphKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so repeated invokes reuse the same captured objects.
 */
public final class AccountActionCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 5 have explicit cases, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Primary receiver of the action: a Function1, Function2, Function0, NavController,
     * StoreModeMainViewModel or MutableState, depending on kind.
     */
    public final Object target;
    /**
     * Secondary object: an AddPaymentState for kind 3, the NavController to pop and navigate for
     * kind 4, and the StoreModePlpViewModel for kind 5.
     */
    public final Object state;
    /**
     * Branch switch whose meaning differs per kind; for example, it chooses the store-mode parent
     * or the shop screen for kind 4 and suppresses the product refetch for kind 5.
     */
    public final boolean flag;

    /**
     * In this general constructor kind comes first, while in the Function-typed constructor it
     * comes last, so the argument order must match the chosen overload.
     */
    public AccountActionCallback(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
        this.flag = z;
    }

    /**
     * Always builds kind 3; the flag is forwarded unchanged into the OTP navigation arguments.
     */
    public AccountActionCallback(NavController $this_navigateToOtp, boolean $isFromVictoryLane, AddPaymentState $addPaymentState) {
        this.kind = 3;
        this.target = $this_navigateToOtp;
        this.flag = $isFromVictoryLane;
        this.state = $addPaymentState;
    }

    /**
     * Sets the same fields as the general constructor, but target is typed as a Kotlin Function
     * and kind is passed last.
     */
    public AccountActionCallback(boolean z, Function function, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = function;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: target is called with true only when flag is false, and then state is
                // always called with false, in that order.
                if ((!this.flag)) {
                    Function1 this_apply = (Function1) this.target;
                    this_apply.invoke(true);
                }
                ((Function1) this.state).invoke(false);
                return Unit.INSTANCE;
            // Kind 1: passes the captured FeatureFlag and the boxed flag to a two-argument
            // callback.
            case 1:
                ((Function2) this.target).invoke((FeatureFlag) this.state, Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            case 2:
                // Kind 2: flag true runs the plain callback, and otherwise the enrollment alert
                // dialog callback held by the FirstLastNameCallback runs; the two never run
                // together.
                if ((this.flag)) {
                    ((Function0) this.target).invoke();
                } else {
                    ((FirstLastNameCallback) this.state).onEnrollmentAlertDialog.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3: the phone number comes from the payment state's account, and a missing
                // account or number becomes an empty string; for example, account == null yields
                // args carrying "" and the flag as passed.
                Account account = ((AddPaymentState) this.state).account;
                String phoneNumber = account != null ? account.phoneNumber : null;
                OtpPhoneNumberScreenNavArgs args = new OtpPhoneNumberScreenNavArgs(12, phoneNumber == null ? "" : phoneNumber, this.flag);
                PaymentNavGraphKt.navigateToOtpPhoneNumber((NavController) this.target, args);
                return Unit.INSTANCE;
            case 4:
                ((StoreModeMainViewModel) this.target).setToolTipState(true);
                NavController navController = (NavController) this.state;
                // NavHostController pops go through the New Relic instrumentation
                if ((!(navController instanceof NavHostController))) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                // flag true goes to the store-mode parent graph and false goes to the shop screen,
                // each with its own nav options.
                if ((this.flag)) {
                    StoreModeNavGraphKt.navigateToStoreModeParent(navController, NavOptionsBuilderKt.navOptions(new SplashNavOptions(2)));
                } else {
                    WelcomeScreenNavGraphKt.navigateToShop(navController, NavOptionsBuilderKt.navOptions(new SplashNavOptions(3)));
                }
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.target).setValue(false);
                StoreModePlpViewModel this_apply2 = (StoreModePlpViewModel) this.state;
                this_apply2.sheetOpenFlow.setValue(false);
                this_apply2.sheetExpandedFlow.setValue(false);
                if ((!this.flag)) {
                    StoreModePlpViewModel.fetchStoreProducts$default(this_apply2, null, 0, null, 15);
                }
                return Unit.INSTANCE;
            default:
                // Default kind: runs target only when flag is false, then always sets the state to
                // false.
                if ((!this.flag)) {
                    ((Function0) this.target).invoke();
                }
                ((MutableState) this.state).setValue(false);
                return Unit.INSTANCE;
        }
    }
}
