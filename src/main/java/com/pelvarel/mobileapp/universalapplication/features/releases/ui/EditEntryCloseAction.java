/*
 * Each time it is invoked, it runs the navigateTnCBottomSheet callback from EditEntryContentParams
 * with Boolean.FALSE and then returns Unit. Both branches of the classId switch make this same
 * call, so the value given to the constructor does not change the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui;

import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.EditEntryContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditEntryCloseAction implements Function0<Unit> {
    public final int classId;
    public final EditEntryContentParams params;

    public EditEntryCloseAction(EditEntryContentParams editEntryContentParams, int classId) {
        this.classId = classId;
        this.params = editEntryContentParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                this.params.getNavigateTnCBottomSheet().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.params.getNavigateTnCBottomSheet().invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
