/*
 * Implements a Composer-taking function that re-invokes one of five composables with the stored
 * click action, enabled flag and changed bits. The branch field picks the callee: SignInButton,
 * countrySelectionHeader, GenericErrorDialog, CentreAlignedTopBar, or ScannerHelpDialog for 4 and
 * any other value. The same three stored fields feed every branch, and every call returns
 * Unit.INSTANCE.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.common.ui.flxperks.FlxPerksComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.CountrySelectionScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKtKt;
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeBarcodeScanScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes one of several click/enabled composables; branch selects which one.
public final class MultiScreenComposable implements Function2 {
    public final int branch;
    /**
     * Holds the caller's changed bits. Every invoke ORs in 1 before calling updateChangedFlags, so
     * 0 becomes 1, 6 becomes 7, and 1 stays 1.
     */
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;

    public MultiScreenComposable(Function0 onClick, boolean enabled, int changed, int branch) {
        this.branch = branch;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Fills the same four fields as the other constructor, with enabled and onClick swapped in the
     * parameter list. The stored state does not depend on which constructor is used.
     */
    public MultiScreenComposable(boolean enabled, Function0 onClick, int changed, int branch) {
        this.branch = branch;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cast before the switch, so a non-Composer argument fails whatever the branch.
        Composer composer = (Composer) composerArg;
        switch (this.branch) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The incoming Integer is read and then discarded. Only the stored changed value
                // shapes the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FlxPerksComponentKt.SignInButton(this.onClick, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CountrySelectionScreenKt.countrySelectionHeader(this.onClick, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // GenericErrorDialog takes enabled before onClick, unlike the other four calls.
                CheckoutScreenDialogsKt.GenericErrorDialog(this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CheckoutScreenKtKt.CentreAlignedTopBar(this.onClick, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
            // Catches branch 4 and every value outside 0 to 3.
            default: {
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StoreModeBarcodeScanScreenComponentsKt.ScannerHelpDialog(this.onClick, this.enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
