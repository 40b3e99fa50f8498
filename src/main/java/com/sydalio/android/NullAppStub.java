/*
 * Placeholder SettingsAccess. Settings and project id come back as null, while hasLanguage and
 * getBaseLanguage throw a RuntimeException, so callers must not query it for languages.
 */
package com.sydalio.android;

public class NullAppStub implements SettingsAccess {

    @Override
    public final AppSettingsStore getSettings() {
        return null;
    }

    @Override
    public final boolean hasLanguage(String lang) {
        throw new RuntimeException("This is only a Stub");
    }

    @Override
    public final String getProjectId() {
        return null;
    }

    @Override
    public final String getBaseLanguage() {
        throw new RuntimeException("This is only a Stub");
    }
}
