/*
 * POST request that uploads encoded screenshot bytes as form data to the app's screenshot
 * endpoint, optionally under a branch. The current time in milliseconds is passed to the
 * superclass as a string. getParams returns an empty map, and responses are ignored.
 */
package com.sydalio.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScreenshotUploadRequest extends ApiRequest {
    public final String appId;
    public final String branch;

    public ScreenshotUploadRequest(byte[] screenshotData, String appId, String branch, HashMap params, DeviceInfoPayload deviceInfo, ResponseListener listener) {
        super(appId, branch, String.valueOf(System.currentTimeMillis()), HttpMethod.POST, DataFormat.FORM, params, deviceInfo, null, screenshotData, listener);
        this.appId = appId;
        this.branch = branch;
    }

    @Override
    public final void parseResponse(JSONObject response) {
    }

    @Override
    public final String getEndpoint() {
        // Example: appId "a1" and branch "dev" give
        // "v3/mobile-apps/sdk/a1/branch/dev/uploadScreenshot"; a null branch drops the branch
        // segment.
        String basePath = "v3/mobile-apps/sdk/" + this.appId;
        String path = basePath;
        if (this.branch != null) {
            StringBuilder branchPath = new StringBuilder("/branch/");
            branchPath.append(this.branch);
            path = basePath.concat(branchPath.toString());
        }

        return path + "/uploadScreenshot";
    }

    @Override
    public final Map getParams() {
        return Collections.emptyMap();
    }
}
