/*
 * A no-argument action that navigates to the releases entry screen through EditEntryContentParams.
 * With classId 0 it only navigates. With any other value it first runs the captured callback and
 * then navigates, so the callback's effects happen before navigation starts.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditEntryConfirmAction implements Function0<Unit> {
    public final int classId;
    public final Function0 callback;
    public final EditEntryContentParams params;

    public EditEntryConfirmAction(Function0 callback, EditEntryContentParams params, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                this.params.getNavigateToReleasesEntryScreen().invoke();
                return Unit.INSTANCE;
            default:
                // If callback throws, the navigation call below is not reached.
                this.callback.invoke();
                this.params.getNavigateToReleasesEntryScreen().invoke();
                return Unit.INSTANCE;
        }
    }
}
