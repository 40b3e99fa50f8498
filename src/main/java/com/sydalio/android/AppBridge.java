/*
 * Declares seven method signatures and an empty nested Listener interface; it holds no state and
 * sets no order of calls.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public interface AppBridge {

    void registerCallback(StatusCallback callback);

    boolean isReady();

    void importTranslations(Context context, String appVersion, String appKey, String file, String lang, String title, String message, String cancel);

    void storeTranslation(String key, String value, String lang);

    /**
     * Takes raw HashMap types, so neither key nor value types are checked at compile time.
     */
    void mergeMaps(HashMap map, HashMap reducedMap);

    void showTranslationDialog(Context context, String appVersion, String appKey, String file, String lang, String mode, Integer duration, String color, Integer number, Resources resources);

    void showLoadingDialog(Context context, String appVersion, String appKey, String file, String lang, String color, Integer duration, Resources resources);

    /**
     * Listener declares no methods of its own.
     */
    interface Listener {}

}
