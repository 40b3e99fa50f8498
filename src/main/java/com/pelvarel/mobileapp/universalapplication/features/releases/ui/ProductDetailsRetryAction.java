/*
 * Wraps a call to one of two composables so Compose can re-run it with the same arguments. The
 * variant chosen at construction selects RestoreEntriesScreen for variant 0 or EditEntryContent
 * for any other value. Both receive the same two parameter objects, callback and action. invoke
 * takes the Composer as its first argument and reads the second as a number without using it,
 * since the stored changed mask is what gets forwarded.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntriesUiKt;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams;
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesPDPScreenContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsRetryAction implements Function2 {
    public final int variant;
    public final EditEntryContentParams editEntryContentParams;
    public final ReleasesPDPScreenContentParams screenContentParams;
    public final Function1 callback;
    public final Function0 action;
    public final int changed;

    /**
     * Argument order differs from field order: i becomes the changed mask and i2 the variant, so
     * swapping them picks the wrong screen.
     */
    public ProductDetailsRetryAction(EditEntryContentParams editEntryContentParams, ReleasesPDPScreenContentParams releasesPDPScreenContentParams, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.editEntryContentParams = editEntryContentParams;
        this.screenContentParams = releasesPDPScreenContentParams;
        this.callback = function1;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer p0 = (Composer) obj;
                ((Number) obj2).intValue();
                // ORing in 1 sets the lowest bit of the saved mask before updateChangedFlags
                // adjusts it for the re-invoked call; the default branch repeats the same step.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RestoreEntriesUiKt.RestoreEntriesScreen(this.editEntryContentParams, this.screenContentParams, this.callback, this.action, p0, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer p02 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditEntriesUiKt.EditEntryContent(this.editEntryContentParams, this.screenContentParams, this.callback, this.action, p02, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
