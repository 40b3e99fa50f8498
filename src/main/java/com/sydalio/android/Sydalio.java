/*
 * Static entry points into the library, each delegating to the ALInternal singleton; init must run
 * before any translation call. setLanguage sets the language and, only on success, starts an
 * update whose result reaches the listener. getTranslation checks the key and hands it to the
 * translation resolver. getTranslationArray first tries indexed entries across a list of fallback
 * languages, then falls back to an Android string-array resource. The class also shows the
 * draft-mode dialog and defines the plural categories.
 */
package com.sydalio.android;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

public final class Sydalio
{

    /**
     * Sets up the Sydalio client library. Needs to be called before getting or managing any translations.
     *
     * @param application this application's Application instance.
     */
    public static void init(Application application)
    {
        ALInternal.getInstance().init(application);
    }

    /**
     * Sets the language of your application and updates the translations.
     *
     * @param language the language to use.
     * @param listener called once the update has finished.
     *                 It will call onComplete(false) if the language could not be set.
     */
    public static void setLanguage(String language, SydalioCallback listener)
    {
        // success remains false when the library is not initialised or the database throws, so
        // those cases skip the update and report onComplete(false).
        boolean success = false;
        try
        {
            ALInternal internal = ALInternal.getInstance();
            if(internal.initialized)
            {
                success = internal.setLanguage(
                        language,
                        internal.settings.persistentSetLanguage);
            }
            else
            {
                SydalioLogger.warn("Warning 24b - Sydalio is not initialised yet. Can't set any language.");
            }
        }
        catch (DatabaseNotInitialisedException e)
        {
            SydalioLogger.warn("Sydalio is not initialised yet. Sydalio.setLanguage has failed.");
        }

        // The listener is called directly on the failure path, so passing a null listener fails
        // here when the language could not be set.
        if(success)
            ALInternal.getInstance().update(null, null, listener);
        else
            listener.onComplete(false);
    }

    /**
     * Gets the translation for the given key.
     *
     * @param key of the translation you are looking for.
     * @return the translation according to internally selected language.
     */
    public static String getTranslation(String key)
    {
        // The translator is read before the key checks, so a null or empty key still logs an error
        // and returns null without resolving anything.
        TranslationResolver translator = ALInternal.getInstance().translator;
        Object[] formatArgs = new Object[0];
        if (key == null)
        {
            SydalioLogger.logError("getTranslation was called with a null key");
            return null;
        }
        if (key.isEmpty())
        {
            SydalioLogger.logError("getTranslation was called with an empty key");
            return null;
        }
        // Only the key and the styling preference are meaningful here; the nulls, -1, false and
        // empty format arguments fill the remaining parameters.
        return translator.resolveString(null, key, null, -1, false, translator.preferences.nativeAndroidStyling, formatArgs);
    }

