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
    public final boolean showDialog;
    public final boolean closable;

    /**
     * The trailing int is ignored. This constructor always selects the upgrade dialog (kind 0).
     */
    public ComposeContentLambda(boolean z, boolean z2, Function0 function0, int i) {
        this.kind = 0;
        this.showDialog = z;
        this.closable = z2;
        this.content = function0;
    }

    /**
     * The trailing int is ignored. This constructor always selects the entries strip.
     */
    public ComposeContentLambda(ReleaseEntries releaseEntries, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.content = releaseEntries;
        this.showDialog = z;
        this.closable = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                Function0 content = (Function0) this.content;
                // A fixed flag value of 1 is passed on, not the caller's flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z = this.closable;
                AppUgradeDialogsKt.appUpgradeDialog(this.showDialog, z, content, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                EntriesStripKt.EntriesStrip((ReleaseEntries) this.content, this.showDialog, this.closable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
