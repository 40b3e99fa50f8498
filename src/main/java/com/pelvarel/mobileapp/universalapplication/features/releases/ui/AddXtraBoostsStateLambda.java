package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda over one AddXtraBoostsState. classId 0 draws XtraBoostsSummary, 1 draws
 * XtraBoostsDetails, and any other value draws XtraBoostsInfo.
 */
public final class AddXtraBoostsStateLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final AddXtraBoostsState state;

    public AddXtraBoostsStateLambda(AddXtraBoostsState addXtraBoostsState, int i, int i2) {
        this.classId = i2;
        this.state = addXtraBoostsState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.classId) {
            case 0:
                num.intValue();
                // changed is final, so every re-run builds its flags from the value of the
                // original call, with the lowest bit set.
                AddXtraBoostsScreenKt.XtraBoostsSummary(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                AddXtraBoostsScreenKt.XtraBoostsDetails(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // getClass() acts only as a null check on obj2, like the unboxing in the other
                // branches.
                num.getClass();
                AddXtraBoostsScreenKt.XtraBoostsInfo(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
