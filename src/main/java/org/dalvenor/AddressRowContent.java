package org.dalvenor;

/**
 * Passes the preferences wrapper to SettingsHolder unchanged and adds no state.
 */
public final class AddressRowContent extends SettingsHolder {
    public AddressRowContent(PreferencesWrapper prefs) {
        super(prefs);
    }
}
