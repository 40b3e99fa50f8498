/*
 * Sends each error-report outcome through to the wrapped ReportCallback after logging it, and
 * first stores a BLOCKED status as a boolean flag in the uploader's shared preferences; response
 * bodies are only logged by their content length.
 */
package com.sydalio.android;

import android.content.SharedPreferences;

import com.sydalio.android.util.CountingJsonReader;

public class ErrorReportCallback implements ApiRequest.ResponseListener {
    public final Uploader uploader;
    public final ReportCallback callback;

    public ErrorReportCallback(Uploader uploader, ReportCallback callback){
        this.uploader = uploader;
        this.callback = callback;
    }

    @Override
    public final void onStatus(RequestStatus status) {
        SydalioLogger.verbose("Error report sent: %s", status);
        // A BLOCKED status is persisted under "SydalioExceptionReportBlocked". The caller still
        // receives the status.
        if(status == RequestStatus.BLOCKED) {
            SharedPreferences.Editor editor = uploader.preferences.preferences.edit();
            editor.putBoolean("SydalioExceptionReportBlocked", true);
            // commit() writes synchronously, so the flag is saved before the caller's callback
            // runs.
            editor.commit();
        }
        callback.onStatus(status);
    }

    @Override
    public final void onResponse(CountingJsonReader reader) {
        SydalioLogger.verbose("Response content length (in Bytes): %d", reader.contentLength);
    }
}
