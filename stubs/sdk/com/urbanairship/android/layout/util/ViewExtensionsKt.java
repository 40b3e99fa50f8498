// Stand-in for an internal part of the Airship SDK (com.urbanairship.android:*, not served by Maven Central). No
// screen of the app reaches it: the app's shared dispatch classes (app/*, com/google/common/net/a.kt, ...) carry
// bodies of the SDK's own callbacks and name these members, under the short names they use there.
package com.urbanairship.android.layout.util;

import android.view.MotionEvent;

public final class ViewExtensionsKt {
    private ViewExtensionsKt() {}

    /** Whether the event ends a touch (the finger was lifted). */
    public static boolean f(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
