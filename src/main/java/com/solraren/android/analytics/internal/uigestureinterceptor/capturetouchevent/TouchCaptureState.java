/*
 * Groups the touch-capture state: one recorder, a layout listener wired to that same recorder, and
 * a list of touch listeners.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent;

import java.util.ArrayList;

public final class TouchCaptureState {

    public final CallbackAction.Recorder recorder = new CallbackAction.Recorder();
    public final DecorViewLayoutListener layoutListener = new DecorViewLayoutListener(this.recorder);
    public final ArrayList touchListeners = new ArrayList();
}
