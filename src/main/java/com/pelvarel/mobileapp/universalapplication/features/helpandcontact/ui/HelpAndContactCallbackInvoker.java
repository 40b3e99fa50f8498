/*
 * Exposes one of three web view callbacks as a no-argument Kotlin function returning Unit: kind 0
 * runs getReservationFAQ, kind 1 runs getLaunchProcedureDetailsScreen, and any other kind runs
 * getAccessibilityStatementScreen.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpAndContactCallbackInvoker implements Function0<Unit> {
    // Selects which web view callback is invoked.
    public final int kind;
    public final WebViewCallbacks callbacks;

    public HelpAndContactCallbackInvoker(WebViewCallbacks webViewCallbacks, int kind) {
        this.kind = kind;
        this.callbacks = webViewCallbacks;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.callbacks.getReservationFAQ().invoke();
                return Unit.INSTANCE;
            case 1:
                this.callbacks.getLaunchProcedureDetailsScreen().invoke();
                return Unit.INSTANCE;
            // Negative kinds and kinds above 1 all fall through to the accessibility statement
            // callback.
            default:
                this.callbacks.getAccessibilityStatementScreen().invoke();
                return Unit.INSTANCE;
        }
    }
}
