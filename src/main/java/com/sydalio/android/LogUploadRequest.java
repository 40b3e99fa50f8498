/*
 * Describes a POST log upload for one project: the constructor passes the project id, caller
 * params, device info and callback to ApiRequest, and the overrides supply the project's logs
 * path, a fixed parameter map and an empty response handler.
 */
package com.sydalio.android;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogUploadRequest extends ApiRequest {

    public final String projectId;
    public final String lastVersion;

    public LogUploadRequest(final String projectId, final String lastVersion, final HashMap params, @NonNull DeviceInfoPayload dInfo, ErrorReportCallback callback) {
        // The third argument is the current time in milliseconds as a decimal string, fixed when
        // the request is constructed.
        super(
                projectId,
                null,
                String.valueOf(System.currentTimeMillis()),
                HttpMethod.POST,
                DataFormat.JSON,
                params,
                dInfo,
                null,
                null,
                callback);
        this.projectId = projectId;
        this.lastVersion = lastVersion;
    }

    @Override
    public final String getEndpoint() {
        return "v4/mobile-apps/sdk/" + projectId + "/logs";
    }

    @Override
    public final void parseResponse(JSONObject resObj) {
    }

    @Override
    public final Map getParams() {
        // Built fresh on each call from lastVersion, which the map stores even when it is null.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("lastversion", lastVersion);
        headers.put("Accept-Encoding", "gzip");
        return headers;
    }
}
