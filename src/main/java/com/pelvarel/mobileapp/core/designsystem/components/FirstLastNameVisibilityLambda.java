/*
 * Holds the captured arguments of two different composable bodies in one Function2 and, on
 * invoke(composer, changedInt), replays the one picked by kind. Kind 0 comes from the constructor
 * taking a MutableState. It reads the Boolean held in that state and passes it to
 * AnimatedVisibilityKt.e, along with a transition value and a content lambda built around
 * CheckoutRewardsContent. Kind 1 comes from the constructor taking an EnrollmentDataState and
 * calls EnrollmentFirstLastNameScreenKt.FirstLastNameComponent again with its stored values. The
 * shared fields are loosely typed so both kinds fit, and each branch casts them back, so a field
 * must hold the type its branch expects.
 */
package com.pelvarel.mobileapp.core.designsystem.components;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelvarel.mobileapp.core.data.enrollment.callback.FirstLastNameCallback;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentFirstLastNameScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirstLastNameVisibilityLambda implements Function2 {
    public final Object state;
    public final boolean flag;
    public final Function firstCallback;
    public final Function secondCallback;
    public final Function thirdCallback;
    public final Object extraArg;
    /**
     * Either 0 or 1, fixed by which constructor ran; invoke switches on it, and any value other
     * than 0 takes the FirstLastNameComponent branch.
     */
    public final int kind;

    /**
     * Kind 0 stores the String in extraArg and the three Function1 values in the callback slots;
     * invoke later hands first, second, text, flag and third to CheckoutRewardsContent in that
     * order.
     */
    public FirstLastNameVisibilityLambda(MutableState state, Function1 first, Function1 second, String text, boolean flag, Function1 third) {
        this.kind = 0;
        this.state = state;
        this.firstCallback = first;
        this.secondCallback = second;
        this.extraArg = text;
        this.flag = flag;
        this.thirdCallback = third;
    }

    /**
     * Kind 1 stores Function0 callbacks and keeps the FirstLastNameCallback in extraArg; invoke
     * builds its changed mask from the constant 1 rather than from any stored int.
     */
    public FirstLastNameVisibilityLambda(EnrollmentDataState dataState, boolean z, Function0 first, Function0 second, Function0 third, FirstLastNameCallback callback, int i) {
        this.kind = 1;
        this.state = dataState;
        this.flag = z;
        this.firstCallback = first;
        this.secondCallback = second;
        this.thirdCallback = third;
        this.extraArg = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The content below is emitted only when this call returns true; its second
                // argument is false exactly when the low two bits of the incoming int equal 2,
                // e.g. for 2 or 6, and true for 0, 1 or 3.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    // Reading the MutableState during composition ties this scope to that state,
                    // so a change to the Boolean runs this lambda again with the new value.
                    boolean booleanValue = ((Boolean) ((MutableState) this.state).getValue()).booleanValue();
                    EnterTransition transition = EnterExitTransitionKt.d(null, 3);
                    boolean z = this.flag;
                    Function1 invokeAddressEmailComponent = (Function1) this.thirdCallback;
                    Function1 firstLastNameComponent = (Function1) this.firstCallback;
                    Function1 addressEmailComponent = (Function1) this.secondCallback;
                    String firstLastNameCallback = (String) this.extraArg;
                    // The content lambda captures the three callbacks, the string and the flag
                    // from construction, so what it shows can only change through the kind 0
                    // constructor's arguments.
                    AnimatedVisibilityKt.e(booleanValue, null, transition, null, null, ComposableLambdaKt.c(-2018921098, new CheckoutRewardsContent(firstLastNameComponent, addressEmailComponent, firstLastNameCallback, z, invokeAddressEmailComponent), composer), composer, 196992, 26);
                } else {
                    // When the check above returns false the group is skipped and the content
                    // emitted earlier is left as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask handed on is derived from the constant 1, independent of obj2.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FirstLastNameCallback firstNameField2 = (FirstLastNameCallback) this.extraArg;
                boolean z = this.flag;
                EnrollmentFirstLastNameScreenKt.FirstLastNameComponent((EnrollmentDataState) this.state, z, (kotlin.jvm.functions.Function0) this.firstCallback, (kotlin.jvm.functions.Function0) this.secondCallback, (kotlin.jvm.functions.Function0) this.thirdCallback, firstNameField2, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
