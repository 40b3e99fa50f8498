/*
 * ReportTarget handed to DraftModeDialog by ALInternal.getDraftModeDialog. It persists draft mode
 * choices in the database's AppSettingsStore preferences: the chosen branch is stored as JSON or
 * removed, and a change from draft to live mode resets the per-app settings file version. The
 * isInDraftMode flag is written last, so the transition check can still read the old value.
 */
package com.sydalio.android;

import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class DraftModeCallback implements ReportTarget {
    public final AppSettingsStore settings;
    public final ALInternal internal;

    public DraftModeCallback(AppSettingsStore storage, ALInternal instance) {
        this.settings = storage;
        this.internal = instance;

    }

    @Override
    public void removeOverlay() {

        if (internal.overlay != null) {
            ViewRenderer overlay = internal.overlay.currentOverlay;
            if (overlay != null && overlay.container != null) {
                overlay.render();
            } else {
                SydalioLogger.debug("Overlay is not active! Can't remove it!");
            }
        } else {
            SydalioLogger.debug("Overlay is not active! Can't remove it!");
        }
        return;
    }

    @Override
    public void applyDraftMode(boolean openInDraftMode, Branch branch) {

        SharedPreferences settingsPreferences = settings.preferences;

        // A null branch removes SydalioCurrentBranch. Otherwise id, name, appId and readOnly are
        // serialized, and a serialization failure stores null, which SharedPreferences treats like
        // remove.
        if (branch == null) {
            SharedPreferences.Editor editor = settingsPreferences.edit();
            editor.remove("SydalioCurrentBranch");
            editor.apply();
        } else {
            SharedPreferences.Editor editor = settingsPreferences.edit();
            String branchJson;
            try {
                JSONObject jo = new JSONObject();
                jo.put("id", branch.id);
                jo.put("name", branch.name);
                jo.put("appId", branch.appId);
                jo.put("readOnly", branch.readOnly);
                branchJson = JSONObjectInstrumentation.toString(jo);
            } catch (Exception e) {
                e.printStackTrace();
                branchJson = null;
            }
            editor.putString("SydalioCurrentBranch", branchJson);
            // commit() writes synchronously, unlike apply(), so the branch is saved before the
            // method continues.
            editor.commit();
        }

        if (!openInDraftMode) {
            if (internal.overlay != null) {
                ViewRenderer overlay = internal.overlay.currentOverlay;
                if (overlay != null) {
                    overlay.render();
                }
            }
        }

        SharedPreferences preferences = settings.preferences;

        // force a settings file reload when leaving draft mode
        if (!openInDraftMode && settings.isInDraftMode()) {
            // This check must run before isInDraftMode is rewritten below, so it fires only on a
            // change from draft to live mode. The per-app version key is set to -1 with a
            // synchronous commit.
            String notified = "settingsFileVersion" + settings.appId;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(notified, -1);
            editor.commit();
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isInDraftMode", openInDraftMode);
        editor.commit();
    }
}
