/*
 * Runnable built by ALInternal.update that performs one update on whatever thread runs it. It asks
 * the Uploader in updateManager to update from settings for the stored groups and languages,
 * reporting through an UpdateCallback wrapped around this task.
 */
package com.sydalio.android;

import java.util.ArrayList;

public class UpdateTask implements Runnable {

    public final ALInternal internal;
    public final ArrayList groups;
    public final ArrayList languages;
    /**
     * Copied from appInfo.enabled in the constructor, that is, on the thread that called update(),
     * before the task is queued.
     */
    public final boolean enabledBefore;
    /**
     * Set by update() right after construction, so it is in place before the task can run.
     */
    public SydalioCallback callback;

    public UpdateTask(ALInternal instance, ArrayList groups, ArrayList languages) {
        this.internal = instance;
        this.groups = groups;
        this.languages = languages;
        enabledBefore = internal.appInfo.enabled;
    }

    @Override
    public void run() {
        try {
            // On SydalioSetupException the error is only logged, and the caller's callback is
            // never invoked.
            internal.updateManager.updateFromSettings(groups, languages, null, new UpdateCallback(this));
        } catch (SydalioSetupException e) {
            SydalioLogger.error(ErrorCode._161, e, "UserSettings not initialized.");
        }
    }
}
