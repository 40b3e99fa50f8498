/*
 * Mutable holder for a single LanguagePreferences object, with no logic.
 */
package com.sydalio.android;

public class SettingsHolder {
    public LanguagePreferences settings;
}
