/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and a changed int. Kind 0
 * renders the app upgrade dialog with a Function0, and kind 1 renders the entries strip for a
 * ReleaseEntries. The constructor chosen fixes the kind, and the trailing int argument of both
 * constructors is not stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries;
import com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade.AppUgradeDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.EntriesStripKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * For kind 1 these two booleans are passed as the second and third arguments of EntriesStrip,
     * whatever that function calls them.
     */
    public final boolean showDialog;
    public final boolean closable;

    public ComposeContentLambda(boolean showDialog, boolean closable, Function0 content, int i) {
        this.kind = 0;
        this.showDialog = showDialog;
        this.closable = closable;
        this.content = content;
    }

    public ComposeContentLambda(ReleaseEntries releaseEntries, boolean showDialog, boolean closable, int i) {
        this.kind = 1;
        this.content = releaseEntries;
        this.showDialog = showDialog;
        this.closable = closable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                Function0 content = (Function0) this.content;
                // Both branches pass updateChangedFlags(1) to the composable rather than the
                // incoming changed value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUgradeDialogsKt.appUpgradeDialog(this.showDialog, this.closable, content, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                EntriesStripKt.EntriesStrip((ReleaseEntries) this.content, this.showDialog, this.closable, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
