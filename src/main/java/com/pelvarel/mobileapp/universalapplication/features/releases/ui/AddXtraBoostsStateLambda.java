/*
 * Wraps one AddXtraBoostsState so that one of three AddXtraBoostsScreenKt composables can be
 * re-run with it on a given Composer. classId selects the target: 0 runs XtraBoostsSummary, 1 runs
 * XtraBoostsDetails and any other value runs XtraBoostsInfo.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddXtraBoostsStateLambda implements Function2 {
    /**
     * Set once in the constructor and never changed, so each instance always renders the same one
     * of the three composables.
     */
    public final int classId;
    public final int changed;
    public final AddXtraBoostsState state;

    public AddXtraBoostsStateLambda(AddXtraBoostsState addXtraBoostsState, int changed, int classId) {
        this.classId = classId;
        this.state = addXtraBoostsState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.classId) {
            case 0:
                num.intValue();
                // The flags passed on are the captured changed value with bit 0 set, so 2 becomes
                // 3. The Integer argument is used only for its null check.
                AddXtraBoostsScreenKt.XtraBoostsSummary(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                AddXtraBoostsScreenKt.XtraBoostsDetails(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // getClass() acts only as a null check on changedArg, like the unboxing in the other
                // branches.
                num.getClass();
                AddXtraBoostsScreenKt.XtraBoostsInfo(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
