/*
 * Builds a POST request with a JSON body holding tagName, keys and cumulative, all taken from the
 * constructor arguments. These go to the superclass together with the current time in milliseconds
 * as a string. getParams returns a new empty map on every call, parseResponse ignores the result,
 * and getEndpoint chooses the URL.
 */
package com.sydalio.android;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Api request that sends the provided keys to the screen tag endpoint.
 *
 */
public class TagKeysRequest extends ApiRequest {

    public final List keys;

    public TagKeysRequest(String authKey, String lang, DeviceInfoPayload deviceInfo, String screenTag, List keys, boolean insertTag, ResponseListener responseListener) {
        super(authKey, lang, String.valueOf(System.currentTimeMillis()), HttpMethod.POST,
                DataFormat.JSON, getParamsMap(screenTag, keys, insertTag),
                deviceInfo, null, null, responseListener);
        this.keys = keys;
    }

    @Override
    public final void parseResponse(JSONObject result) {
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        return params;
    }

    private static HashMap<String, Object> getParamsMap(String screenTag, List keys, boolean insertTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tagName", screenTag);
        params.put("keys", keys);
        params.put("cumulative", insertTag);
        return params;
    }

    @Override
    public final String getEndpoint() {
        // With path null the result is v3/mobile-apps/sdk/<id>/screenTag; a non-null path inserts
        // branch/<path> before screenTag.
        String endpoint = "v3/mobile-apps/sdk/" + id + "/screenTag";
        if (path != null) {
            endpoint = "v3/mobile-apps/sdk/" + id + "/branch/" + path + "/screenTag";
        }
        return endpoint;
    }
}
