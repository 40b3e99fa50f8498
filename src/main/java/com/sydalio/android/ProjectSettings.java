package com.sydalio.android;

/**
 * The project settings read from the settings file of the translation archive.
 */
public class ProjectSettings {
    public final String baseLanguage;
    public final int settingsFileVersion;
    /** The app id ("_id"). */
    public final String projectId;
    public final String branchId;
    public final String branchName;
    public final String apiSecret;
    public final boolean collectMissingEnabled;
    public final boolean draftModeEnabled;

    public ProjectSettings(String baseLanguage, int settingsFileVersion, String projectId, String branchId,
                           String branchName, String apiSecret, boolean collectMissingEnabled, boolean draftModeEnabled) {
        this.baseLanguage = baseLanguage;
        this.settingsFileVersion = settingsFileVersion;
        this.projectId = projectId;
        this.branchId = branchId;
        this.branchName = branchName;
        this.apiSecret = apiSecret;
        this.collectMissingEnabled = collectMissingEnabled;
        this.draftModeEnabled = draftModeEnabled;
    }
}
