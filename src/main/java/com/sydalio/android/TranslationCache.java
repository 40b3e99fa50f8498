/*
 * Collects strings the app shows that differ from the known source and fallback texts, and queues
 * them for upload as missing translations. The three lookup methods (importTranslations,
 * showLoadingDialog, showTranslationDialog) get a value directly, from resources, or as a plural.
 * They compare it with sourceValues, fallbackValues and the per-language localeValues set up by
 * mergeMaps, then pass new values to storeMissingEntry. storeTranslation queues entries directly,
 * without that comparison. storeMissingEntry groups entries by language and starts the queue's
 * ten-second CountDownTimer if it is idle. When the timer finishes, all entries are uploaded
 * through Uploader, and MissingTranslationsResultHandler clears them on success and notifies any
 * callback set through registerCallback.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Debug;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class TranslationCache implements AppBridge {

    /**
     * Cast to ALDatabase wherever draft-mode state or the base language is needed; getSettings
     * supplies the draft-mode flag for collecting.
     */
    public final SettingsAccess database;
    public final ALDeviceUtil deviceUtil;
    /**
     * Holds skipAllowStrings, which storeTranslation may switch on, and crashOnEmptyStringUpload,
     * which storeMissingEntry reads.
     */
    public final AppSettings settings;

    public final MissingTranslationQueue missingQueue;

    /**
     * Optional. When set, any key it reports as tagged for the given language never reaches
     * storeMissingEntry from the lookup methods.
     */
    public TranslationResolver keyFilter;

    /**
     * Batching timer: storeMissingEntry starts it for the first new entry, and onFinish sends
     * everything gathered in the meantime.
     */
    public static class MissingTranslationQueue extends CountDownTimer {
        public interface ResultCallback {
        }

        /**
         * Maps a language to a map of key to value; its size is read and it is cleared while
         * synchronized on the map itself.
         */
        public final HashMap missingEntries = new HashMap();
        public final Uploader api;
        /**
         * True from the first queued entry until onFinish runs; while it is true, further entries
         * join the pending batch without restarting the timer.
         */
        public boolean queued;
        /**
         * Set by registerCallback while an upload is queued, and notified by
         * MissingTranslationsResultHandler.
         */
        public SendResultCallback pendingCallback;

        public MissingTranslationQueue(Uploader api) {
            // onFinish fires after 10000 ms, with 1000 ms ticks that onTick ignores.
            super(10000, 1000);
            this.queued = false;
            this.api = api;
        }

        @Override
        public final void onTick(long millisUntilFinished) {

        }

        @Override
        public final void onFinish() {
            int count;
            synchronized (missingEntries) {
                count = missingEntries.size();
            }

            // Nothing is sent when the batch is empty, but queued is still reset below.
            if (count > 0) {
                SydalioLogger.verbose("Send missing Translations.");
                try {
                    // Entries stay in missingEntries until the handler sees SUCCESS.
                    api.updateFromSettings(null, null, missingEntries, new MissingTranslationsResultHandler(this));
                } catch (SydalioSetupException e) {
                    SydalioLogger.getInstance().reportError(ErrorCode._215, e, "User settings not initialized");
                }
            }

            // Resetting queued lets the next new entry start a fresh ten-second window.
            queued = false;
        }
    }

    public TranslationCache(AppSettings settings, SettingsAccess database, ALDeviceUtil deviceUtil, Uploader api) {
        this.settings = settings;
        this.database = database;
        this.deviceUtil = deviceUtil;
        // keyFilter starts null, so no key counts as tagged until it is assigned.
        this.keyFilter = null;
        missingQueue = new MissingTranslationQueue(api);
    }


    /**
     * Maps a language to the keys and values recorded for it; mergeMaps rebuilds it empty.
     */
    public HashMap localeValues;
    /**
     * Key-to-text maps supplied by mergeMaps; the lookup methods read a missing key as the empty
     * string.
     */
    public HashMap sourceValues;
    public HashMap fallbackValues;

    @Override
    public final void mergeMaps(HashMap fallbacks, HashMap sources) {
        localeValues = new HashMap();
        fallbackValues = fallbacks;
        sourceValues = sources;
    }

    @Override
    public final void storeTranslation(final String action, final String key, final String value) {
        // The key and value are queued without any comparison to the source or fallback text.
        if (!isCollectingEnabled()) {
            return;
        }
        // On a React Native or Flutter app, skipAllowStrings is switched on; this bypasses the
        // allow-string key check and stops this detection on later calls.
        if (!settings.skipAllowStrings && (deviceUtil.isReactNativeInUse() || deviceUtil.isFlutterInUse())) {
            settings.skipAllowStrings = true;
            SydalioLogger.info("Skipping allow strings because React Native or Flutter app");
        }
        if (settings.skipAllowStrings || ALDeviceUtil.isAllowedString(key)) {
            SettingsAccess localDb = database;
            // An entry is queued only while the database has draft mode on and knows the language
            // given as action.
            if (((ALDatabase) localDb).draftModeEnabled && ((ALDatabase) localDb).hasLanguage(action)) {
                storeMissingEntry(action, key, value);
            }
        }
    }

    @Override
    public final void importTranslations(Context context, String dialogKey, String dialogTag, String action, String mode, String resourceKey, String key, String value) {
        if (!isCollectingEnabled()) return;
        boolean showTaggedStrings = keyFilter != null && keyFilter.hasTranslationFor(key, dialogTag);
        // A tagged key with a mode is ignored outright; a tagged key without a mode is only
        // recorded in localeValues.
        if (showTaggedStrings && mode != null) return;

        String sourceValue = sourceValues.get(key) == null ? "" : ((String) sourceValues.get(key));
        String fallbackValue = fallbackValues.get(key) == null ? "" : ((String) fallbackValues.get(key));
        HashMap loadedValues = (HashMap) localeValues.get(action);
        String  oldValue;

        // The first value seen for a language creates its map, so oldValue falls back to the empty
        // string.
        if (loadedValues == null) {
            loadedValues = new HashMap();
            localeValues.put(action,loadedValues);
            oldValue = null;
        } else {
            oldValue = (String)loadedValues.get(resourceKey);
        }
        if (oldValue == null){
            oldValue = "";
        }

        // in the base language neither the source nor the fallback value counts as known
        String oldOtherValue = "";
        if (dialogTag.contentEquals(((ALDatabase) database).getBaseLanguage())) {
            fallbackValue = "";
        } else {
            // Outside the base language, matching the source text also counts as known, alongside
            // the fallback text.
            oldOtherValue = sourceValue;
        }
        // A value from ALDeviceUtil.getMetaValue overrides the value passed in.
        String storedTranslation = ALDeviceUtil.getMetaValue(dialogTag, key, ((ALDatabase) database).getBaseLanguage());
        if (storedTranslation != null) {
            value = storedTranslation;
        }

        // Example: in a non-base language with source Hello and fallback Hallo, the value Hello or
        // Hallo stops here and Bonjour continues; in the base language only the empty string
        // stops. A null value also stops here.
        boolean isValueDifferentFromRawAndSource = value != null && !(value.contentEquals(oldOtherValue) || value.contentEquals(fallbackValue));
        if (!isValueDifferentFromRawAndSource)
            return;

        // Without a mode, the value is recorded under action in localeValues and is queued only if
        // resourceKey passes the allow-string check.
        if (mode == null) {
            if (!ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
            loadedValues.put(key, value);
            if (showTaggedStrings) return;
        } else {
            // With a mode, a value equal to the one recorded earlier for resourceKey is not queued
            // again.
            boolean valueEqualsResource = value.contentEquals(oldValue);
            if ( valueEqualsResource || !ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
        }

        // Entries are queued under dialogKey, not under action.
        storeMissingEntry(dialogKey, key, value);
    }

    /**
     * Works like importTranslations, but the value is read from resources by id, and resourceKey
     * is used for the tag check, the comparison texts and the queued entry.
     */
    @Override
    public final void showLoadingDialog(Context context, String dialogKey, String dialogTag, String action, String mode, String resourceKey, Integer id, Resources res) {
        if (!isCollectingEnabled()) return;
        boolean showTaggedStrings = keyFilter != null && keyFilter.hasTranslationFor(resourceKey, dialogTag);
        if (showTaggedStrings && mode != null) return;
        String value = "";
        // If the resource is missing, the value stays empty; in the base language that empty value
        // is dropped by the comparison below.
        try {
            value = res.getString(id);
        } catch (Resources.NotFoundException e) {
            Object[] logArgs = new Object[4];
            logArgs[0] = resourceKey;
            logArgs[1] = id;
            logArgs[2] = dialogTag;
            SydalioLogger.debug(e.toString());
            logArgs[3] = e.getMessage();
            SydalioLogger.debug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s", logArgs);
        }
        String storedTranslation = ALDeviceUtil.getMetaValue(dialogTag, resourceKey, ((ALDatabase) database).getBaseLanguage());
        if (storedTranslation != null) {
            value = storedTranslation;
        }

        String sourceValue = sourceValues.get(resourceKey) == null ? "" : ((String) sourceValues.get(resourceKey));
        String fallbackValue = fallbackValues.get(resourceKey) == null ? "" : ((String) fallbackValues.get(resourceKey));
        HashMap loadedValues = (HashMap) localeValues.get(action);
        String oldValue;
        if (loadedValues == null) {
            loadedValues = new HashMap();
            localeValues.put(action,loadedValues);
            oldValue = null;
        } else {
            oldValue = (String)loadedValues.get(resourceKey);
        }
        if (oldValue == null){
            oldValue = "";
        }

        String oldOtherValue = "";
        if (dialogTag.contentEquals(((ALDatabase) database).getBaseLanguage())) {
            fallbackValue = "";
        } else {
            oldOtherValue = sourceValue;
        }

        boolean isValueDifferentFromRawAndSource = !(value.contentEquals(oldOtherValue) || value.contentEquals(fallbackValue));
        if (!isValueDifferentFromRawAndSource)
            return;


        if (mode == null) {
            if (!ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
            loadedValues.put(resourceKey, value);
            if (showTaggedStrings) return;
        } else {
            boolean valueEqualsResource = value.contentEquals(oldValue);
            if ( valueEqualsResource || !ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
        }

        storeMissingEntry(dialogKey, resourceKey, value);
    }

    /**
     * Plural variant. The value comes from getQuantityString with count, and key, not resourceKey,
     * is used for the tag check, the comparison texts and the queued entry.
     */
    @Override
    public final void showTranslationDialog(Context context, String dialogKey, String dialogTag, String action, String mode, String resourceKey, Integer id, String key, Integer count, Resources res) {
        if (!isCollectingEnabled()) return;
        boolean showTaggedStrings = keyFilter != null && keyFilter.hasTranslationFor(key, dialogTag);
        if (showTaggedStrings && mode != null) return;
        String value = "";
        try {
            value = res.getQuantityString(id, count);
        } catch (Resources.NotFoundException e) {
            Object[] logArgs = new Object[4];
            logArgs[0] = resourceKey;
            logArgs[1] = id;
            logArgs[2] = dialogTag;
            SydalioLogger.debug(e.toString());
            logArgs[3] = e.getMessage();
            SydalioLogger.debug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", logArgs);
        }
        String storedTranslation = ALDeviceUtil.getMetaValue(dialogTag, key, ((ALDatabase) database).getBaseLanguage());
        if (storedTranslation != null) {
            value = storedTranslation;
        }

        String sourceValue = sourceValues.get(key) == null ? "" : ((String) sourceValues.get(key));
        String fallbackValue = fallbackValues.get(key) == null ? "" : ((String) fallbackValues.get(key));
        HashMap loadedValues = (HashMap) localeValues.get(action);
        String oldValue;
        if (loadedValues == null) {
            loadedValues = new HashMap();
            localeValues.put(action,loadedValues);
            oldValue = null;
        } else {
            oldValue = (String)loadedValues.get(resourceKey);
        }
        if (oldValue == null){
            oldValue = "";
        }

        String oldOtherValue = "";
        if (dialogTag.contentEquals(((ALDatabase) database).getBaseLanguage())) {
            fallbackValue = "";
        } else {
            oldOtherValue = sourceValue;
        }

        boolean isValueDifferentFromRawAndSource = !(value.contentEquals(oldOtherValue) || value.contentEquals(fallbackValue));
        if (!isValueDifferentFromRawAndSource)
            return;


        if (mode == null) {
            if (!ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
            loadedValues.put(key, value);
            if (showTaggedStrings) return;
        } else {
            boolean valueEqualsResource = value.contentEquals(oldValue);
            if ( valueEqualsResource || !ALDeviceUtil.isAllowedString(resourceKey)){
                return;
            }
        }

        storeMissingEntry(dialogKey, key, value);
    }

    @Override
    public final void registerCallback(StatusCallback callback) {
        // While an upload is pending, the callback is kept for the result, and a later call
        // replaces an earlier one; with nothing queued, the callback gets NO_REQUEST_SENT at once.
        if (missingQueue.queued) {
            missingQueue.pendingCallback = new SendResultCallback(callback);
        } else {
            callback.onStatus(RequestStatus.NO_REQUEST_SENT);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Collecting runs when the settings are in draft mode or a debugger is attached; a setup
     * failure while reading the settings turns it off.
     */
    public final boolean isCollectingEnabled() {
        boolean collectingButton;
        try {
            collectingButton = database.getSettings().isInDraftMode();
        } catch (SydalioSetupException e) {
            return false;
        }
        if (!collectingButton && !Debug.isDebuggerConnected()) return false;
        return true;
    }
    /**
     *
     * @param action the language code to upload missing entries to
     * @param key the ID to upload the missing entry with
     * @param value the value to upload the missing entry with
     */
    public final void storeMissingEntry(String action, String key, String value) {
        // A null key is dropped silently.
        if (key == null) {
            return;
        }
      
        if (key.isEmpty()) {
            // An empty key either throws, when crashOnEmptyStringUpload is set, or is logged and
            // skipped.
            if (settings.crashOnEmptyStringUpload) {
                throw new RuntimeException("The key with the value: '" + value + "' for the language '" + action +"' is empty. Contact Sydalio support for more information.");
            }
            SydalioLogger.warn("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value,action);
            return;
        }
        
        int idBytes = 0;
        try {
            // Length is counted in UTF-8 bytes; for example, a 500-character key of two-byte
            // letters is 1000 bytes and is rejected.
            idBytes = key.getBytes("UTF-8").length;
            if (idBytes > 997) {
                SydalioLogger.logError("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", 997, idBytes, key);
                return;
            } else if (key.equals(value) && idBytes > 20){
                SydalioLogger.warn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text",key);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Line separators are removed after the size check, so the stored key can be shorter than
        // the key that was measured.
        String lineSeparator = System.getProperty("line.separator");
        if (key.contains(lineSeparator)){
            key = key.replace(lineSeparator, "");
            if(key.isEmpty()){
                SydalioLogger.warn("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                return;
            }
            SydalioLogger.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
        }
        Map missing = (Map) missingQueue.missingEntries.get(action);
        if (missing == null) {
            missing = new HashMap();
            missingQueue.missingEntries.put(action, missing);
        }
        // First value wins: a key already queued for a language keeps its first value until the
        // batch is cleared.
        if (!missing.containsKey(key)) {
            missing.put(key, value);
        } else {
            return;
        }
        SydalioLogger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", action, key,
                value, ((ALDatabase) database).draftModeEnabled);

        // Only the first new entry while idle restarts the timer; calling cancel before start
        // discards any earlier countdown.
        synchronized (this) {
            SydalioLogger.verbose("Queue send missing Translations.");
            if (!missingQueue.queued) {
                missingQueue.queued = true;
                missingQueue.cancel();
                missingQueue.start();
            } else {
                SydalioLogger.debug("Already queued...");
            }
        }
    }

}
