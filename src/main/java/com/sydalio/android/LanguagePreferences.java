/*
 * Reads or clears a stored language under the "SydalioLanguage" key in the app's own
 * SharedPreferences file. getLanguage returns null when nothing is stored.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePreferences {
    public final SharedPreferences preferences;

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
     */
    public LanguagePreferences(Context context) {
        // The preferences file is named after the package, as "<package>.SydalioPreferences".
        this.preferences = context.getSharedPreferences(context.getPackageName() + '.' +
                "SydalioPreferences", 0);
    }

    public final void clearLanguage() {
        SharedPreferences prefs = this.preferences;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("SydalioLanguage");
        // apply writes to disk asynchronously, but the in-memory value is removed at once, so a
        // following getLanguage returns null.
        editor.apply();
    }

    public final String getLanguage() {
        SharedPreferences prefs = this.preferences;
        return prefs.getString("SydalioLanguage", (String) null);
    }
}
