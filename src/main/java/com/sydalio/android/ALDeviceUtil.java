/*
 * Gathers device, build and locale facts once at construction and turns them into the language
 * codes and fallback chains used to pick translations. The constructor reads build data, the
 * package version and a stored device id, fills the Flutter and React Native caches, parses each
 * meta asset into the shared static sydalioMeta, applies any stored language, and finds the
 * packages that own an R$string class. The instance fields currentLocale, storedLocale,
 * systemLocales, longLanguage and shortLanguage are shared state. applyStoredLanguage,
 * updateLanguageIfChanged and updateCurrentLanguage write them, and buildLanguageFallbacks and
 * collectSupportedLanguages read them. Static helpers use reflection on framework internals
 * (ActivityThread, WindowManagerGlobal) to find the resumed activity and the visible windows, and
 * they cache their test-environment checks in static fields.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.os.LocaleListCompat;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * This class provides device specific information.
 * </p>
 */
@SuppressWarnings("unused")
class ALDeviceUtil {

    /**
     * Key under which referenceStrings keeps the app's base language; getMetaValue swaps the base
     * language for this tag before the lookup.
     */
    private final static String BASE_LANGUAGE_TAG = "baselanguage";
    /**
     * Static, so every instance shares it, and each constructor run parses the meta assets into
     * this same object.
     */
    public final static SydalioMeta sydalioMeta = new SydalioMeta();
    public final String packageName;
    public final String deviceModelInfo;
    public final String osVersion;
    public final String platformName;
    public final StringResolver contextHolder;

    /**
     * Null until isUiTestEnvironment first runs; after that it holds the cached answer for the
     * rest of the process.
     */
    public static AtomicBoolean espressoDetected;
    /**
     * Three states: null means not checked yet, otherwise it holds the first result of
     * isRobolectric.
     */
    public static Boolean robolectricCache = null;
    /**
     * Captured once in the constructor; buildLanguageFallbacks appends these after storedLocale,
     * so later system changes do not reach that list.
     */
    public final LocaleList configLocales;
    /**
     * Filled by the constructor with package names whose R$string class loaded; it holds Strings
     * despite the raw type.
     */
    public final HashSet resourcePackages = new HashSet<>();
    /**
     * Written only by updateLanguageIfChanged on its refresh path; when storedLocale is null,
     * buildLanguageFallbacks wraps this list.
     */
    public LocaleList systemLocales;
    /**
     * Normalized code written by updateCurrentLanguage after map overrides, e.g. "de-AT",
     * "sr-Latn" or "zh-Hant-HK".
     */
    public String longLanguage;
    /**
     * Language part only, after map override, e.g. "de" for a German-Austria locale.
     */
    public String shortLanguage;
    public Locale currentLocale;
    /**
     * Static, so the last instance to call updateCurrentLanguage sets it for all instances.
     */
    public static String currentLocaleTag;
    /**
     * Locale parsed from the persisted language preference, or null; when set, it heads the device
     * locale list in buildLanguageFallbacks and lets updateLanguageIfChanged skip the system
     * check.
     */
    public Locale storedLocale = null;
    /**
     * Null until isJUnitRunning first runs; then it caches that answer for the whole process.
     */
    public static AtomicBoolean junitDetected;
    public final Locale defaultLocale;
    /**
     * Each of these four Boolean caches is null until its is...() method first runs, and keeps
     * that first answer afterwards.
     */
    public Boolean flutterAssetsCache = null;
    public Boolean reactNativeCache = null;
    public Boolean flutterPluginCache = null;
    public Boolean reactNativePluginCache = null;
    public Boolean addInvisibleId = null;
    public final AppSettings localeSettings;
    public final SettingsHolder storageHolder;
    public final ClassUtils classChecker;
    public String versionName;
    /**
     * Starts as "YES"; the constructor sets "NO" when its root check matches and "YES" otherwise.
     */
    public String debuggableFlag;
    /**
     * Filled lazily by getDeviceId, from preferences or from a newly generated id.
     */
    public String deviceId;

