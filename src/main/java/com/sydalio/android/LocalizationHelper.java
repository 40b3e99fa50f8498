/*
 * Holds the settings access and device helper, and takes its excluded-key set from the helper's
 * resourcePackages.
 */
package com.sydalio.android;

import android.content.res.Resources;

import java.util.HashSet;

public class LocalizationHelper {

    public final SettingsAccess database;

    public final HashSet<String> excludedKeys;

    public final ALDeviceUtil deviceUtil;

    public interface ViewHook {
    }

    /**
     * Pairs a StringResolver with Resources from the resolver's context, read once at
     * construction.
     */
    public static class ResourceHolder {

        public final StringResolver resourceResolver;
        public final Resources resources;

        public ResourceHolder(StringResolver resourceResolver) {
            this.resourceResolver = resourceResolver;
            this.resources = resourceResolver.context.getResources();
        }
    }

    public LocalizationHelper(SettingsAccess database, ALDeviceUtil deviceUtil) {
        this.database = database;
        this.deviceUtil = deviceUtil;
        // The same set object as the helper's, so changes through either show in both.
        excludedKeys = deviceUtil.resourcePackages;
    }

}
