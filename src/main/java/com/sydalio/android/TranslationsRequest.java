/*
 * Request for a project's translations, sent as JSON with the last known version as a parameter.
 * parseResponse rebuilds the requestedData object with its keys in sorted order. getEndpoint
 * builds the path from the project id and the optional branch.
 */
package com.sydalio.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslationsRequest extends ApiRequest {
    public final String lastVersion;

    public TranslationsRequest(String projectId, String lastVersion, String branch, String fileName, HashMap properties, HttpMethod method, DeviceInfoPayload deviceInfo, UpdateCallback callback) {
        super(projectId,branch,"213374411",method, DataFormat.JSON, properties,deviceInfo,fileName,null, callback);
        this.lastVersion = lastVersion;
    }

    @Override
    public final void parseResponse(JSONObject jsonResponse) {
        try {
            // A missing requestedData object throws JSONException, which is caught below and
            // leaves the response unchanged.
            JSONObject rawTranslations = jsonResponse.getJSONObject("requestedData");
            List<String> sortedTranslationKeys = new ArrayList<>();
            Iterator<?> rawkeys = rawTranslations.keys();
            while (rawkeys.hasNext()) {
                sortedTranslationKeys.add(rawkeys.next().toString());
            }

            // Sorting uses plain String order, so key10 comes before key2.
            Collections.sort(sortedTranslationKeys);

            JSONObject sortedTranslations = new JSONObject();
            for (String key : sortedTranslationKeys) {
                sortedTranslations.put(key, rawTranslations.get(key));
            }
            // put replaces requestedData with the sorted copy inside the same response object the
            // caller passed in.
            jsonResponse.put("requestedData", sortedTranslations);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Map getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // lastVersion may be null, which HashMap accepts as a value.
        params.put("lastversion", this.lastVersion);
        params.put("Accept-Encoding","gzip");
        return params;
    }

    @Override
    public final String getEndpoint() {
        // path is used as the branch; for example, id p1 with path main gives
        // v4/mobile-apps/sdk/p1/branch/main.
        StringBuilder builder = new StringBuilder("v4/mobile-apps/sdk/").append(id);
        String branch = path;
        // With no branch, the endpoint ends at the project id.
        if (branch != null) {
            builder.append("/branch/" + branch);
        }
        return builder.toString();
    }

}