    /**
     * Order matters here: storageHolder must exist before getDeviceId reads preferences, the
     * detection calls fill their caches before this instance goes to
     * PlatformTypes.getPlatformType, the meta assets are parsed before their contents are checked,
     * and applyStoredLanguage runs before updateLanguageIfChanged.
     */
    public ALDeviceUtil(StringResolver contextHolder, AppSettings localeSettings) {
        this.contextHolder = contextHolder;
        this.localeSettings = localeSettings;
        SettingsHolder holder = new SettingsHolder();
        holder.settings = new LanguagePreferences(this.contextHolder.context);
        this.storageHolder = holder;
        this.classChecker = new ClassUtils();
        this.defaultLocale = Locale.getDefault();
        this.configLocales = contextHolder.context.getResources().getConfiguration().getLocales();
        this.deviceModelInfo = Build.DEVICE + "/" + Build.MODEL;
        this.osVersion = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
        this.platformName = "android";
        this.debuggableFlag = "YES";
        this.packageName = this.contextHolder.context.getPackageName();
        // Empty until the package info is read; it stays empty when the lookup throws.
        this.versionName = "";
        SydalioLogger.debug("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s"
                , deviceModelInfo
                , osVersion
                , platformName
                , packageName);

        // A non-null stored language means an explicit language choice is persisted and will be
        // applied below by applyStoredLanguage.
        if (this.storageHolder.settings.getLanguage() != null) {
            SydalioLogger.info("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", this.storageHolder.settings.getLanguage());
        }

        try {
            // Flags 0 request only the basic PackageInfo, which is all that versionName needs.
            PackageInfo pinfo = this.contextHolder.context.getPackageManager().getPackageInfo(this.contextHolder.context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SydalioLogger.error(ErrorCode._158, e, "Could not read packageInfo. " + e.getLocalizedMessage());
        }

        SydalioLogger.debug("BundleVersion: %s", versionName);
        SydalioLogger.debug("SdkVersion: %s", "4.0.226");
        // On first launch this call also creates and persists the device id, because storageHolder
        // was assigned above.
        SydalioLogger.verbose("did: %s", getDeviceId());

        // test-keys builds or an installed Superuser app count as rooted
        boolean rooted = false;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            rooted = true;
        } else {
            try {
                // The file check is only reached when the build tags lack "test-keys"; any
                // exception from it is swallowed and leaves rooted false.
                File file = new File("/system/app/Superuser.apk");
                if (file.exists()) {
                    rooted = true;
                }
            } catch (Exception ignore) {
            }
        }

        // A rooted result stores "NO"; any other result stores "YES".
        if (rooted) {
            debuggableFlag = "NO";
        } else {
            debuggableFlag = "YES";
        }

        // These calls run only to fill their caches and log; their return values are ignored here.
        isFlutterInUse();
        isReactNativeInUse();
        isFlutterPluginPresent();
        isReactNativePluginPresent();
        isRobolectric();

        Context context = this.contextHolder.context;
        PlatformTypes.PlatformType platformType = PlatformTypes.getPlatformType(this);

        boolean assetsMissing = false;
        try {
            // list("") lists the root of the APK's assets folder.
            String[] assetNames = context.getAssets().list("");
            // A null listing counts as missing assets; plain Android apps get an error, while
            // Flutter and React Native apps only get a warning.
            if (assetNames == null) {
                assetsMissing = true;
                if (platformType != PlatformTypes.PlatformType.AL_PLATFORM_TYPE_FLUTTER && platformType != PlatformTypes.PlatformType.AL_PLATFORM_TYPE_RN) {
                    SydalioLogger.logError("No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                } else {
                    SydalioLogger.warn("No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                }
            } else {
                // Every asset ending in sydalio_meta.xml is parsed into the shared static
                // sydalioMeta; only the exact name "sydalio_meta.xml" is parsed as the main
                // meta.
                for (String assetName : assetNames) {
                    // Example: an asset "x_sydalio_meta.xml" is parsed with isMainMeta false, and
                    // "sydalio_meta.xml" with true.
                    if (assetName.endsWith("sydalio_meta.xml")) {
                        boolean isMainMeta = assetName.equals("sydalio_meta.xml");
                        sydalioMeta.loaded = true;
                        SydalioLogger.info("sydalio_meta found : " + assetName);
                        sydalioMeta.parse(context, assetName, isMainMeta);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the listing or from a parse ends the loop, so later meta assets
            // are skipped, but construction goes on.
            SydalioLogger.error(ErrorCode._301, e, "Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
        }

        // These checks run only for plain Android when the listing was not null; an exception
        // above also leaves assetsMissing false, so they still run.
        if (!assetsMissing && platformType == PlatformTypes.PlatformType.AL_PLATFORM_TYPE_ANDROID) {
            if (sydalioMeta.allowStrings.size() == 0) {
                SydalioLogger.warn("%s not found! Is the sydalio plugin running correctly?", "allow strings");
            }
            if (sydalioMeta.modules.size() == 0) {
                SydalioLogger.warn("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
            }
            if (sydalioMeta.packageName == null) {
                SydalioLogger.warn("%s not found! Is the sydalio plugin running correctly?", "package name");
            }
        }

        // applyStoredLanguage first sets storedLocale and, if it switched the locale,
        // currentLocale; updateLanguageIfChanged then finds the two equal and keeps the stored
        // language instead of the system one.
        applyStoredLanguage();
        updateLanguageIfChanged(this.contextHolder.context.getResources());

        // strip trailing package segments until a package with an R$string class is found
        ArrayList<String> packageNames = sydalioMeta.packageNames;
        // Example: "com.example.app.feature" tries com.example.app.feature.R$string, then
        // com.example.app.R$string, and so on until one loads or no dot is left.
        for (String pName : packageNames) {
            String foundBarePackage = null;
            boolean segmentsLeft = true;

            while (pName != null && segmentsLeft) {
                try {
                    Class.forName(pName + ".R$string");
                    foundBarePackage = pName;
                    segmentsLeft = false;
                } catch (ClassNotFoundException ignored) {
                    if (!pName.isEmpty()){
                        // Drops the last dot segment, so the next try targets the parent package.
                        int lastDot = pName.lastIndexOf(".");
                        if (lastDot != -1) {
                            pName = pName.substring(0, lastDot);
                        } else {
                            // A single-segment name without an R$string class ends the search with
                            // a warning and adds nothing to resourcePackages.
                            segmentsLeft = false;
                            SydalioLogger.warn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
                        }
                    }
                }
            }

            if (foundBarePackage != null) {
                resourcePackages.add(foundBarePackage);
            }
        }
    }

    /**
     * Reads ActivityThread's private mActivities map. It returns the activity from the last
     * record, in map iteration order, whose paused flag is false, or null when every record is
     * paused. Any missing class, field or method throws to the caller.
     */
    public static Activity readCurrentActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Class activityThreadClass = Class.forName("android.app.ActivityThread");
        Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        activitiesField.get(activityThread);
        Map activities = (Map) activitiesField.get(activityThread);
        Activity resumedActivity = null;
        for (Object activityRecord : activities.values()) {
            Class activityRecordClass = activityRecord.getClass();
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            Activity activity = (Activity) activityField.get(activityRecord);

            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            boolean paused = pausedField.getBoolean(activityRecord);

            if (!paused) {
                resumedActivity = activity;
            }
        }
        return resumedActivity;
    }

    /**
     * Turns every reflection failure into a debug log and a null result, so callers only need a
     * null check.
     */
    public static Activity getCurrentActivity() {
        try {
            return readCurrentActivity();
        } catch (Exception e) {
            SydalioLogger.debug("Error in getCurrentActivity %s", e);
        }
        return null;
    }

    /**
     * Splits on "-" or "_" and normalizes the casing. Example: "iw_il" becomes ["he", "he-IL",
     * "IL"]. For "sr_latn_rs" the second part is longer than two letters and is title-cased,
     * giving ["sr", "sr-Latn-RS", "RS"]. Only the first three parts are used, and null input
     * returns null.
     */
    public static String[] splitLocale(String locale) {
        if (locale == null) {
            return null;
        }

        // The regex alternation splits on either separator, so "pt-BR" and "pt_BR" give the same
        // parts.
        String[] localeParts = locale.split("-|_");
        String longLanguage;
        String country = null;
        String script = null;
        String languageCode = localeParts[0].toLowerCase();

        languageCode = fixLegacyLanguageCode(languageCode);

        String shortLanguage = languageCode;

        if (localeParts.length > 1) {
            country = localeParts[1].toUpperCase();

            if (country.length() > 2) {
                //codes longer than two letters are title-cased like script codes
                country = country.substring(0, 1).toUpperCase() + country.substring(1).toLowerCase();
            }

            longLanguage = languageCode + "-" + country;

            if (localeParts.length > 2) {
                script = localeParts[2].toUpperCase();

                longLanguage = longLanguage + "-" + script;
            }
        } else {
            longLanguage = languageCode;
        }

        //the last element is the last code part after the language, if any
        return new String[]{shortLanguage, longLanguage, script != null ? script : country};
    }

    /**
     * Exact, case-sensitive match against each trimmed allow-list entry. Blank entries never
     * match, and null or empty input returns false without scanning. The cast assumes allowStrings
     * holds Strings.
     */
    public static boolean isAllowedString(String val) {
        boolean isAllowed = false;
        if (val !=null && !val.isEmpty() && sydalioMeta != null && sydalioMeta.allowStrings != null) {
            for (String allowed : (HashSet<String>) sydalioMeta.allowStrings) {
                String trimmed = allowed.trim();
                if (0 < trimmed.length() && val.contentEquals(trimmed)) {
                    isAllowed = true;
                    break;
                }
            }
        }
        return isAllowed;
    }

    /**
     * Reads WindowManagerGlobal's parallel mViews and mParams lists by index, newest window first.
     * It keeps views that are shown and are not an ALOverlayView, keyed by window type, and then
     * orders them by ascending type. Example: types 1000, 2 and 1 come out as 1, 2, 1000. On any
     * exception it logs and returns the list built so far, which may be empty.
     */
    public static ArrayList getVisibleViews() {
        ArrayList<View> resultList = new ArrayList<>();
        HashMap<View, Integer> resultTypeList = new HashMap<>();
        try {
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Reference<Object> windowManagerGlobal = new WeakReference<>(clazz.getMethod("getInstance").invoke(null));
            Field mViewsField = clazz.getDeclaredField("mViews");
            mViewsField.setAccessible(true);
            Field mParamsField = clazz.getDeclaredField("mParams");
            mParamsField.setAccessible(true);
            Field mRootsField = clazz.getDeclaredField("mRoots");
            mRootsField.setAccessible(true);

            int appCount = 0;
            // The fields are read again on every pass; the index i points into both lists, so
            // mViews and mParams must stay aligned.
            for (int i = ((ArrayList) mViewsField.get(windowManagerGlobal.get())).size() - 1; i >= 0; i--) {
                View view = ((ArrayList<View>) mViewsField.get(windowManagerGlobal.get())).get(i);
                WindowManager.LayoutParams params = ((ArrayList<WindowManager.LayoutParams>) mParamsField.get(windowManagerGlobal.get())).get(i);

                if (view.isShown() && !(view instanceof ALOverlayView)) {
                    // Counts full application windows; a count above one triggers the error below,
                    // but the list is still returned.
                    if(params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) appCount++;
                    resultTypeList.put(view, params.type);
                }
                // The screen location only feeds the debug log, which covers every window, hidden
                // ones included.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                SydalioLogger.debug("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", view, params.type, getActivityForView(view), location[0], location[1], view.isShown());
            }

            if (appCount > 1) {
                SydalioLogger.error(ErrorCode._186, new Exception("ScreenshotException"), "More than one active visible Application window found!! Count : %s", appCount);
            }

            //sort the views by ascending window type
            for(View v: resultTypeList.keySet()){
                Integer  key = resultTypeList.get(v);
                int currentLayer = -1;
                // Insertion step: finds the first already placed view with a larger type. Views of
                // equal type keep HashMap iteration order, which is unspecified.
                for(int k=0; k<resultList.size(); k++){
                    if(resultTypeList.get(resultList.get(k)) > key){
                        currentLayer = k;
                        break;
                    }
                }

                if(currentLayer>=0){
                    resultList.add(currentLayer,v);
                }else{
                    resultList.add(v);
                }

            }

        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._187, e, "Getting views for screenshot went wrong.");
        }
        return resultList;
    }

    /**
     * Robolectric reports "robolectric" as Build.FINGERPRINT. The result is cached in a static
     * field without synchronization, so a concurrent first call only repeats the same check.
     */
    public static boolean isRobolectric() {
        if (robolectricCache != null) {
            return robolectricCache;
        }
        robolectricCache = "robolectric".equals(Build.FINGERPRINT);
        return robolectricCache;
    }

    /**
     * Heuristics on Build fields. In Java && binds tighter than ||, so the first six conditions
     * form one group, BRAND plus DEVICE starting with "generic" form another, and any other single
     * match returns true. Nothing is cached, so each call checks again.
     */
    public static boolean isGoogleEmulator() {
        boolean result = Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || "google_sdk".equals(Build.PRODUCT)
                //another Android SDK emulator check
                || Build.FINGERPRINT.contains("sdk_google_atv")
                || Build.FINGERPRINT.contains("sdk_gphone_arm64")
                || Build.FINGERPRINT.contains("sdk_gphone_x86_arm")
                || Build.FINGERPRINT.contains("sdk_gphone64_arm64/emu")
                || Build.FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64");
        return result;
    }

    /**
     * Gives the same answer as isJUnitRunning, including its cached value.
     */
    public static synchronized boolean isTestEnvironment() {
        return isJUnitRunning();
    }

    /**
     * The base language's strings are keyed by BASE_LANGUAGE_TAG. Example: language "en" with base
     * "en" reads referenceStrings["baselanguage"]. It returns null when the language has no entry,
     * and language must not be null.
     */
    public static String getMetaValue(String language, String key, String baseLanguage) {
        String metaLanguage = language.equals(baseLanguage) ? BASE_LANGUAGE_TAG : language;
        Map values = (Map) sydalioMeta.referenceStrings.get(metaLanguage);
        if (values != null) {
            return (String) values.get(key);
        }
        return null;
    }

    /**
     * Example with map {"nb":"no"}: "nb" returns "no" and "de" returns "de". A null map, a missing
     * key or an empty mapped value leaves the input unchanged.
     */
    public static String applyLanguageOverride(String language, Map languageMap) {
        if (languageMap != null){
            String mappedLanguage = (String) languageMap.get(language);
            if (mappedLanguage != null && !mappedLanguage.isEmpty()){
                return  mappedLanguage;
            }
        }

        return language;
    }

    /**
     * Index 0 of the configuration's locale list is the user's top preference.
     */
    public static Locale getPrimaryLocale(Resources resources) {
        return resources.getConfiguration().getLocales().get(0);
    }

    /**
     * Skips nulls and duplicates but keeps insertion order, so the fallback list stays sorted by
     * priority.
     */
    public static void addIfAbsent(String language, ArrayList<String> fallbacks) {
        if (language != null && !fallbacks.contains(language)) {
            fallbacks.add(language);
        }
    }

    /**
     * The database argument must be an ALDatabase, otherwise the cast throws ClassCastException.
     */
    public static void addIfInDatabase(String language, ArrayList<String> fallbacks, SettingsAccess database) {
        if (language != null && ((ALDatabase) database).hasLanguage(language)) {
            addIfAbsent(language, fallbacks);
        }
    }

    //collects all surface views of the view hierarchy
    public static void collectSurfaceViews(ArrayList list, View view) {
        // Depth-first over the child indices; a ViewGroup's children are visited and the group
        // itself is never added.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSurfaceViews(list, group.getChildAt(i));
            }
        } else if (view instanceof SurfaceView) {
            list.add((SurfaceView) view);
        }
    }

    /**
     * Returns false without probing when a local JUnit run is detected. Otherwise it tries the
     * listed class names in order and stops at the first one present. The result is cached in
     * espressoDetected and the method is synchronized, so the probe runs once per process.
     */
    public static synchronized boolean isUiTestEnvironment(ClassUtils classUtils) {

        if (espressoDetected != null) {
            return espressoDetected.get();
        }

        boolean result = false;

        if (!isJUnitRunning()) {

            result = ClassUtils.isClassPresent("androidx.test.espresso.Espresso.onView"); //espresso

            if (!result) {

                result = ClassUtils.isClassPresent("androidx.test.espresso.Espresso"); //espresso

                if (!result) {

                    result = ClassUtils.isClassPresent("android.support.test.runner.AndroidJUnitRunner"); //instrumentation

                    if (!result) {

                        result = ClassUtils.isClassPresent("android.support.test.uiautomator.UiObject"); //uiautomator

                        if (!result) {
                            result = ClassUtils.isClassPresent("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner");
                        }
                    }
                }
            }
        }

        espressoDetected = new AtomicBoolean(result);

        return result;
    }

    /**
     * Compares simple names only, so same-named classes in other packages also match. It returns
     * true on a match at clazz or any superclass and false once the chain ends; interfaces are
     * never checked.
     */
    public static boolean hasSimpleNameInHierarchy(String className, Class clazz) {
        if (!clazz.getSimpleName().equals(className)) {
            if (clazz.getSuperclass() == null) {
                return false;
            } else {
                if (!clazz.getSuperclass().getSimpleName().equals(className)) {
                    return hasSimpleNameInHierarchy(className, clazz.getSuperclass());
                }
            }
        }

        return true;
    }

    /**
     * Unwraps the ContextWrapper chain until an Activity is found. Example: a view inflated
     * through a theme wrapper around an Activity resolves to that Activity. It returns null if the
     * chain reaches a context that is not a wrapper.
     */
    public static Activity getActivityForView(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        while ((context instanceof ContextWrapper)) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Java's Locale has long reported the old ISO codes iw, in and ji for Hebrew, Indonesian and
     * Yiddish; mapping them lets keys match the current codes. The match is case-sensitive.
     */
    public static String fixLegacyLanguageCode(String language) {
        if (language == null) {
            return null;
        }

        //convert deprecated language codes
        switch (language) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
        }

        return language;
    }

    /**
     * Having org.junit.Test on the classpath is not enough: the run must also be under Robolectric
     * or have a null Build.FINGERPRINT. The result is cached in junitDetected under the class
     * lock.
     */
    public static synchronized boolean isJUnitRunning() {

        if (junitDetected != null) {
            return junitDetected.get();
        }

        boolean result = ClassUtils.isClassPresent("org.junit.Test");

        if (result) {
            result = isRobolectric() || Build.FINGERPRINT == null;
        }

        junitDetected = new AtomicBoolean(result);

        return result;
    }

    /**
     * Finds the window whose root view equals view.getRootView() and returns the mParams entry at
     * the same index. It returns null when no window matches or reflection fails, after printing
     * the stack trace.
     */
    public static WindowManager.LayoutParams getLayoutParamsForView(View view) {

        View rootView = view.getRootView();

        try {
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Reference<Object> windowManagerGlobal = new WeakReference<>(clazz.getMethod("getInstance").invoke(null));
            Field mViewsField = clazz.getDeclaredField("mViews");
            mViewsField.setAccessible(true);
            Field mParamsField = clazz.getDeclaredField("mParams");
            mParamsField.setAccessible(true);

            for (int i = ((ArrayList) mViewsField.get(windowManagerGlobal.get())).size() - 1; i >= 0; i--) {
                View viewFromLayout = ((ArrayList<View>) mViewsField.get(windowManagerGlobal.get())).get(i);
                if (viewFromLayout.equals(rootView)) {
                    return ((ArrayList<WindowManager.LayoutParams>) mParamsField.get(windowManagerGlobal.get())).get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Underscores become hyphens so forLanguageTag can parse them. Example: "pt_BR" gives the
     * pt-BR locale. Null input returns null.
     */
    public static Locale toLocale(String locale) {
        if (locale == null) {
            return null;
        }

        locale = locale.replaceAll("_","-");
        Locale result = Locale.forLanguageTag(locale);
        return result;
    }

    //check if locale has changed
    public final void updateLanguageIfChanged(Resources res){
        boolean unchanged = false;
        if (currentLocale != null && storedLocale != null) {
            //check if current locale is still the same
            if (currentLocale.toString().equals(storedLocale.toString())) {
                unchanged = true;
            }
        }

        if (!unchanged) {
            //check if system locale changed
            systemLocales = res.getConfiguration().getLocales();
            Locale systemLocale = systemLocales.get(0);
            if (currentLocale == null || !currentLocale.toString().equals(systemLocale.toString())) {
                SydalioLogger.debug("language has changed from %s to %s", currentLocale, systemLocale.toString());
                updateCurrentLanguage(systemLocale);
            }
        }

    }

    /**
     * Builds language[-script][-country], applies the map override, and reparses the result to
     * pick a layout. Examples: "sr-Latn-RS" gives "sr-Latn", "zh-Hant-HK" stays as it is,
     * "zh-Hans-CN" gives "zh-Hans", and "de-DE" stays "de-DE". shortLanguage is the overridden
     * bare language.
     */
    public final void updateCurrentLanguage(Locale locale) {
        currentLocaleTag = locale.toString();
        currentLocale = locale;

        // Script comes before country, which is the order forLanguageTag expects further down.
        String localeBuilder = fixLegacyLanguageCode(locale.getLanguage());

        if (!locale.getScript().isEmpty()) {
            localeBuilder = localeBuilder + "-" + locale.getScript();
        }

        if (!locale.getCountry().isEmpty()) {
            localeBuilder = localeBuilder + "-" + locale.getCountry();
        }

        longLanguage = localeBuilder;
        String longCode = applyLanguageOverride(longLanguage,localeSettings.languageMap);
        longLanguage= longCode;
        // Reparsing splits an override result back into parts, so the special cases below apply to
        // the mapped code rather than to the device code.
        Locale longLocale = Locale.forLanguageTag(longCode);

        String longCodeScript = longLocale.getScript();
        String longCodeCountry = longLocale.getCountry();
        String longCodeLang = fixLegacyLanguageCode(longLocale.getLanguage());

        if (longCodeLang.equals("sr")  &&
                longCodeScript.equals("Latn")) {
            //fix for serbian short script
            longLanguage = longCodeLang + "-" + longCodeScript;
        }
        else if (longCodeLang.equals("zh") &&
                longCodeCountry.equals("HK") &&
                longCodeScript.equals("Hant")) {
            //Chinese HK has country and script
            longLanguage = longCodeLang +"-"+ longCodeScript +"-"+ longCodeCountry;
        }
        else if (longCodeScript.equals("Hant") ||
                longCodeScript.equals("Hans")) {
            //special Chinese cases
            longLanguage = longCodeLang + "-" + longCodeScript;
        }
        else if (!longCodeCountry.isEmpty()) {
            //default
            longLanguage = longCodeLang + "-" + longCodeCountry;
        }
        else {
            longLanguage = longCodeLang;
        }
        shortLanguage = applyLanguageOverride(longCodeLang,localeSettings.languageMap);

        SydalioLogger.debug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", currentLocaleTag, shortLanguage, longLanguage);
        SydalioLogger.debug("updateCurrentLanguage locale toString %s", locale.toString());
        SydalioLogger.debug("updateCurrentLanguage locale toLanguageTag %s", locale.toLanguageTag());

    }

    /**
     * The fast path returns a cached non-empty id without locking. Otherwise, under the class
     * lock, it reads the stored id and creates one when absent. The random-bytes fallback is used
     * only if UUID generation throws.
     */
    public final String getDeviceId() {
        if(deviceId !=null && !deviceId.isEmpty()){
            return deviceId;
        }

        synchronized(ALDeviceUtil.class) {

            deviceId = storageHolder.settings.preferences.getString("device_id_2022", null);

            if (deviceId == null || deviceId.isEmpty()) {
                try {
                    deviceId = UUID.randomUUID().toString();
                } catch (Exception e) {
                    byte[] bytes = new byte[7];
                    new Random().nextBytes(bytes);
                    deviceId = new String(bytes, Charset.forName("UTF-8"));
                    SydalioLogger.error(ErrorCode._191, e, "UUID generation failed. New DID: " + deviceId);
                }
                LanguagePreferences settings = storageHolder.settings;
                // apply() writes in the background; the new id is returned at once and kept in the
                // field for later calls.
                settings.preferences.edit().putString("device_id_2022", deviceId).apply();
            }
        }

        return deviceId;
    }

    /**
     * A class lookup on the Flutter plugin class; the answer and its log line happen once per
     * instance.
     */
    public final boolean isFlutterPluginPresent(){
        if(flutterPluginCache != null){
            return  flutterPluginCache;
        }

        try {
            Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
            flutterPluginCache = true;
        } catch (ClassNotFoundException ignored) {
            flutterPluginCache =  false;
        }
        if(flutterPluginCache) {
            SydalioLogger.info("Sydalio Flutter SDK in use.");
        }

        return flutterPluginCache;
    }

    /**
     * Same pattern as isFlutterPluginPresent, using the React Native module class.
     */
    public final boolean isReactNativePluginPresent(){
        if(reactNativePluginCache != null){
            return  reactNativePluginCache;
        }

        try {
            Class.forName("com.sydalio.android.react.SydalioModule");
            reactNativePluginCache = true;
        } catch (ClassNotFoundException ignored) {
            reactNativePluginCache =  false;
        }
        if(reactNativePluginCache) {
            SydalioLogger.info("Sydalio React-Native SDK in use.");
        }

        return reactNativePluginCache;
    }

    /**
     * Flutter apps ship a "flutter_assets" folder at the asset root, so its presence marks
     * Flutter. An IOException counts as false.
     */
    public final boolean isFlutterInUse(){
        if(flutterAssetsCache != null){
            return  flutterAssetsCache;
        }

        try {
            ArrayList<String> trids = new ArrayList<>(Arrays.asList(contextHolder.context.getAssets().list("")));
            flutterAssetsCache = trids.contains("flutter_assets");

        } catch (IOException e) {
            flutterAssetsCache = false;
            e.printStackTrace();
        }
        if(flutterAssetsCache) {
            SydalioLogger.info("Flutter in use.");
        }

        return flutterAssetsCache;
    }

    /**
     * The presence of the SoLoader class is taken as the React Native marker; the answer is cached
     * per instance.
     */
    public final boolean isReactNativeInUse(){
        if(reactNativeCache != null){
            return  reactNativeCache;
        }

        reactNativeCache = classChecker.isClassPresent("com.facebook.soloader.SoLoader");

        if(reactNativeCache) {
            SydalioLogger.info("React-Native in use.");
        }

        return reactNativeCache;
    }

    /**
     * Normalizes the stored string through splitLocale's long form before converting it. Example:
     * "pt_br" gives "pt-BR", which gives Locale pt_BR. storedLocale is recorded even when it
     * equals the default, but the device locale changes only when it differs.
     */
    public final void applyStoredLanguage(){
        Locale locale = null;

        String localeString = storageHolder.settings.getLanguage();
        if (localeString != null) {
            String[] local = ALDeviceUtil.splitLocale(localeString);
            locale = ALDeviceUtil.toLocale(local[1]);
        }

        //save for future updates
        storedLocale = locale;

        if(locale!=null && !locale.equals(Locale.getDefault())) {
            SydalioLogger.debug("Sydalio stored language preference found, setting locale to %s from %s.", locale, Locale.getDefault());
            setDeviceLocale(locale);
            updateCurrentLanguage(locale);
        }

    }

    /**
     * Builds "<package>.R$<typeName>", e.g. "com.example.R$string", and returns null when that
     * class is absent.
     */
    public final Class getResourceClass(String resPackage,ResourceType resource ) {
        Class<?> resourceClass;

        String type = "R$".concat(resource.typeName);
        String finalName = resPackage + "." + type;
        try {
            resourceClass = Class.forName(finalName);
        }
        catch (ClassNotFoundException e) {
            resourceClass = null;
        }
        return resourceClass;
    }

    /**
     * With a stored locale, the locale list is that locale followed by the construction-time
     * config locales, without duplicates. In SYSTEM mode each locale adds its tag,
     * language-script, language-country and bare language. Example: [de-AT, en-US] with base "en"
     * gives ["de-AT","de","en-US","en"]. Otherwise only longLanguage is used, and baseLanguage
     * always comes last.
     */
    public final ArrayList<String> buildLanguageFallbacks(String baseLanguage, SettingsAccess fileAccess, boolean isPublicFile) {
        LocaleListCompat deviceLocales;
        // check if language has been changed
        if (storedLocale != null) {
            ArrayList<Locale> updated = new ArrayList<>();
            updated.add(storedLocale);
            for (int i = 0; i < configLocales.size(); i++) {
                if (!updated.contains(configLocales.get(i))) {
                    updated.add(configLocales.get(i));
                }
            }
            Locale[] loc = new Locale[updated.size()];
            updated.toArray(loc);
            deviceLocales = LocaleListCompat.wrap(new LocaleList(loc));
        } else {
            // Uses the list last stored by updateLanguageIfChanged.
            deviceLocales = LocaleListCompat.wrap(this.systemLocales);
        }

        ArrayList<String> languageFallbacks = new ArrayList<>();

        //check config for correct language fallback logic
        if(localeSettings.languageFallback == LogSource.SYSTEM && !deviceLocales.isEmpty()){
            //try the whole chain
            for (int i = 0; i < deviceLocales.size(); i++) {
                Locale deviceLocale = deviceLocales.get(i);
                MapHolder customList = localeSettings.customLanguageFallback;
                // toLanguageTag gives the hyphenated form, e.g. "zh-Hant-HK", which is then
                // overridden and used as a custom-list key.
                String deviceLocaleString = applyLanguageOverride(deviceLocale.toLanguageTag(),localeSettings.languageMap);
                // Custom lists are looked up by the lowercased tag, e.g. "de-at"; when one exists,
                // it replaces the generated entries for that locale.
                List<String> fallbackList = customList == null ? null : (List<String>) customList.entries.get(deviceLocaleString.toLowerCase());
                if (fallbackList != null) {
                    for (String fallback : fallbackList) {
                        // For a public file, addIfInDatabase keeps only languages the database
                        // reports; otherwise every candidate is added.
                        if (isPublicFile) {
                            addIfInDatabase(fallback, languageFallbacks, fileAccess);
                        } else {
                            addIfAbsent(fallback, languageFallbacks);
                        }
                    }
                } else {
                    if (isPublicFile) {
                        addIfInDatabase(deviceLocaleString, languageFallbacks, fileAccess);
                    } else {
                        addIfAbsent(deviceLocaleString, languageFallbacks);
                    }

                    String shortLanguage = fixLegacyLanguageCode(deviceLocale.getLanguage());
                    String script = deviceLocale.getScript();
                    String country = deviceLocale.getCountry();

                    if (!script.isEmpty()) {
                        deviceLocaleString = applyLanguageOverride(shortLanguage + "-" + script,localeSettings.languageMap);
                        if (isPublicFile) {
                            addIfInDatabase(deviceLocaleString, languageFallbacks, fileAccess);
                        } else {
                            addIfAbsent(deviceLocaleString, languageFallbacks);
                        }
                    }

                    if (!country.isEmpty()) {
                        deviceLocaleString = applyLanguageOverride(shortLanguage + "-" + country,localeSettings.languageMap);
                        if (isPublicFile) {
                            addIfInDatabase(deviceLocaleString, languageFallbacks, fileAccess);
                        } else {
                            addIfAbsent(deviceLocaleString, languageFallbacks);
                        }
                    }

                    deviceLocaleString = applyLanguageOverride(shortLanguage,localeSettings.languageMap);
                    if (isPublicFile) {
                        addIfInDatabase(deviceLocaleString, languageFallbacks, fileAccess);
                    } else {
                        addIfAbsent(applyLanguageOverride(deviceLocaleString,localeSettings.languageMap), languageFallbacks);
                    }
                }
            }
        }else{
            //just check the long code with the custom language fallback chain for one
            MapHolder customList = localeSettings.customLanguageFallback;
            // A custom chain for the current longLanguage returns early with only its entries
            // followed by baseLanguage.
            List<String> fallbackList = customList == null ? null : (List<String>) customList.entries.get(longLanguage.toLowerCase());
            if (fallbackList != null) {
                for (String fallback : fallbackList) {
                    if (isPublicFile) {
                        addIfInDatabase(fallback, languageFallbacks, fileAccess);
                    } else {
                        addIfAbsent(fallback, languageFallbacks);
                    }
                }

                addIfAbsent(baseLanguage, languageFallbacks);
                return languageFallbacks;
            }

            if (isPublicFile) {
                addIfInDatabase(longLanguage, languageFallbacks, fileAccess);
            } else {
                addIfAbsent(longLanguage, languageFallbacks);
            }

            //traditional chinese from Hong Kong also falls back to zh-Hant
            if (longLanguage.equals("zh-Hant-HK")) {
                String newLocaleString =  applyLanguageOverride("zh-Hant",localeSettings.languageMap);
                if (isPublicFile) {
                    addIfInDatabase(newLocaleString, languageFallbacks, fileAccess);
                } else {
                    addIfAbsent(newLocaleString, languageFallbacks);
                }
            }

            if (isPublicFile) {
                addIfInDatabase(shortLanguage, languageFallbacks, fileAccess);
            } else {
                addIfAbsent(shortLanguage, languageFallbacks);
            }
        }

        addIfAbsent(baseLanguage, languageFallbacks);
        return languageFallbacks;
    }

    /**
     * With a database, the fallbacks come from its base language and are filtered against it. User
     * picks are then normalized and appended with their bare language. Each candidate is kept if
     * the database has it, or, for non-public files, if it is not marked deleted. The result is a
     * HashSet, so priority order is lost.
     */
    public final HashSet collectSupportedLanguages(SettingsAccess database, String mobileAppId, String baseLanguage, boolean isPublicFile, HashSet userChosenLanguages) throws UserSettingsException {

        ArrayList<String> fallbacks = new ArrayList<>();
        List<String> deviceFallbacks = database == null ? buildLanguageFallbacks(baseLanguage, null, false) : buildLanguageFallbacks(((ALDatabase) database).getBaseLanguage(), database, true);
        fallbacks.addAll(deviceFallbacks);

        if (userChosenLanguages != null && userChosenLanguages.size() > 0) {

            for (Object s : userChosenLanguages) {

                String strUserPickedLanguage = ((String) s);
                // Example: a pick "fr_ca" becomes "fr-CA", and "fr" is added after it when the
                // override leaves the two different.
                strUserPickedLanguage = strUserPickedLanguage == null ? null : splitLocale(strUserPickedLanguage)[1];

                strUserPickedLanguage = applyLanguageOverride(strUserPickedLanguage,localeSettings.languageMap);

                addIfAbsent(strUserPickedLanguage, fallbacks);

                String language = toLocale(strUserPickedLanguage).getLanguage();
                if (!language.isEmpty()) {
                    String newLanguage = applyLanguageOverride(language,localeSettings.languageMap);
                    if (!newLanguage.equalsIgnoreCase(strUserPickedLanguage)) {
                        addIfAbsent(newLanguage, fallbacks);
                    }
                }
            }
        }

        HashSet<String> result = new HashSet<String>();

        for (String deviceLang : fallbacks) {
            boolean canBePickedByUser = true;

            if (isPublicFile) {
                if (!((ALDatabase) database).hasLanguage(deviceLang)){
                    canBePickedByUser = false;
                }
            } else {
                LanguagePreferences settings = storageHolder.settings;
                // Non-public lookups need settings that are an AppSettingsStore; any other
                // settings object aborts with UserSettingsException.
                if (settings instanceof AppSettingsStore) {
                    if (((AppSettingsStore) settings).isLanguageDeleted(mobileAppId, deviceLang)) {
                        canBePickedByUser = false;
                    }
                } else {
                    throw new UserSettingsException();
                }
            }

            if (canBePickedByUser) {
               result.add(deviceLang);
            }
        }

        return result;
    }

    /**
     * Always takes the public-file path with the database's own app id and base language; the list
     * is copied into a set, so duplicate picks collapse.
     */
    public final HashSet getSupportedLanguages(SettingsAccess fileAccess, List userChosenLanguages) throws UserSettingsException {
        ALDatabase database = (ALDatabase) fileAccess;
        if (userChosenLanguages == null) {
            return collectSupportedLanguages(database, database.getMobileAppId(), database.getBaseLanguage(), true, null);
        } else {
            HashSet languages = new HashSet(userChosenLanguages);
            return collectSupportedLanguages(database, database.getMobileAppId(), database.getBaseLanguage(), true, languages);
        }
    }

    /**
     * Sets the JVM default locale, then hands the holder a configuration context built for the
     * locale. If a resumed activity is found, it hands over a second context built from that
     * activity. Without a usable holder it only logs an error and changes nothing, not even the
     * default locale.
     */
    public final void setDeviceLocale(Locale locale) {
        Resources resources = null;

        if (this.contextHolder!=null && this.contextHolder.isContextSet()) {
            Locale.setDefault(locale);
            final Configuration configuration = new Configuration(this.contextHolder.context.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context context = this.contextHolder.context;
            context.getResources();
            this.contextHolder.setContext(context.createConfigurationContext(configuration), true);

            Activity currentActivity = getCurrentActivity();
            if (currentActivity != null) {
                resources = currentActivity.getBaseContext().getResources();
                Configuration config = new Configuration(resources.getConfiguration());
                config.setLocale(locale);
                this.contextHolder.setContext(currentActivity.createConfigurationContext(config), false);
            }

            SydalioLogger.debug("setDeviceLocale :  defLocale " + Locale.getDefault() + " activity locale "
                    + (resources != null ? (Object) getPrimaryLocale(resources) : " failed to access ")
                    + " appCxt locale " + getPrimaryLocale(this.contextHolder.context.getResources()));
        } else {
            SydalioLogger.error(ErrorCode._184, null, "Could not find a Context: Set device locale failed.");
        }
    }
}
