/*
 * Supplies two composable bodies as Function2 of (Composer, Integer), chosen by caseId. Case 0
 * shows forceUpdateDialog for the stored context. Case 1 renders a material button whose click
 * action is a case-1 SettingsActionLambda, which opens the app's settings page. The click lambda
 * is built only when D reports true for the context or B yields Composer.Companion.a; otherwise
 * the object B returned is reused.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade.AppUgradeDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ComposableSingletons$StoreModeBarcodeScanScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsButtonLambda implements Function2 {
    public final int caseId;
    public final Context context;

    // The int argument is ignored; this constructor always selects case 0.
    public SettingsButtonLambda(int unused, Context context) {
        this.caseId = 0;
        this.context = context;
    }

    /**
     * Selects case 1, the settings button.
     */
    public SettingsButtonLambda(Context context) {
        this.caseId = 1;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Context context = this.context;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer is only null-checked; the flags are fixed at updateChangedFlags(1)
                // whatever value was passed.
                AppUgradeDialogsKt.forceUpdateDialog(context, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both tests read the incoming flags. intValue & 1 takes bit 0, and the second
                // test is false only when the low two bits equal 2: for example 2 or 6 give false,
                // while 0, 1 and 3 give true.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.D(context);
                    Object remembered = composer.B();
                    if (changed || remembered == Composer.Companion.a) {
                        // Case 1 of SettingsActionLambda opens the application-details settings
                        // screen, so clicking the button leads there.
                        remembered = new SettingsActionLambda(1, context);
                        composer.u(remembered);
                    }
                    // The remembered lambda is the click action, and the button content comes from
                    // buttonContent on the store-mode singletons holder.
                    ButtonKt.c((Function0) remembered, null, null, ComposableSingletons$StoreModeBarcodeScanScreenComponentsKt.buttonContent, composer, 805306368, 510);
                } else {
                    // Runs when t returns false, so no button is built on that pass.
                    composer.J();
                }
                return Unit.INSTANCE;
        }
    }
}
