/*
 * Looks up display text for Android string ids, keys and raw values, preferring a translation
 * store and falling back to the app's Android resources. resolveString is the core: it finds a
 * key, tries each fallback language through lookupTranslation, then resources, the default or the
 * key, follows "@string/" references, optionally flattens HTML and fills arguments. The id, key
 * and web-view entry points all funnel into it, and the has* checks reuse lookupTranslation. With
 * the short constructor every store-backed field is null, so only the resource path runs.
 */
package com.sydalio.android;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class TranslationResolver {

    public final StringResolver resourceResolver;
    public final SettingsAccess database;
    public final ALDeviceUtil deviceUtil;
    public final AppSettings preferences;
    public final TranslationCache missingKeyReporter;
    public final TranslationCache fallbackResolver;

    public TranslationResolver(StringResolver stringResolver, ALDeviceUtil deviceUtil, SettingsAccess database, TaggedValue disable, AppSettings preferences, TranslationCache missingKeyReporter, TranslationCache fallbackResolver) {
        this.resourceResolver = stringResolver;
        this.deviceUtil = deviceUtil;
        this.database = database;
        this.preferences = preferences;
        this.missingKeyReporter = missingKeyReporter;
        this.fallbackResolver = fallbackResolver;
    }

    /**
     * Here lookupTranslation throws DatabaseNotInitialisedException, both has* checks return false
     * and localizeValue returns its input.
     */
    public TranslationResolver(StringResolver resourceResolver, TaggedValue disable, AppSettings sydalioSettings) {
        this.resourceResolver = resourceResolver;
        this.preferences = sydalioSettings;
        this.database = null;
        this.deviceUtil = null;
        this.missingKeyReporter = null;
        this.fallbackResolver = null;
    }

    // Resolve CharSequence from existing translation
    public final CharSequence getText(Context context, int id, String defaultValue) {
        // Non-positive ids skip the store and go straight to the resolver's safe resource read.
        if (id <= 0) {
            SydalioLogger.logError("getText was called with an invalid id: %d", id);
            return this.resourceResolver.getStringSafe(id, context);
        }

        // A null key makes resolveString derive it from the id; processHtml is false so tags
        // survive until fromHtml below turns them into a styled Spanned.
        String stringValue = resolveString(context, null, defaultValue, id, true, false);

        if (stringValue == null)
            return null;

        return Html.fromHtml(stringValue, Html.FROM_HTML_MODE_LEGACY);
    }

    public final String getString(int resid, Context context, String defaultValue, Object... args) {

        if (resid <= 0) {
            SydalioLogger.logError("getString was called with an invalid id: %d", resid);
            return this.resourceResolver.getStringFormatted(context, resid, args);
        }
        // processHtml follows nativeAndroidStyling; when set, HTML in the text is flattened to
        // plain text inside resolveString.
        return this.resolveString(context, null, defaultValue, resid, true, this.preferences.nativeAndroidStyling, args);
    }

    public final String getStringById(int resid, Context context) {
        return this.getString(resid, context, null);
    }

    public final String getStringByKey(Context context, String key, Object... args) {
        // Null and empty keys are logged and return null without any lookup.
        if (key == null) {
            SydalioLogger.logError("getString was called with a null key");
            return null;
        }

        if (key.isEmpty()) {
            SydalioLogger.logError("getString was called with an empty key");
            return null;
        }

        // Id -1 marks a key-only lookup; if the store is unusable it ends at getStringRes, since
        // -1 fails the id >= 0 check.
        return this.resolveString(context, key, null, -1, true, this.preferences.nativeAndroidStyling, args);
    }

    /**
     * returnKeyIfMissing decides between the key and null when nothing is found; processHtml
     * flattens HTML to plain text; args are positional format values or a single Map of named
     * values.
     */
    public final String resolveString(Context context, String key, String defaultValue, int id, boolean returnKeyIfMissing, boolean processHtml, Object... args) {
        // Any failed condition skips the store and drops to the resource-only lookup after this
        // block.
        if (this.database != null && ((ALDatabase) this.database).initialized && this.deviceUtil != null && this.deviceUtil.storageHolder.settings instanceof AppSettingsStore) {
            ALDatabase alDatabase = (ALDatabase) this.database;
            // resolve key
            String keyStr = key;
            if (keyStr == null) {
                // Id-only calls take the resource's entry name as the key; an unknown id returns
                // the plain formatted resource.
                keyStr = this.resourceResolver.getResourceEntryName(id, context);
                if (keyStr == null) {
                    SydalioLogger.logError("getString could not resolve id: %d", id);
                    return this.resourceResolver.getStringFormatted(context, id, args);
                }
            }

            // The default is normalised to an empty string so the length and isEmpty checks below
            // need no null test.
            defaultValue = defaultValue == null ? "" : defaultValue;

            String translation = null;
            // Languages are tried in the order buildLanguageFallbacks returns; the first non-empty
            // value wins, and a lookup that throws is logged and the next language tried.
            ArrayList<String> languageFallbacks = this.deviceUtil.buildLanguageFallbacks(alDatabase.getBaseLanguage(), alDatabase, true);
            for (String language : languageFallbacks) {
                try {
                    translation = lookupTranslation(keyStr, language, true);
                } catch (SydalioSetupException e) {
                    SydalioLogger.error(ErrorCode._701,  e,"ALUserSettings is not initialised");
                }
                // search for an alternative language if nothing was found
                if (translation != null && !translation.isEmpty()) {
                    break;
                }
            }

            // check for android dictionary key
            boolean isUnapplangaString = translation != null ? translation.isEmpty() : true;
            // Null means no language had the key at all, unlike an empty value; only the null case
            // is reported as missing below.
            boolean translationMissing = translation == null;
            boolean foundAndroidString = false;

            if (isUnapplangaString) {

                // check directly
                if (id <= 0) {
                    // Key-only calls look the key up as a string resource name in the context's
                    // package.
                    String packageName = this.resourceResolver.resolvePackageName(context);
                    id = this.resourceResolver.getResourceId(keyStr, "string", packageName);
                }

                if (id > 0) {
                    // Finding a resource id, even one with empty text, stops the key fallback
                    // below.
                    foundAndroidString = true;
                    translation = this.resourceResolver.getStringSafe(id, context);
                }

                // Empty or absent resource text falls back to the default, which may itself be
                // empty.
                if (translation == null || translation.isEmpty()) {
                    translation = defaultValue;
                }

                // Reports the key with its default in the base language when the store lacked it
                // and the result is exactly the non-empty default.
                if (translationMissing &&
                        (defaultValue != null && defaultValue.length() > 0) && defaultValue.equals(translation)) { // Does this seem to be untranslated?
                    if (this.missingKeyReporter != null) {
                        this.missingKeyReporter.storeTranslation(alDatabase.getBaseLanguage(), keyStr, defaultValue);
                    }
                }
            }

            // E.g. key "greeting" with nothing in the store or resources and no default returns
            // "greeting", or null if returnKeyIfMissing is false.
            if (translation.isEmpty() && !foundAndroidString) {
                if (returnKeyIfMissing) {
                    translation = keyStr;
                } else {
                    translation = null;
                }
            }

            // resolve android dictionary entry - e.g. translation = '@string/ID_SYDALIO_LANGUAGE_NAME'
            if (translation != null && translation.startsWith("@string/")) {
                // Eight characters is the "@string/" prefix, so "@string/app_name" gives
                // "app_name".
                String androidKey = translation.substring(8);
                if (!androidKey.equals(keyStr)) {
                    // Another key goes through the full key lookup; if that only echoes the key
                    // back, the "@string/" text is kept.
                    String resolvedTranslation = getStringByKey(context, androidKey);
                    // make sure the string is resolved deep
                    if (!androidKey.equals(resolvedTranslation))
                        translation = resolvedTranslation;
                } else {
                    // A reference to its own key reads the Android resource directly instead of
                    // looking itself up again.
                    translation = this.resourceResolver.getStringRes(id, context, keyStr);
                }
            }

            // Only text containing ">" is parsed; e.g. "<b>Hi</b>" becomes "Hi".
            if (translation != null && processHtml && translation.contains(">")) {
                Spanned translationHtml = Html.fromHtml(translation, Html.FROM_HTML_MODE_LEGACY);
                translation = translationHtml.toString();
            }

            if (translation != null && args.length > 0) {
                Context appContext = this.resourceResolver.context;
                boolean namedMatch = false;
                if (args.length == 1) {
                    Object arg = args[0];
                    if (arg instanceof Map) {
                        namedMatch = true;

                        SydalioLogger.warn("Warning 23 - The usage of named arguments are deprecated. Please use the normal android formatting or look at our documentation for placeholder conversion if you want to align placeholders on Android and iOS.");

                        Map<String, Object> nameArgs = (Map<String, Object>) arg;
                        // An empty map leaves namedMatch false, so the text goes to String.format
                        // with the map as its argument.
                        if (nameArgs.size() == 0) {
                            // assume eg "%{name} written"
                            namedMatch = false;
                        } else {
                            // eg %{name} written => %{value}
                            Iterator<Map.Entry<String, Object>> nameIt = nameArgs.entrySet().iterator();
                            while (nameIt.hasNext()) {
                                Map.Entry<String, Object> nameArg = nameIt.next();
                                String placeHolder = "%{" + nameArg.getKey() + "}";
                                // Each "%{name}" is replaced by its value, which must be a
                                // CharSequence; e.g. "%{count} left" with count "3" gives "3
                                // left".
                                translation = translation.replace(placeHolder, (CharSequence) nameArg.getValue());
                            }
                        }
                    }
                }

                if (!namedMatch) {
                    try {
                        Locale currentLocal = ALDeviceUtil.getPrimaryLocale(appContext.getResources());
                        // Positional formatting uses the primary locale of the resolver's own
                        // context, not the caller's; a format error is logged and the unformatted
                        // text returned.
                        translation = String.format(currentLocal, translation, args);
                    } catch (Exception e) {
                        SydalioLogger.logError("Error formatting string. Key: '%s', Translation: '%s', Message: '%s'",
                                keyStr, translation, e.getLocalizedMessage(), e);
                    }
                }

            }

            return translation;
        } else {
            if (!(this.database instanceof NullAppStub) && !this.resourceResolver.isContextSet()) {
                SydalioLogger.logError("Can't get translation from sydalio, did you run Sydalio.init()?");
            }
        }

        // Non-negative ids, including 0, read the formatted resource; negative ids are key
        // lookups.
        if (id >= 0) {
            return this.resourceResolver.getStringFormatted(context, id, args);
        }

        // Key lookup through getStringRes; when it finds nothing, a non-empty default wins, then
        // the key if allowed, else null.
        String result = this.resourceResolver.getStringRes(id, context, key, args);
        if (result == null) {
            if (defaultValue != null && !defaultValue.isEmpty()) {
                result = defaultValue;
            } else if (returnKeyIfMissing) {
                return key;
            } else
                return null;
        }
        return result;
    }

    public final CharSequence localizeValue(CharSequence defaultValue) {
        if (!this.preferences.translateKeylessStrings) {
            return defaultValue;
        }

        CharSequence result = defaultValue;

        if (defaultValue == null) {
            result = null;

        } else if (!defaultValue.toString().trim().isEmpty() && this.database != null && ((ALDatabase) this.database).initialized) {

            // Blank text or an uninitialised store leaves the value as is, and missing helpers do
            // too.
            if (deviceUtil == null || fallbackResolver == null) return defaultValue;

            String localizedValue = defaultValue.toString();
            StringEntry entry = null;
            try{
                // Reverse lookup finds the store entry whose base-language value equals this text;
                // a setup error leaves entry null.
                entry = ((ALDatabase) this.database).getEntryForValue(defaultValue.toString(), ((ALDatabase) this.database).getBaseLanguage());
            } catch (SydalioSetupException e) {
                SydalioLogger.error(ErrorCode._703, e, "localizedStringForMatchingValue: Database not initialised.");
            }

            if (entry == null) {
                // Unknown text is stored through fallbackResolver with a null key and returned
                // unchanged.
                fallbackResolver.storeTranslation(((ALDatabase) this.database).getBaseLanguage(), null, defaultValue.toString());
            } else if (entry.key != null && entry.key.startsWith("GenID")) {
                // Only entries with a GenID key are localized; other matches keep the input text.
                ArrayList<String> languageFallbacks = this.deviceUtil.buildLanguageFallbacks(((ALDatabase) this.database).getBaseLanguage(), (ALDatabase) this.database, true);
                // When the first fallback language is the base language, the entry's own value
                // already fits.
                if (languageFallbacks.get(0).equals(((ALDatabase) this.database).getBaseLanguage())) {
                    localizedValue = entry.value;

                } else {
                    // resolve the generated key with language fallbacks
                    localizedValue = resolveString(null, entry.key, entry.value, -1, false, false);

                }
            }

            result = localizedValue;
        }

        return result;

    }

    public final String lookupTranslation(String key, String language, boolean resolvePlaceholders) throws DatabaseNotInitialisedException, UserSettingsException, InvalidDatabasePathException, ArchiveException {
        String result = null;
        // An uninitialised or absent store throws DatabaseNotInitialisedException instead of
        // returning null.
        if (this.database != null && ((ALDatabase) this.database).initialized) {
            ALDatabase alDatabase = (ALDatabase) this.database;

            // Draft mode reads the full entry; otherwise only its value for the language.
            if (alDatabase.getSettings().isInDraftMode()) {
                StringEntry _entry = alDatabase.getEntry(key, language);
                if (_entry != null) {
                    String entryNotes = _entry.notes;
                    // E.g. an empty context with notes "n" gives "n"; without convertPlaceholders
                    // only notes are tried.
                    if (this.preferences.convertPlaceholders) {
                        String sydalioContext = _entry.context;
                        String sydalioSource = _entry.source;
                        // Use context, then notes, then source if present
                        if (sydalioContext != null && !sydalioContext.isEmpty()) {
                            result = sydalioContext;
                        } else if (entryNotes != null && !entryNotes.isEmpty()) {
                            result = entryNotes;
                        } else if (sydalioSource != null && !sydalioSource.isEmpty()) {
                            result = sydalioSource;
                        }
                    } else if (entryNotes != null && !entryNotes.isEmpty()) {
                        result = entryNotes;
                    }

                    // Nothing usable from those fields falls back to the entry's value.
                    if (result == null || result.isEmpty()) {
                        result = _entry.value;
                    }

                }
            } else {
                result = alDatabase.getValue(key, language);
            }

        } else {
            throw new DatabaseNotInitialisedException();
        }

        return result;
    }

    /**
     * The web view's lookup (JsBridge). A plural rule name selects the key's plural form
     * ("key[one]"). Named arguments come from the JSON object argumentsJson and from arguments,
     * and fill "%{name}" placeholders. jQuery is the page's own value; the lookup does not use it.
     */
    public final String translate(String key, String defaultValue, String argumentsJson, Map arguments, String pluralRule, String jQuery) {
        // E.g. key "items" with rule "one" looks up "items[one]".
        String lookupKey = pluralRule != null ? key + "[" + pluralRule + "]" : key;
        Map<String, Object> named = new HashMap<>();
        if (arguments != null) {
            // Map arguments go in first, so JSON arguments with the same name replace them.
            named.putAll(arguments);
        }
        if (argumentsJson != null && !argumentsJson.isEmpty()) {
            try {
                JSONObject json = new JSONObject(argumentsJson);
                Iterator<String> names = json.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    // optString turns every JSON value into a string, which the named-placeholder
                    // replacement requires.
                    named.put(name, json.optString(name));
                }
            } catch (JSONException e) {
                // Bad JSON is logged and only the map arguments are used.
                SydalioLogger.logError("Invalid arguments for key %s: %s", new Object[]{key, argumentsJson});
            }
        }
        // Named values travel as one Map argument so resolveString fills "%{name}" placeholders;
        // with none, no formatting runs.
        Object[] args = named.isEmpty() ? new Object[0] : new Object[]{named};
        return resolveString(this.resourceResolver.context, lookupKey, defaultValue, -1, true, this.preferences.nativeAndroidStyling, args);
    }

    public final boolean hasTranslation(String key) {
        if (this.database != null && ((ALDatabase) this.database).initialized) {
            ALDatabase alDatabase = (ALDatabase) this.database;
            String baseLanguage = alDatabase.getBaseLanguage();
            if (alDatabase.initialized) {
                try {
                    // An empty stored value still counts here, unlike in hasTranslationFor.
                    if (alDatabase.hasLanguage(baseLanguage) && lookupTranslation(key, baseLanguage, false) != null) {
                        return true;
                    }
                } catch (SydalioSetupException e) {
                    SydalioLogger.error(ErrorCode._701c,  e,"ALUserSettings is not initialised");
                }
            }
        }
        return false;
    }

    public final boolean hasTranslationFor(String key, String language) {
        if (this.database != null && ((ALDatabase) this.database).initialized) {
            try {
                // The language must exist and the lookup must be non-empty.
                if (this.database.hasLanguage(language)) {
                    String translation = lookupTranslation(key, language, false);
                    if (translation != null && !translation.isEmpty()) {
                        return true;
                    }
                }
            } catch (SydalioSetupException e) {
                SydalioLogger.error(ErrorCode._701b,  e,"ALUserSettings is not initialised");
            }
        }

        return false;
    }
}
