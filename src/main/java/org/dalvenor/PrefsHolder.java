package org.dalvenor;

public abstract class PrefsHolder {
    public final PreferencesWrapper prefs;

    /**
     * The wrapper reference is fixed for the holder's lifetime.
     */
    public PrefsHolder(PreferencesWrapper preferences) {
        prefs = preferences;
    }
}
