/*
 * Picks the platform type from the device util, checking Flutter before React Native and
 * defaulting to Android.
 */
package com.sydalio.android;

public class PlatformTypes {
    public static PlatformType getPlatformType(ALDeviceUtil deviceUtil) {
        // A null util falls through to Android.
        if(deviceUtil != null) {
            if (deviceUtil.isFlutterInUse()) {
                return PlatformType.AL_PLATFORM_TYPE_FLUTTER;
            } else if (deviceUtil.isReactNativeInUse()) {
                return PlatformType.AL_PLATFORM_TYPE_RN;
            }
        }
        return PlatformType.AL_PLATFORM_TYPE_ANDROID;
    }

    public enum PlatformType {
        AL_PLATFORM_TYPE_ANDROID,
        AL_PLATFORM_TYPE_FLUTTER,
        AL_PLATFORM_TYPE_RN
    }
}
