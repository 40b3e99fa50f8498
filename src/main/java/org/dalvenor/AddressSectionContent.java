package org.dalvenor;

/**
 * Holds no state beyond the preferences wrapper kept by PrefsHolder.
 */
public final class AddressSectionContent extends PrefsHolder {
    public AddressSectionContent(PreferencesWrapper prefs) {
        super(prefs);
    }
}
