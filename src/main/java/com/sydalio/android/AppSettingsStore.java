/*
 * Keeps per-app settings in the context's shared preferences: the draft-mode flag, the current
 * branch stored as a JSON string, and per-language deletion flags. When the stored app id is
 * missing or differs from the given one, the constructor clears the draft-mode flag, the branch,
 * local conversion and exception-report blocking, then records the new id. This keeps values saved
 * under a previous app id from carrying over.
 */
package com.sydalio.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class AppSettingsStore extends LanguagePreferences {
    public final SharedPreferences prefs;

    public final String appId;

    /**
     * Builds the key for a deletion flag. For example, appId "a1" and language "de" give
     * "deletedLanguages_a1_de".
     */
    public static String deletedLanguagesKey(String appId, String language) {
        return "deletedLanguages_" + appId + "_" + language;
    }

    public final boolean isLanguageDeleted(String appId, String language) {
        String deletedLanguagesKey = AppSettingsStore.deletedLanguagesKey(appId, language);
		// A language counts as deleted only when the stored int is exactly 1. A missing key reads
		// as 0, so it counts as not deleted.
		return this.prefs.getInt(deletedLanguagesKey, 0) == 1;
	}

    public AppSettingsStore(final Context context, final String appId) {
        super(context);
        prefs = context.getSharedPreferences((String) null, Context.MODE_PRIVATE);
        this.appId = appId;
        // Check if settings file has been changed, if so remove old stored information
        String currentAppId = prefs.getString("currentAppId", null);
        // A first run, where no id is stored yet, is handled the same way as a changed id.
        if (currentAppId == null || !currentAppId.equals(appId)) {
            // turn off draft mode
            prefs.edit().remove("isInDraftMode").commit();
            // remove old branch
            prefs.edit().remove("SydalioCurrentBranch").apply();
            // remove local conversion
			prefs.edit().remove("isLocalConverted").commit();
            // save new appId
            prefs.edit().putString("currentAppId", appId).apply();
            // reset blocking of exception reports
            prefs.edit().remove("SydalioExceptionReportBlocked").commit();
            
            SydalioLogger.info("Deleted stored values due to changed settings file, old id: " + currentAppId + ", new id: " + appId);
        }
    }

    public final boolean isInDraftMode() {
		return prefs.getBoolean("isInDraftMode", false);
	}

    /**
     * Returns null when no branch is stored or the stored string is not valid JSON. Missing fields
     * do not fail: the opt getters turn them into empty strings or false.
     */
    public final Branch getCurrentBranch() {
        String branchString = prefs.getString("SydalioCurrentBranch", null);
        try {
            if (branchString != null) {
                JSONObject json = new JSONObject(branchString);
                String id = json.optString("id");
                String name = json.optString("name");
                String appId = json.optString("appId");
                boolean readOnly = json.optBoolean("readOnly");

                return new Branch(id, name, appId, readOnly);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
