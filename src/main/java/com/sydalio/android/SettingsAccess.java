package com.sydalio.android;

/**
 * getSettings is the only member declared to throw; callers handle UserSettingsException when
 * settings are not yet available.
 */
public interface SettingsAccess {
    /**
     * getProjectId() returns the project id
     * @return  a string representing the project id
     */
    String getProjectId();
    /**
     * getBaseLanguage() returns the base language
     * @return  a string representing the base language code
     */
    String getBaseLanguage();
    /**
     * getSettings() returns the settings
     * @return  the settings
     * @throws UserSettingsException if the settings are not available
     */
    AppSettingsStore getSettings() throws UserSettingsException;

    /**
     * hasLanguage() returns if the language is available
     * @param languageCode  language to be checked
     * @return  true if language is available
     */
    boolean hasLanguage(String languageCode);
}
