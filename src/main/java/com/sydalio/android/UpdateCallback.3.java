package com.sydalio.android;

import android.content.SharedPreferences;

import com.sydalio.android.util.JsonReader2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles a translation update response. It stores the parsed data, records the MAU time and may
 * chain a single follow-up request.
 */
public class UpdateCallback implements ApiRequest.ResponseListener {

    public final Uploader2 uploader;
    public final AtomicBoolean updated;
    public final boolean includeMissing;
    public final ArrayList languageFilter;
    public final HashSet resolvedLanguages;
    public final String branch;
    public final Uploader2.ResultCallback resultCallback;

    public UpdateCallback(
            Uploader2 uploader,
            AtomicBoolean updated,
            boolean includeMissing,
            ArrayList languageFilter,
            HashSet resolvedLanguages,
            String branch,
            Uploader2.ResultCallback resultCallback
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
        boolean preventDoubleCall = false;
        RequestStatus publicStatus = status;

        // Marks appInfo enabled under its own lock.
        if(status == RequestStatus.SUCCESS){
            synchronized (uploader.appInfo){
                uploader.appInfo.enabled = true;
            }
        }

        // Re-requests languages supported for the original filter that were not in the first
        // request. The follow-up passes includeMissing as false, so the chain stops after one
        // extra request. When it is sent, resultCallback receives only the follow-up's status.
        if(includeMissing){
            // call again for missing languages
            ArrayList<String> languagesMissing = new ArrayList<>();
            if(!uploader.preferences.isInDraftMode()){
                try {
                    HashSet<String> supportedMissing = uploader.deviceUtil.getSupportedLanguages(uploader.database, languageFilter);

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
                    publicStatus = RequestStatus.UNKNOWN;
                }
            }
        }

        if(!preventDoubleCall){
            resultCallback.onResult(publicStatus);
        }
    }

    @Override
    public final void onResponse(JsonReader2 reader) {
        boolean success = false;
        try {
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
            // Saved only when parsing succeeded and updated was set. commit writes synchronously.
            if(updated.get()) {
                // Save the MAU info
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = uploader.preferences.sharedPreferences.edit();
                editor.putLong("SydalioLastMAU", currentTimeMillis);
                editor.commit();
            }
        }
        // The static flag makes this message appear once per process, for the first response
        // whether or not it succeeded.
        if (Uploader2.initialized){
            Uploader2.initialized = false;
            if(success){
                SydalioLogger.info("%s initialized!", "successfully ");
            } else {
                SydalioLogger.info("%s initialized!", "");
            }
        }
    }
}