    /**
     * Gets the translation array for the given key.
     *
     * @param key of the translation you are looking for.
     * @return translation array according to internally selected language.
     */
    public static String[] getTranslationArray(String key)
    {
        TranslationResolver translator = ALInternal.getInstance().translator;
        if (key == null)
        {
            SydalioLogger.logError("getTranslationArray was called with a null key.");
            return null;
        }
        if (key.isEmpty())
        {
            SydalioLogger.logError("getTranslationArray was called with an empty key.");
            return null;
        }
        StringResolver resources = translator.resourceResolver;
        SettingsAccess source = translator.database;
        // The indexed lookup runs only when the settings source exists, is initialised and
        // deviceUtil is present; in every other case control drops to the plain resource lookup
        // below.
        if (source != null)
        {
            ALDatabase database = (ALDatabase) source;
            if (database.initialized)
            {
                ALDeviceUtil deviceUtil = translator.deviceUtil;
                if (deviceUtil != null)
                {
                    ArrayList<String> values = new ArrayList<>();
                    // The fallback list is built from the database's base language, and each
                    // language in it is tried in the order the iterator yields.
                    Iterator iterator = deviceUtil.buildLanguageFallbacks(database.getBaseLanguage(), database, true).iterator();
                    String[] result;
                    // Try each language in turn; entries are stored as key[0], key[1], ...
                    while (true)
                    {
                        if (!iterator.hasNext())
                        {
                            result = null;
                            break;
                        }
                        String language = (String) iterator.next();
                        int index = 0;
                        String value = null;
                        boolean allEmpty = true;
                        // Reads key[0], key[1] and so on until a lookup returns null. For example,
                        // with days[0]="Mon" and days[1]="Tue", the loop reads days[0], days[1]
                        // and days[2]; the null from days[2] ends it, leaving ["Mon","Tue"].
                        do
                        {
                            String indexedKey = key + "[" + index + "]";
                            try
                            {
                                value = translator.lookupTranslation(indexedKey, language, false);
                            }
                            catch (SydalioSetupException e)
                            {
                                SydalioLogger.error(ErrorCode._701a, e, "ALUserSettings is not initialised");
                            }
                            // A value of the form "@string/name" is a reference: the 8-character
                            // prefix is stripped and "name" is resolved as its own key, so
                            // "@string/ok" is looked up as "ok".
                            if (value != null && value.startsWith("@string/"))
                            {
                                value = translator.getStringByKey(null, value.substring(8));
                            }
                            if (value != null)
                            {
                                values.add(value);
                                if (!value.isEmpty())
                                {
                                    allEmpty = false;
                                }
                            }
                            index++;
                        } while (value != null);
                        // A language is accepted only if it produced at least one non-empty entry.
                        // Entries such as ["", ""] are discarded, and the next fallback language
                        // is tried instead.
                        if (values.size() != 0 && !allEmpty)
                        {
                            result = values.toArray(new String[0]);
                            break;
                        }
                        // Cleared so that entries from a rejected language do not mix into the
                        // next language's array.
                        values.clear();
                    }
                    if (result == null)
                    {
                        // Only a positive id counts as a found array resource; otherwise result
                        // stays null and the error is logged.
                        int arrayId = resources.getResourceId(key, "array", resources.getPackageName(null));
                        if (arrayId > 0)
                        {
                            result = resources.getStringArray(arrayId);
                        }
                        if (result == null)
                        {
                            SydalioLogger.logError("Could not find array for '" + key + "'!");
                        }
                    }
                    return result;
                }
            }
        }
        // The missing-context warning is skipped for a NullAppStub source but logged for any other
        // source that lacks a context, before the resource lookup is attempted.
        if (!(source instanceof NullAppStub) && !resources.isContextSet())
        {
            SydalioLogger.logError("Can't get string array from sydalio, did you run Sydalio.init()?");
        }
        String[] result;
        // Any exception during the resource lookup is caught and turned into a null result, which
        // is logged and returned below.
        try
        {
            int arrayId = resources.getResourceId(key, "array", resources.getPackageName(null));
            if (arrayId > 0)
            {
                result = resources.getStringArray(arrayId);
            }
            else
            {
                result = null;
            }
        }
        catch (Exception e)
        {
            result = null;
        }
        if (result == null)
        {
            SydalioLogger.logError("Could not find array for '" + key + "'!");
            return null;
        }
        return result;
    }

    public static void showDraftModeDialog(Activity activity)
    {
        ALInternal internal = ALInternal.getInstance();
        // Unit-test environments return before the dialog is requested, so getDraftModeDialog is
        // never called there.
        if (ALDeviceUtil.isTestEnvironment())
        {
            SydalioLogger.warn("Warning 28 - Draft Mode Dialog not available for unit tests.");
            return;
        }
        try
        {
            internal.getDraftModeDialog().show(activity);
        }
        catch (SydalioSetupException e)
        {
            SydalioLogger.error(ErrorCode._27, e, "Error while dispatching touch event. Please contact Sydalio support.");
        }
    }

    /**
     * The six constants are named after the CLDR plural categories zero, one, two, few, many and
     * other.
     */
    public enum PluralRule
    {
        Zero,
        One,
        Two,
        Few,
        Many,
        Other;

        PluralRule()
        {

        }
    }
}
