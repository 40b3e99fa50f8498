/*
 * Pairs the ALInternal instance with the caller's StringsTagOverlaySubmitCallback;
 * fillMissingStrings hands it to LatchWaiter for completion.
 */
package com.sydalio.android;

public class FillCallback implements LocalizationHelper.ViewHook {

    public final ALInternal internal;
    public final StringsTagOverlaySubmitCallback callback;

    public FillCallback(ALInternal internal, StringsTagOverlaySubmitCallback callback) {
        this.internal = internal;
        this.callback = callback;
    }

}
