package com.sydalio.android;

import java.util.ArrayList;

/**
 * One asset locale whose local strings are handed to the bridges: its code, the long and short
 * language, the variant and the resource package key.
 */
public class LocaleResourceSet {
    public final ALDeviceUtil deviceUtil;
    public final String localeCode;
    public final String longLanguage;
    public final String language;
    public final String variant;
    public final String resourceKey;
    public final ArrayList<AppBridge> bridges;

    public LocaleResourceSet(ALDeviceUtil deviceUtil, String localeCode, String longLanguage, String language,
                             String variant, String resourceKey, ArrayList<AppBridge> bridges) {
        this.deviceUtil = deviceUtil;
        this.localeCode = localeCode;
        this.longLanguage = longLanguage;
        this.language = language;
        this.variant = variant;
        this.resourceKey = resourceKey;
        this.bridges = bridges;
    }
}
