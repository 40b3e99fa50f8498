package com.sydalio.android;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Root of the SDK's own draft-mode overlays; screenshots and view collection skip it.
 */
public class ALOverlayView extends FrameLayout {
    public ALOverlayView(Context context) {
        super(context);
    }
}
