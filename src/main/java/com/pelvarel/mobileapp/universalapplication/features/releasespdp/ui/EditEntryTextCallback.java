/*
 * Single-argument callback holding EditEntryContentParams; invoke casts its argument to String and
 * passes it to the params' navigateToAddXtraBoostsScreen function. Both branches of the variant
 * switch make that same call, so every variant value behaves alike. A non-String argument fails
 * the cast.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditEntryTextCallback implements Function1 {
    public final int variant;
    public final EditEntryContentParams params;

    public EditEntryTextCallback(EditEntryContentParams params, int variant) {
        this.variant = variant;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object textArg) {
        String text = (String) textArg;
        switch (this.variant) {
            case 0:
                this.params.getNavigateToAddXtraBoostsScreen().invoke(text);
                return Unit.INSTANCE;
            default:
                this.params.getNavigateToAddXtraBoostsScreen().invoke(text);
                return Unit.INSTANCE;
        }
    }
}
