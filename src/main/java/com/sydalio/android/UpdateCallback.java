/*
 * One class serves three roles, and each constructor fills only its own group of fields, leaving
 * the rest null or false, so each callback method works only on an instance built by the matching
 * constructor. onStatus marks the app enabled on success and may send one more request for
 * languages not yet resolved, otherwise passing the status to resultCallback. onResult then checks
 * whether the enabled state changed, rebuilds exception reporting, fills missing strings and
 * notifies the task's callback. onResponse parses the body into the database and saves the MAU
 * time.
 */
package com.sydalio.android;

import android.content.SharedPreferences;

import com.sydalio.android.util.CountingJsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Completion callbacks of a translation update: the broadcast receiver's listener (seed), the
 * result of an update task (task) and the handler of the update response (uploader ...). The
 * response handler stores the parsed data, records the MAU time and may
 * chain a single follow-up request.
 */
public class UpdateCallback implements SydalioCallback, Uploader.ResultCallback, ApiRequest.ResponseListener {

    /**
     * Set only by the first constructor and read only in the log line of onComplete.
     */
    public String seed;

    public UpdateCallback(String seed) {
        this.seed = seed;
    }

    @Override
    public final void onComplete(boolean success) {
        SydalioLogger.info("SydalioBroadcastReceiver update done with seed: " + this.seed);
    }

    /**
     * Set only by the second constructor; onResult dereferences it without a null check, so that
     * constructor must be used before onResult is called.
     */
    public UpdateTask task;

    public UpdateCallback(UpdateTask updateTask) {
        this.task = updateTask;
    }

    @Override
    public void onResult(RequestStatus status) {

            // Same monitor that onStatus holds when it writes enabled, so the comparison below
            // reads a value not being changed at the same moment.
            synchronized (task.internal.appInfo) {

                // Follow-up work runs only when the enabled state changed during the update, for
                // example false when the task started and true after a SUCCESS status.
                if (task.enabledBefore != task.internal.appInfo.enabled) {

                    try {
                        AppSettingsStore settingsStore = ((ALDatabase) task.internal.database).getSettings();
                        ExceptionReporter mh = new ExceptionReporter(task.internal.appInfo, settingsStore, task.internal.updateManager, SydalioLogger.getInstance());
                    } catch (SydalioFailure f) {
                        // Both setup failures are only logged; the missing-string fill below still
                        // runs.
                        SydalioLogger.warn("Sydalio Update has not be done successfully. ExceptionReportHandler could not be initialised.");
                    } catch (SydalioSetupException s) {
                        SydalioLogger.warn("Sydalio Update has not be done successfully. ExceptionReportHandler could not be initialised.");
                    }

                    // The plugin updater and a fresh upload queue are the two targets whose
                    // missing strings get filled.
                    ArrayList bridges = new ArrayList<>();
                    bridges.add(task.internal.pluginUpdater);
                    bridges.add(new PendingUploadQueue(null, task.internal.settings, task.internal.deviceUtil, task.internal.updateManager));
                    task.internal.fillMissingStrings(bridges, null);
                }
            }

            if (task.callback != null) {
                // Reports true only for SUCCESS; any other status, including UNKNOWN, gives false.
                task.callback.onComplete(status == RequestStatus.SUCCESS);
            }
    }


    /**
     * Fields filled by the third constructor and used by onStatus and onResponse.
     */
    public Uploader uploader;
    public AtomicBoolean updated;
    public boolean includeMissing;
    public ArrayList languageFilter;
    public HashSet resolvedLanguages;
    public String branch;
    public Uploader.ResultCallback resultCallback;

    public UpdateCallback(
            Uploader uploader,
            AtomicBoolean updated,
            boolean includeMissing,
            ArrayList languageFilter,
            HashSet resolvedLanguages,
            String branch,
            Uploader.ResultCallback resultCallback
    ){
        this.uploader = uploader;
        this.updated = updated;
        this.includeMissing = includeMissing;
        this.languageFilter = languageFilter;
        this.resolvedLanguages = resolvedLanguages;
        this.branch = branch;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onStatus(RequestStatus status) {
        // Set when a follow-up request gets resultCallback, so that request notifies it instead
        // and the callback is not called twice.
        boolean preventDoubleCall = false;
        RequestStatus publicStatus = status;

        if(status == RequestStatus.SUCCESS){
            synchronized (uploader.appInfo){
                uploader.appInfo.enabled = true;
            }
        }

        if(includeMissing){
            // call again for missing languages
            ArrayList<String> languagesMissing = new ArrayList<>();
            // In draft mode no follow-up request for missing languages is made.
            if(!uploader.preferences.isInDraftMode()){
                try {
                    HashSet<String> supportedMissing = uploader.deviceUtil.getSupportedLanguages(uploader.database, languageFilter);

                    // Example: supported {en, de, fr} and resolved {en} give missing [de, fr],
                    // which are requested again on the same branch.
                    for(String supportedLang : supportedMissing){
                        if(!resolvedLanguages.contains(supportedLang)){
                            languagesMissing.add(supportedLang);
                        }
                    }
                    if(!languagesMissing.isEmpty()){
                        preventDoubleCall = true;
                        uploader.sendUpdate(branch, null, languagesMissing, null, false, resultCallback);
                    }
                } catch (SydalioSetupException e){
                    SydalioLogger.error(ErrorCode._220, e , "User settings not initialized" );
                    // A setup failure is passed on as UNKNOWN instead of the received status.
                    publicStatus = RequestStatus.UNKNOWN;
                }
            }
        }

        if(!preventDoubleCall){
            resultCallback.onResult(publicStatus);
        }
    }

    @Override
    public final void onResponse(CountingJsonReader reader) {
        boolean success = false;
        try {
            // success stays false if any of the caught exceptions is thrown.
            success = ((ALDatabase) uploader.database).parseServerResponse(reader);
        } catch (IOException e) {
            SydalioLogger.error(ErrorCode._210, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), 200);
        } catch (DatabaseNotInitialisedException e) {
            SydalioLogger.error(ErrorCode._210a, e, "Sydalio not initialized: %s - StatusCode %d", e.getLocalizedMessage(), 200);
        } catch (SydalioSetupException e) {
            SydalioLogger.error(ErrorCode._210b, e, "Sydalio not initialized: %s - StatusCode %d", e.getLocalizedMessage(), 200);
        }

        if(success){
            SydalioLogger.verbose("Response content length (in Bytes): %d", reader.contentLength);
            // The MAU time is saved only when parsing succeeded and the shared updated flag is
            // set; commit writes synchronously.
            if(updated.get()) {
                // Save the MAU info
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = uploader.preferences.preferences.edit();
                editor.putLong("SydalioLastMAU", currentTimeMillis);
                editor.commit();
            }
        }
        // Static flag, cleared here so the init message is logged for just the first response
        // handled after it was set.
        if (Uploader.initialized){
            Uploader.initialized = false;
            if(success){
                SydalioLogger.info("%s initialized!", "successfully ");
            } else {
                SydalioLogger.info("%s initialized!", "");
            }
        }
    }
}
