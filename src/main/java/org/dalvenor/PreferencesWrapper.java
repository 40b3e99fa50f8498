package org.dalvenor;

import android.content.SharedPreferences;

public final class PreferencesWrapper {
    /**
     * Holds the SharedPreferences reference unchanged; no access logic lives here.
     */
    public final SharedPreferences preferences;

    public PreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
