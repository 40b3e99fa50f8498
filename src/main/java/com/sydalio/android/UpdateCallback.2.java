package com.sydalio.android;

import java.util.ArrayList;

public class UpdateCallback implements ApiSender.ResultCallback {
    public final UpdateTask task;

    public UpdateCallback(UpdateTask updateTask) {
        this.task = updateTask;
    }

    @Override
    public void onResult(RequestStatus status) {

            // appInfo is the lock the class docs name for parallel work on it.
            synchronized (task.internal.appInfo) {

                // Follow-up work runs only when the update changed enabled.
                if (task.enabledBefore != task.internal.appInfo.enabled) {

                    try {
                        AppSettingsStore settingsStore = ((ALDatabase) task.internal.database).getSettings();
                        // Built only for what its constructor does; the reference is not kept.
                        ExceptionReporter mh = new ExceptionReporter(task.internal.appInfo, settingsStore, task.internal.updateManager, SydalioLogger.getInstance());
                    } catch (SydalioFailure f) {
                        SydalioLogger.warn("Sydalio Update has not be done successfully. ExceptionReportHandler could not be initialised.");
                    } catch (SydalioSetupException s) {
                        SydalioLogger.warn("Sydalio Update has not be done successfully. ExceptionReportHandler could not be initialised.");
                    }

                    // The plugin updater and a pending upload queue receive local strings; no
                    // overlay callback is passed.
                    ArrayList bridges = new ArrayList<>();
                    bridges.add(task.internal.pluginUpdater);
                    bridges.add(new PendingUploadQueue(null, task.internal.settings, task.internal.deviceUtil, task.internal.updateManager));
                    task.internal.fillMissingStrings(bridges, null);
                }
            }

            // Runs after any follow-up work; true only for SUCCESS, and a null callback is
            // allowed.
            if (task.callback != null) {
                task.callback.onComplete(status == RequestStatus.SUCCESS);
            }
    }
}
