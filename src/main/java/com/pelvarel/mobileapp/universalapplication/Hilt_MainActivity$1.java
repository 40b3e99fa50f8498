/*
 * Context-available listener that injects MainActivity through its generated activity component
 * the first time a context is ready.
 */
package com.pelvarel.mobileapp.universalapplication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final MainActivity activity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // The flag is set before inject runs, so later context callbacks return early and
        // injection happens only once.
        if (mainActivity.injected) {
            return;
        }
        mainActivity.injected = true;
        ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).inject(mainActivity);
    }
}
