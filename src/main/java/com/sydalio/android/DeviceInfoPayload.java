/*
 * Gathers device and app facts from an ALDeviceUtil into one string-keyed map, built once in the
 * constructor. The locale becomes a language tag, or null when none is set, and a fixed SDK
 * version string is added. A null device ID is logged as an error but is still stored under its
 * key.
 */
package com.sydalio.android;

import java.util.HashMap;
import java.util.Locale;

public class DeviceInfoPayload {
    /**
     * Assigned once in the constructor; its keys are the eleven put below, and any value except
     * sdkVersion may be null.
     */
    public final HashMap deviceParams;

    public DeviceInfoPayload(ALDeviceUtil deviceUtil) {
        String deviceModel = deviceUtil.deviceModelInfo;
        String deviceUid = deviceUtil.getDeviceId();
        String deviceLang = deviceUtil.shortLanguage;
        String deviceLangLong = deviceUtil.longLanguage;
        Locale currentLocale = deviceUtil.currentLocale;
        String deviceLocale = currentLocale == null ? null : currentLocale.toLanguageTag();
        HashMap<String, Object> deviceParams = new HashMap<>();
        this.deviceParams = deviceParams;
        deviceParams.put("deviceModel", deviceModel);
        // The genuine key takes whatever debuggableFlag holds, unchanged.
        deviceParams.put("genuine", deviceUtil.debuggableFlag);
        deviceParams.put("platform", deviceUtil.platformName);
        deviceParams.put("operatingSystem", deviceUtil.osVersion);
        deviceParams.put("bundleIdentifier", deviceUtil.packageName);
        deviceParams.put("bundleVersion", deviceUtil.versionName);
        deviceParams.put("did", deviceUid);
        deviceParams.put("deviceLanguage", deviceLang);
        deviceParams.put("deviceLanguageLong", deviceLangLong);
        deviceParams.put("deviceLocale", deviceLocale);
        deviceParams.put("sdkVersion", "4.0.226");
        if (deviceUid == null) {
            SydalioLogger.error(ErrorCode._1000b, null, "Device ID is null");
        }
    }
}
