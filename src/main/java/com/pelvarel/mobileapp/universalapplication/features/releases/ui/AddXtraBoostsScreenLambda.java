/*
 * Holds the state, callback and text of one AddXtraBoostsScreenKt call so it can be run again
 * later as a two-argument function of a Composer and an Integer. classId picks the target: 0
 * re-runs AddXtraBoostsScreen and any other value re-runs AddXtraBoostsContent. Both targets get
 * the same three captured arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.pelvarel.mobileapp.universalapplication.features.releases.callback.XtraBoostsCallback;
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddXtraBoostsScreenLambda implements Function2 {
    public final int classId;
    /**
     * Flag bits captured from the original call; each invocation sets bit 0 before passing them
     * on, so 4 becomes 5.
     */
    public final int changed;
    public final XtraBoostsCallback callback;
    public final AddXtraBoostsState state;
    public final String text;

    public AddXtraBoostsScreenLambda(AddXtraBoostsState addXtraBoostsState, XtraBoostsCallback xtraBoostsCallback, String text, int changed, int classId) {
        this.classId = classId;
        this.state = addXtraBoostsState;
        this.callback = xtraBoostsCallback;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (this.classId) {
            case 0:
                // changedArg must be a non-null Integer, because unboxing a null throws
                // NullPointerException.
                num.intValue();
                AddXtraBoostsScreenKt.AddXtraBoostsScreen(this.state, this.callback, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // getClass() does the same null check that the unboxing does in case 0.
                num.getClass();
                AddXtraBoostsScreenKt.AddXtraBoostsContent(this.state, this.callback, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
