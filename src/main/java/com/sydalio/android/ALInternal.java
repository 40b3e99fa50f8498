package com.sydalio.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Primary Sydalio Android SDK class, the {@link #appInfo} object should be locked
 * if there is a chance for parallel operations
 * synchronized(appInfo){ }
 */
class ALInternal {

    /**
     * Assigned by getInstance() on its first call; every later call to getInstance() returns this
     * same object.
     */
    public static ALInternal instance;

    /**
     * RequestSender that the RequestQueue in syncManager sends through. This field and the service
     * fields after it stay null until initialize() gets past the database step, and update() tests
     * syncManager and database for null to detect that.
     */
    public RequestSender settingsStore;
    public RequestQueue syncManager;
    /**
     * Created early in initialize(), before the database, because ALDatabase, RequestQueue and
     * Uploader all take it. It stays null when initialize() returned early in unit-test mode,
     * which setLanguage and fillMissingStrings check for.
     */
    public ALDeviceUtil deviceUtil;
    /**
     * Uploader built from appInfo, both settings objects, the database and the RequestQueue;
     * uploadScreen reads its database, deviceUtil, settings and requestQueue fields.
     */
    public Uploader updateManager;
    /**
     * TranslationCache built after the Uploader. initialize() later sets its keyFilter to the new
     * TranslationResolver, because the resolver itself is constructed with this cache.
     */
    public TranslationCache pluginUpdater;
    /**
     * Cached by getDraftModeDialog() on its first successful call.
     */
    public DraftModeDialog draftDialog;
    /**
     * Declared as SettingsAccess, but the only assignment here stores an ALDatabase, so call sites
     * cast it to reach getSettings, initialized and hasLanguage.
     */
    public SettingsAccess database;
    /**
     * Set by collectStrings when any visited view's class name contains AndroidComposeView;
     * uploadScreen then sends useOCR as true whatever the caller passed.
     */
    public boolean composeDetected;

    /**
     * Receives the app label as key and the version name as value in initialize(). The constructor
     * sets enabled to false, and each UpdateTask copies enabled when it is created.
     */
    public final TaggedValue appInfo = new TaggedValue();
    /**
     * Placeholder without a context. init() replaces it with one built from the base context when
     * hasContext is false, before initialize() reads logLevel, translateWebViews and
     * robolectricEnabled from it.
     */
    public AppSettings settings = new AppSettings(null);
    public final StringResolver stringStore;
    /**
     * Starts as a resolver without database access. initialize() swaps in one backed by the
     * database and by both TranslationCache instances, so calls made before then use the lighter
     * resolver.
     */
    public TranslationResolver translator;
    public final OverlayManager overlay = null;

    /**
     * Last Resources and LocaleList seen by refreshResources, compared by identity to skip
     * repeated work. Weak references let them be collected, after which get() returns null and the
     * next comparison fails.
     */
    public WeakReference resourcesRef = new WeakReference<>(null);
    public WeakReference localesRef = new WeakReference<>(null);

    /**
     * Worker thread and its Handler, created together on first use by postToWorker; init tasks and
     * update tasks share this one looper.
     */
    public HandlerThread handlerThread = null;
    public Handler workerHandler = null;
    // Sydalio services have been started
    public volatile boolean initialized = false;
    /**
     * The constructor sets this to false only in the test environment. In that case init() and
     * update() run their tasks inline on the calling thread instead of posting them to the worker.
     */
    public boolean postToThread = true;

    // Handler for posting to the main thread
    public final Handler mainHandler;

    /**
     * Created lazily by getLoader; the initialize() failure paths use it to show the setup error.
     */
    public ErrorDialogPresenter loader = null;

    /**
     * Synchronized so concurrent failures share one presenter. The arguments are used only on the
     * first call; later calls return the existing presenter unchanged.
     */
    public final synchronized ErrorDialogPresenter getLoader(StringResolver stringStore, ALDeviceUtil deviceUtil) {
        if (loader == null)
            loader = new ErrorDialogPresenter(stringStore, deviceUtil);
        return loader;
    }

    /**
     * Body of the worker-thread initialization. It synchronizes on the Runnable itself, not on
     * ALInternal, so its notifyAll wakes the thread blocked in init() on the same object. It reads
     * the context that init() stored in stringStore before posting.
     */
    public final Runnable initTask = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                try {
                    // initialize() is synchronized on ALInternal, so the lock order here is
                    // initTask first, then ALInternal; init() uses the same order in its interrupt
                    // fallback.
                    initialize(stringStore.context);
                } catch (Exception e) {
                    SydalioLogger.error(ErrorCode._172, e, "Sydalio initialization went wrong.");
                    // Marking the instance initialized even after an exception lets the wait loop
                    // in init() end; fields that were not yet assigned remain null.
                    initialized = true;
                } finally {
                    // Placed in finally so waiters are woken on success, on the early returns
                    // inside initialize(), and after the catch above.
                    notifyAll();
                }
            }
        }
    };

    /**
     * Class constructor
     */
    public ALInternal() {
        // appInfo starts disabled; UpdateTask reads this flag when it is created.
        appInfo.enabled = false;
        // The StringResolver is built around a ContextHolder that points back to this instance;
        // its context is only set later by init().
        stringStore = new StringResolver(new ContextHolder(this));
        // Temporary resolver without database access, replaced at the end of a successful
        // initialize().
        translator = new TranslationResolver(stringStore, appInfo, settings);
        SydalioLogger logger = SydalioLogger.getInstance();
        // Clears the entries left in the shared logger while holding the list's own monitor.
        synchronized (logger.logEntries) {
            logger.logEntries.clear();
        }
        // In the local unit-test environment no main Handler exists and all work runs inline.
        // mainHandler stays null here, which is why initialize() only posts WebDebugEnabler
        // outside the test environment.
        if (ALDeviceUtil.isTestEnvironment()) {
            mainHandler = null;
            postToThread = false;
            SydalioLogger sydalioLogger = SydalioLogger.getInstance();
            Console.printToStdout = true;
            // Prints the current level once stdout output is enabled, unless logging is paused.
            if (!sydalioLogger.loggingPaused) {
                SydalioLogger.debug("LogLevel: %d", sydalioLogger.logLevel);
            }
            if (ALDeviceUtil.isRobolectric())
                SydalioLogger.info("Robolectric in use.");
        } else {
            // test for android instrumentation test environment
            boolean uiTestsRunning;
            // The instrumentation check runs while holding the ALDeviceUtil class monitor.
            synchronized (ALDeviceUtil.class) {
                uiTestsRunning = ALDeviceUtil.isUiTestEnvironment(new ClassUtils());
            }
            if (uiTestsRunning) {
                //display log messages
                SydalioLogger sydalioLogger = SydalioLogger.getInstance();
                Console.printToStdout = true;
                if (!sydalioLogger.loggingPaused) {
                    SydalioLogger.debug("LogLevel: %d", sydalioLogger.logLevel);
                }
                SydalioLogger.info("Instrumentation tests running.");
            }
            // Outside local unit tests the Handler is bound to the main looper, so runnables
            // posted through it execute on the UI thread.
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * This is a lazy implementation of the singleton pattern.
     *
     * @return the Sydalio instance
     */
    public static synchronized ALInternal getInstance() {
        // Static and synchronized, so two threads calling this at the same time still get one
        // instance.
        if (instance == null) {
            instance = new ALInternal();
        }
        return instance;
    }

    /**
     * main init method
     */
    public final synchronized void initialize(final Context context) throws SydalioSetupException {
        SydalioLogger.verbose("Sydalio _init");
        AppSettingsStore dbSettings;
        // A repeated call returns at once without touching any field.
        if (initialized) {
            SydalioLogger.debug("Sydalio.init called twice.");
            return;
        } else {
            // && binds tighter than ||. The flag is true for plain JVM unit tests (test
            // environment without Robolectric) and for Robolectric runs where robolectricEnabled
            // is false. For example, Robolectric with robolectricEnabled true gives false ||
            // false, and initialization continues.
            boolean allowImoverConfig = ALDeviceUtil.isTestEnvironment() && !ALDeviceUtil.isRobolectric() || ALDeviceUtil.isRobolectric() && !settings.robolectricEnabled;
            if (allowImoverConfig) {
                // Returning here leaves deviceUtil, database and all service fields null;
                // setLanguage repeats the same test, and update() reports the missing database.
                initialized = true;
                SydalioLogger.info("Unit tests are running! Sydalio returns local strings only.");
                return;
            }
        }

        // Built before the database because ALDatabase, RequestQueue, Uploader and
        // TranslationCache all take it as a constructor argument.
        deviceUtil = new ALDeviceUtil(stringStore, settings);

        try {
            String appName;
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            // labelRes 0 means the label is held as literal text in nonLocalizedLabel. Otherwise
            // the label resource is resolved through the context, in the context's current locale.
            if (labelRes == 0) {
                appName = applicationInfo.nonLocalizedLabel.toString();
            } else {
                appName = context.getString(labelRes);
            }
            appInfo.key = appName;
        } catch (Exception e) {
            // Any exception while reading the label is reported under its own code, and
            // initialization continues with appInfo.key unchanged.
            SydalioLogger.getInstance().reportError(ErrorCode._17, e, "Error trying to read the Application name.");
        }

        try {
            // versionName comes from the package's own PackageInfo; a lookup failure is reported
            // and leaves appInfo.value as it was.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            appInfo.value = versionName;
        } catch (Exception e) {
            SydalioLogger.getInstance().reportError(ErrorCode._18, e, "Error trying to read the Application version name.");
        }

        // Register the Sydalio interceptors in front of the already registered ones
        List interceptorList = ViewPump.get().interceptors();
        // The existing ViewPump chain is rebuilt from a fresh builder: the four SDK interceptors
        // go in first, in this order, followed by every interceptor already registered.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new TextInterceptor());
        builder.addInterceptor(new ToolbarInterceptor());
        builder.addInterceptor(new BottomMenuInterceptor());
        builder.addInterceptor(new NavigationMenuInterceptor());
        // Copies the earlier interceptors, in their original order, behind the SDK ones.
        for (int i = 0; i < interceptorList.size(); i++) {
            builder.addInterceptor((Interceptor) interceptorList.get(i));
        }
        ViewPump result = builder.build();
        // Stored as the instance, so only inflations after this point go through the new chain.
        ViewPump.init(result);

        // The plugin module versions are compared against this same version literal further down.
        SydalioLogger.info("Version: %s", "4.0.226");

        // FLAG_SYSTEM is a single bit in ApplicationInfo.flags, so it is tested with a mask rather
        // than equality.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            SydalioLogger.info("Running as system app.");
        }

        if (!ALDeviceUtil.isTestEnvironment()) {

            // WebView content debugging is switched on only when all three conditions hold:
            // translateWebViews is set, and the app is both debuggable and a system app. The
            // enabler is posted to mainHandler, which is non-null outside the test environment.
            if (settings.translateWebViews && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                if (!ALDeviceUtil.isTestEnvironment()) {
                    /* enable WebView remote debugging */
                    Runnable webDebugEnabler = new WebDebugEnabler();
                    mainHandler.postDelayed(webDebugEnabler, 0);
                }
            }
        }

        String logLevelString = settings.logLevel;
        // A null logLevel leaves the logger's level unchanged here.
        if (logLevelString != null) {
            SydalioLogger.getInstance().setLogLevelByName(logLevelString);
        }

        SydalioLogger.debug("LogLevel: %d", SydalioLogger.getInstance().logLevel);

        try {
            // The ALDatabase constructor can throw SydalioSetupException; that case is handled by
            // the catch below.
            database = new ALDatabase(context, settings, deviceUtil);
            // The database's AppSettingsStore is fetched once and reused for the draft mode
            // logging and the SydalioInitHasRun flag at the end.
            dbSettings = ((ALDatabase) database).getSettings();
            if (!dbSettings.isInDraftMode()) {
                if (this.overlay != null) {
                    ViewRenderer renderer = this.overlay.currentOverlay;
                    if (renderer != null) {
                        renderer.render();
                    }
                }
            }
            // Construction order follows the constructor arguments: RequestQueue takes the
            // RequestSender, Uploader takes the RequestQueue, and the TranslationCache built later
            // takes the Uploader.
            settingsStore = new RequestSender();
            syncManager = new RequestQueue(settings, ((ALDatabase) database).getSettings(), database, deviceUtil, settingsStore);
            updateManager = new Uploader(appInfo, settings, ((ALDatabase) database).getSettings(), database, deviceUtil, syncManager);
        } catch (SydalioSetupException e) {
            // SydalioWarningException is checked first and reported with its own code.
            // MissingFileException is not reported at all, and every other setup exception is
            // reported as a database init error.
            if (e instanceof SydalioWarningException) {
                SydalioLogger.getInstance().reportError(ErrorCode._1a, e, "Error settings file no memory left.");
            } else if (!(e instanceof MissingFileException)) {
                SydalioLogger.getInstance().reportError(ErrorCode._1, e, "Error initialising Sydalio database.");
            }
            // Every setup failure, including a missing file, reaches the error presenter and then
            // marks the instance initialized so init() stops waiting. syncManager and
            // updateManager may be left null, which update() reports.
            getLoader(stringStore, deviceUtil).showErrorIfDebuggable(e);
            initialized = true;
            return;
        }

        // The ALDatabase constructor may also finish without setting its own initialized flag;
        // that case takes the same exit, with no exception to show.
        if (database == null || !((ALDatabase) database).initialized) {
            SydalioLogger.getInstance().reportError(ErrorCode._195, null, "Database is not initialised.");
            getLoader(stringStore, deviceUtil).showErrorIfDebuggable(null);
            initialized = true;
            return;
        }

        // This TranslationCache is kept in pluginUpdater. The resolver below receives it plus a
        // second, separate TranslationCache built from the same arguments.
        pluginUpdater = new TranslationCache(settings, database, deviceUtil, updateManager);

        /* init translator and run a first lookup */
        translator = new TranslationResolver(stringStore, deviceUtil, database, appInfo, settings, pluginUpdater, new TranslationCache(settings, database, deviceUtil, updateManager));
        // Assigned after construction because the resolver is built with this cache, so neither
        // object could receive the other in its constructor.
        pluginUpdater.keyFilter = translator;

        translator.getStringByKey(context, "Sydalio_DBTest_1337");

        // sydalioMeta.modules may be null, in which case no plugin versions are logged.
        HashSet<ProjectModule> loadedModules = ALDeviceUtil.sydalioMeta.modules;
        if (loadedModules != null) {
            for (ProjectModule currentModule : loadedModules) {
                SydalioLogger.info("Plugin version: %s Module: '%s'", currentModule.version, currentModule.name);
            }
        }

        // Runs only for the Android platform type. versionsMatch ends true only when modules is
        // non-empty and every module carries exactly the SDK version literal; two modules with
        // different versions make the first loop stop with modulesEqual false, and both warnings
        // are logged.
        if (PlatformTypes.getPlatformType(deviceUtil) == PlatformTypes.PlatformType.AL_PLATFORM_TYPE_ANDROID) {
            HashSet<ProjectModule> moduleList = ALDeviceUtil.sydalioMeta.modules;
            boolean versionsMatch = false;
            if (moduleList != null) {
                String lastVersion = "";
                boolean modulesEqual = true;
                // lastVersion is seeded from the first module, and the walk stops at the first
                // version that differs from it.
                for (ProjectModule currentModule : moduleList) {
                    if (lastVersion.equals(""))
                        lastVersion = currentModule.version;
                    if (!currentModule.version.equals(lastVersion)) {
                        modulesEqual = false;
                        break;
                    }
                }
                if (modulesEqual && ALDeviceUtil.sydalioMeta.modules != null && ALDeviceUtil.sydalioMeta.modules.size() >= 1) {
                    versionsMatch = true;
                    for (ProjectModule checkSet : ALDeviceUtil.sydalioMeta.modules) {
                        if (!checkSet.version.equals("4.0.226")) {
                            versionsMatch = false;
                            break;
                        }
                    }
                }
            }
            if (!versionsMatch) {
                // With a null module set only the SDK-versus-plugin warning is logged, since there
                // are no modules to compare with each other.
                if (ALDeviceUtil.sydalioMeta.modules != null) {
                    SydalioLogger.warn("All Modules should use the same Sydalio plugin version!");
                }
                SydalioLogger.warn("Sydalio SDK version and Sydalio plugin version should be equal!");
            }
        }

        if (database != null && ((ALDatabase) database).initialized) {
            // The upload notice is logged when the settings are not in draft mode and no debugger
            // is attached.
            if (!dbSettings.isInDraftMode()) {
                if (!Debug.isDebuggerConnected()) {
                    SydalioLogger.info("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
                }
            }
            SydalioLogger.verbose("App is in debug mode: %s", Debug.isDebuggerConnected());
            SydalioLogger.verbose("App is in showIdMode: %s", false);
            SydalioLogger.verbose("App is in draftMode: %s", dbSettings.isInDraftMode());

            if (settings.logPrintError) {
                SydalioLogger.printStackTraces = true;
            }

            SydalioLogger.verbose("Current Language: %s", deviceUtil.longLanguage);

            // Persisted with apply(), which writes asynchronously; the flag marks that
            // initialization reached this point.
            SharedPreferences.Editor edit = dbSettings.preferences.edit();
            edit.putBoolean("SydalioInitHasRun", true);
            edit.apply();
        }

        if (ALDeviceUtil.isGoogleEmulator()) {
            new MapHolder();
        } else {
            new MapHolder();
        }

        SydalioLogger.verbose("_init done");

        // Set last. Because initialized is volatile, a thread that reads true in init() or
        // setLanguage also sees every field assigned before this write.
        initialized = true;
    }


    /* update function */

    /**
     * Runs an update for the given groups and languages and reports the result to the callback.
     *
     * @param groups    group ids to update, may be null
     * @param languages languages to update, may be null
     * @param callback  receives whether the update succeeded
     */
    public final synchronized void update(final ArrayList groups, final ArrayList languages, final SydalioCallback callback) {

        // An SydalioApplication callback marks the automatic initial update. With initialUpdate
        // off, the call returns without invoking the callback.
        if ((callback instanceof SydalioApplication) && !settings.initialUpdate) {
            SydalioLogger.info("Initial update call is disabled.");
            return;
        }

        // Under Robolectric the method does nothing, and the callback is not invoked.
        if (!ALDeviceUtil.isRobolectric()) {
            // Every dependency created by a complete initialize() must be present, and
            // deviceUtil's stored settings must be an AppSettingsStore. Otherwise the callback
            // gets false at once, on the calling thread.
            if (syncManager == null || database == null || !((ALDatabase) database).initialized || deviceUtil == null || !(deviceUtil.storageHolder.settings instanceof AppSettingsStore)) {

                SydalioLogger.logError("update called when database is not initiated!");
                callback.onComplete(false);

            } else {
                SydalioLogger.verbose("update called with parameters groups: %s and languages: %s", groups, languages);

                // The task records appInfo.enabled now, on the calling thread, before it is
                // queued.
                UpdateTask updateTask = new UpdateTask(this, groups, languages);
                updateTask.callback = callback;

                // The method's lock covers only scheduling. When the task is posted, the update
                // itself runs later on the worker thread, after any task queued before it.
                if (postToThread) {
                    postToWorker(updateTask);
                } else {
                    updateTask.run();
                }
            }

        }

    }

    /* setLanguage functions */

    /**
     * Set language with language code or name.
     *
     * @param language the new language, or null to revert to the system language.
     * @param persist  whether the language should be stored across app restarts.
     * @return true if the language has been changed, false if it wasn't successful (parse error or language not found).
     */
    public final boolean setLanguage(String language, boolean persist) throws DatabaseNotInitialisedException {

        // Check to see if initialisation has happened
        if (!initialized) {
            SydalioLogger.warn("Warning 24b - Sydalio is not initialised yet. Can't set any language.");
            return false;
        }

        // Same test-mode expression as in initialize(); in those runs there is no database to look
        // the language up in.
        boolean allowImoverConfig = ALDeviceUtil.isTestEnvironment() && !ALDeviceUtil.isRobolectric() || ALDeviceUtil.isRobolectric() && !settings.robolectricEnabled;

        if (allowImoverConfig) {
            SydalioLogger.warn("Warning 24 - Sydalio.setLanguage() is not working running Unit tests.");
            return false;
        }

        // deviceUtil can still be null while initialized is true, when initialize() threw before
        // creating it and initTask marked the instance initialized.
        if (deviceUtil == null) {
            SydalioLogger.error(ErrorCode._24, null, "Sydalio.setLanguage() is not working. Sydalio is not correctly initialised, please contact Sydalio support.");
            return false;
        }
        StringResolver resourceResolver = stringStore;
        // This local shadows the settings field and holds the database, which is cast to
        // ALDatabase for hasLanguage below.
        SettingsAccess settings = database;
        SettingsHolder systemHolder = deviceUtil.storageHolder;

        // If the language is null - user wants to rollback to the system default
        if (language == null) {
            // Returns true without consulting the database, so a null request succeeds whenever
            // deviceUtil exists.
            systemHolder.settings.clearLanguage();

            // Reset the stored locale
            deviceUtil.storedLocale = null;

            SydalioLogger.debug("Language has been reset and will revert to system language on restart.");

            // Set to system default locale and update Sydalio to it
            deviceUtil.setDeviceLocale(deviceUtil.defaultLocale);
            deviceUtil.updateLanguageIfChanged(resourceResolver.context.getResources());

            return true;
        }

        // The second element from splitLocale is the form used for database lookups and stored
        // under SydalioLanguage.
        String parsedLanguage = ALDeviceUtil.splitLocale(language)[1];
        // Map the parsed language to its edited name if there is one
        Map languageMapping = deviceUtil.localeSettings.languageMap;
        // The language map is optional. A missing or empty edited name keeps the parsed value; a
        // non-empty entry for the parsed code replaces it before any lookup.
        if (languageMapping != null) {
            String editedName = (String) languageMapping.get(parsedLanguage);
            if (editedName != null && !editedName.isEmpty()) {
                parsedLanguage = editedName;
            }
        }
        // From here on only the mapped name is used: the database support check, the stored
        // preference and the Locale are all built from it.
        SydalioLogger.debug("Language change requested with %s, was parsed to %s", language, parsedLanguage);

        // Check to see if we actually support it
        if (!((ALDatabase) settings).hasLanguage(parsedLanguage)) {
            SydalioLogger.warn("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!", parsedLanguage);
            return false;
        }

        // Check the current language settings
        String currentLanguage = systemHolder.settings.getLanguage();

        Locale tempLocale = ALDeviceUtil.toLocale(parsedLanguage);
        SydalioLogger.debug("Language change requested to locale %s", tempLocale);
        // The change is skipped only when both match: the stored language and the JVM default
        // locale. If the stored language matches but Locale.getDefault() differs, the locale is
        // applied again.
        if (parsedLanguage.equals(currentLanguage) && Locale.getDefault().equals(tempLocale)) {
            SydalioLogger.debug("Current language already is %s", parsedLanguage);
            return true;
        }

        // With persist set, the mapped name is stored under SydalioLanguage. Otherwise any stored
        // language is cleared, so the new language applies now but is not kept for the next start.
        if (persist) {
            // Permanently save the language
            SharedPreferences.Editor editor = systemHolder.settings.preferences.edit();

            editor.putString("SydalioLanguage", parsedLanguage);
            editor.apply();
        } else {
            // Just use for this session
            systemHolder.settings.clearLanguage();
        }
        // storedLocale is set in both cases; setDeviceLocale and updateCurrentLanguage then apply
        // it.
        deviceUtil.storedLocale = tempLocale;

        // Set the locale to the chosen language and update Sydalio
        deviceUtil.setDeviceLocale(tempLocale);
        deviceUtil.updateCurrentLanguage(tempLocale);

        // currentLanguage is null when no language was stored before.
        SydalioLogger.info("Language changed to %s from %s", parsedLanguage, currentLanguage);

        return true;
    }

    /**
     * Internal method to ensure worker handler and thread are initialised.
     *
     * @param runnable the runnable to post to the worker handler.
     */
    public final void postToWorker(Runnable runnable) {
        // The thread and handler are created on first use, with the thread at
        // THREAD_PRIORITY_DISPLAY; both init() and update() call this.
        if (handlerThread == null || workerHandler == null) {
            handlerThread = new HandlerThread("Sydalio", android.os.Process.THREAD_PRIORITY_DISPLAY);
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        // A delay of zero appends the runnable to the looper's queue, so tasks on this single
        // thread run one at a time, in posting order.
        workerHandler.postDelayed(runnable, 0);
    }

    /**
     * Entry point that prepares settings and logging, stores the context in stringStore, starts
     * initTask and blocks the caller until initialized is true. If the instance is already
     * initialized, it only refreshes the cached resources.
     */
    public final void init(Context baseContext) {

        SydalioLogger.verbose("Sydalio init");

        // A repeated init only checks whether the new context's Resources or locales have changed.
        if (initialized) {
            SydalioLogger.verbose("Sydalio already initialized");
            this.refreshResources(baseContext);
            return;
        }

        // A null context is reported, and the method returns before anything is posted, so it does
        // not block.
        if (baseContext == null) {
            SydalioLogger.getInstance().reportError(ErrorCode._162, null, "Context can not be null.");
            return;
        }

        synchronized (this) {
            // Synchronized on ALInternal, the lock initialize() holds, so settings cannot be
            // swapped while initialize() runs. A placeholder without a context is replaced.
            if (settings == null || !settings.hasContext) {
                settings = new AppSettings(baseContext);
            }
        }


        // loggingPaused works as a once-only guard here: the first init sets it and applies the
        // level, and later calls leave the level alone. Test runs are fixed to the "i" level.
        if (ALDeviceUtil.isTestEnvironment()) {
            SydalioLogger sydalioLogger = SydalioLogger.getInstance();
            Console.printToStdout = true;
            if (!sydalioLogger.loggingPaused) {
                sydalioLogger.loggingPaused = true;
                sydalioLogger.setLogLevelByName("i");
                SydalioLogger.debug("LogLevel: %d", sydalioLogger.logLevel);
            }
        } else {
            SydalioLogger sydalioLogger = SydalioLogger.getInstance();
            // Outside tests the level comes from the freshly built settings.
            String logLevelString = settings.logLevel;
            if (!sydalioLogger.loggingPaused) {
                sydalioLogger.loggingPaused = true;
                sydalioLogger.setLogLevelByName(logLevelString);
                SydalioLogger.debug("LogLevel: %d", sydalioLogger.logLevel);
            }

        }


        // Must happen before initTask runs, because initTask passes stringStore.context to
        // initialize().
        stringStore.setContext(baseContext, false);

        //set pending tasks to worker thread;
        if (postToThread) {
            postToWorker(initTask);
        } else {
            // Inline run when postToThread is false; initialized is then already true, and the
            // wait below does not block.
            initTask.run();
        }

        /*
          Wait until the initialization has completed.
         */
        synchronized (initTask) {
            try {
                // The volatile flag is tested before each wait. A notifyAll that fired before this
                // block was entered is therefore not missed, and a spurious wakeup simply waits
                // again.
                while (!initialized) {
                    // Releases the lock on initTask and waits until notify is called
                    initTask.wait();
                }
            } catch (InterruptedException p) {
                // If the worker has not yet entered initTask, it is blocked on this lock, so
                // initialize() runs here on the caller's thread. The worker's later call then
                // returns at the initialized check.
                SydalioLogger.info("Init interrupted: " + p.getMessage());
                if (!initialized) {
                    try {
                        initialize(baseContext);
                    } catch (SydalioSetupException e) {
                        // Exceptions from this direct call are split by subtype into three error
                        // codes, tested in this order.
                        if (e instanceof BaseException) {
                            SydalioLogger.getInstance().reportError(ErrorCode._173a, e, "Sydalio initialization went wrong.");
                        } else if (e instanceof DatabaseNotInitialisedException) {
                            SydalioLogger.getInstance().reportError(ErrorCode._173b, e, "Sydalio initialization went wrong.");
                        } else {
                            SydalioLogger.getInstance().reportError(ErrorCode._173c, e, "Sydalio initialization went wrong.");
                        }
                    }
                }
            } catch (Exception e) {
                // Any other exception inside the wait block is reported, and init() returns,
                // possibly before initialization has finished.
                SydalioLogger.getInstance().reportError(ErrorCode._173, e, "Sydalio initialization went wrong.");
            }
        }

    }

    /**
     * Lets deviceUtil react to a new Resources object or locale list, and skips the work when both
     * are the same objects seen last time.
     */
    public final void refreshResources(Context context) {
        Resources resources = context.getResources();
        Resources cachedResources = (Resources) resourcesRef.get();
        LocaleList locales = resources.getConfiguration().getLocales();
        Object cachedLocales = localesRef.get();
        // Identity, not equality, is compared: an equal but distinct LocaleList still triggers the
        // update, and a cleared weak reference yields null, which never matches.
        if (resources == cachedResources && locales == cachedLocales) {
            return;
        }
        ALDeviceUtil currentDeviceUtil = deviceUtil;
        if (currentDeviceUtil != null) {
            // deviceUtil is null before initialize() creates it and after the unit-test early
            // return; in that case only the cache is refreshed.
            currentDeviceUtil.updateLanguageIfChanged(resources);
        }
        resourcesRef = new WeakReference<>(resources);
        localesRef = new WeakReference<>(locales);
    }

    /**
     * Builds the draft mode dialog once, with a DraftModeCallback over the database settings, and
     * returns the cached dialog afterwards. Before a complete initialization, the first call
     * throws a RuntimeException.
     */
    public final DraftModeDialog getDraftModeDialog() throws UserSettingsException {
        if (draftDialog == null) {
            if (!initialized || database == null || !((ALDatabase) database).initialized) {
                throw new RuntimeException("Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }
            AppSettingsStore dbSettings = ((ALDatabase) database).getSettings();
            draftDialog = new DraftModeDialog(this.database, new DraftModeCallback(dbSettings, this));
        }
        return draftDialog;
    }

    /**
     * Depth-first walk of a view tree that appends a ViewTextInfo with screen bounds for each
     * text, hint and known menu title it finds, visiting a view before its children. A view counts
     * as keyed only when its tag holds a key for which the translator reports a translation.
     */
    public static void collectStrings(View view, ViewCollector collector) {

        //verbose output of current view
        SydalioLogger.verbose("visiting view: %s", view.getClass().getName());


        // Matching on the class name avoids a compile-time dependency on Compose; the flag is
        // shared through collector.internal.
        if (view.getClass().getName().contains("AndroidComposeView")) {
            //jetpack compose
            collector.internal.composeDetected = true;
        }

        //view has a key
        if (view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null && collector.internal.translator.hasTranslation((String) view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY))) {

            // Keyed text: the tag key is sent together with the view's current text.
            SydalioLogger.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", view, (String) view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY));

            try {
                //get key and string
                CharSequence currentString = null;
                if (view instanceof TextView) {
                    currentString = ((TextView) view).getText();
                } else {
                    // A view that is not a TextView is read through a public no-argument getText
                    // found by reflection; a view without one throws here, and the exception is
                    // only logged.
                    Method method = view.getClass().getMethod("getText", new Class[0]);
                    currentString = (CharSequence) method.invoke(view, null);
                }

                // A null text is recorded as empty, so the key still appears in the upload.
                if (currentString == null) {
                    currentString = "";
                }

                collector.infos.add(createStringPosition((String) view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY), currentString.toString(), view));

            } catch (Exception e) {
                SydalioLogger.warn("Screenshot Text with key Exception: " + e.getMessage());
            }

        } else {
            // Without a usable key only TextView text is collected, with an empty key marking it
            // as keyless; a null text adds nothing.
            try {
                //get only string
                CharSequence currentString = null;
                if (view instanceof TextView) {
                    currentString = ((TextView) view).getText();
                }
                if (currentString != null) {
                    collector.infos.add(createStringPosition("", currentString.toString(), view));
                }

            } catch (Exception e) {
                SydalioLogger.warn("Screenshot Text without key Exception: " + e.getMessage());
            }
        }

        // The parent's class hierarchy is searched by simple name, so subclasses of
        // TextInputLayout also count. Hints inside one are positioned with the parent's bounds
        // instead of the field's.
        boolean parentIsTextInputLayout = ALDeviceUtil.hasSimpleNameInHierarchy("TextInputLayout", view.getParent().getClass());


        // Hints follow the same keyed and keyless split as text, using the separate hint key tag
        // and getHint.
        if (view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY) != null && collector.internal.translator.hasTranslation((String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY))) {

            SydalioLogger.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", view, (String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY));


            try {
                //get key and string
                CharSequence currentString = null;
                if (view instanceof TextView) {
                    currentString = ((TextView) view).getHint();
                } else {
                    Method method = view.getClass().getMethod("getHint", new Class[0]);
                    currentString = (CharSequence) method.invoke(view, null);
                }
                if (currentString == null) {
                    currentString = "";
                }

                if (parentIsTextInputLayout) {
                    collector.infos.add(createStringPosition((String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY), currentString.toString(), (View) view.getParent()));
                } else {
                    collector.infos.add(createStringPosition((String) view.getTag(R.id.SYDALIO_HINT_STRINGID_KEY), currentString.toString(), view));
                }

            } catch (Exception e) {
                SydalioLogger.warn("Screenshot Hint with key Exception: " + e.getMessage());
            }

        } else {
            try {
                //get only string
                CharSequence currentString = null;
                if (view instanceof TextView) {
                    currentString = ((TextView) view).getHint();
                }
                if (currentString != null) {

                    if (parentIsTextInputLayout) {
                        collector.infos.add(createStringPosition("", currentString.toString(), (View) view.getParent()));
                    } else {
                        collector.infos.add(createStringPosition("", currentString.toString(), view));
                    }

                }

            } catch (Exception e) {
                SydalioLogger.warn("Screenshot Hint without key Exception: " + e.getMessage());
            }
        }

        // Action bar items are matched by simple class name. The view id is turned into its
        // resource entry name and looked up in the menu metadata without a group.
        if (view.getClass().getSimpleName().equals("ActionMenuItemView")) {
            // check for exported keys
            try {
                Context context = view.getContext();
                String menuItemId = collector.internal.stringStore.getEntryName(view.getId(), context);
                MenuModel currentMenuMeta = ALDeviceUtil.sydalioMeta.findMenu(null, menuItemId);

                if (currentMenuMeta != null) {
                    if (currentMenuMeta.title != null) {
                        String itemTitle = null;

                        try {
                            // The title is read from the item's private mItemData.mTitle by
                            // reflection; any failure leaves itemTitle null, and no entry is
                            // added.
                            Field itemDataField = view.getClass().getDeclaredField("mItemData");
                            itemDataField.setAccessible(true);
                            Object itemData = itemDataField.get(view);
                            Field titleField = itemData.getClass().getDeclaredField("mTitle");
                            titleField.setAccessible(true);
                            Object title = titleField.get(itemData);

                            itemTitle = title.toString();
                        } catch (Exception e) {
                            itemTitle = null;
                        }

                        if (itemTitle != null) {
                            collector.infos.add(createStringPosition(currentMenuMeta.title, itemTitle, view));
                        }
                    }
                    // The condensed title is read the same way, from mTitleCondensed, and sent
                    // under the condensed-title key.
                    if (currentMenuMeta.titleCondensed != null) {
                        String itemTitleCondensed = null;

                        try {
                            Field itemDataField = view.getClass().getDeclaredField("mItemData");
                            itemDataField.setAccessible(true);
                            Object itemData = itemDataField.get(view);
                            Field titleCondensedField = itemData.getClass().getDeclaredField("mTitleCondensed");
                            titleCondensedField.setAccessible(true);
                            Object titleCondensed = titleCondensedField.get(itemData);

                            itemTitleCondensed = titleCondensed.toString();
                        } catch (Exception e) {
                            itemTitleCondensed = null;
                        }

                        if (itemTitleCondensed != null) {
                            collector.infos.add(createStringPosition(currentMenuMeta.titleCondensed, itemTitleCondensed, view));
                        }
                    }
                }
            } catch (Exception e) {}
        }

        // Navigation drawer items get no entries here. Instead, each item TextView receives the
        // metadata title key as its tag, and the child recursion at the end then collects it
        // through the keyed text path.
        if (view instanceof NavigationMenuView) {
            try {
                NavigationMenuView viewType = (NavigationMenuView) view;
                // Menu items are flattened depth-first and consumed in order, one per adapter
                // position holding a NavigationMenuItemView or a TextView. For example, menu [A, B
                // with submenu B1] gives [A, B, B1], and a holder of another type consumes
                // nothing.
                ArrayList<MenuItem> menuItems = collectMenuItems(((NavigationView) viewType.getParent()).getMenu());
                for (int x = 0; x < viewType.getChildCount(); x++) {
                    RecyclerView.ViewHolder holder = ((NavigationMenuView) view).findViewHolderForAdapterPosition(x);
                    if (holder != null) {
                        View itemView = holder.itemView;
                        MenuItem menuItem = null;
                        TextView textView = null;
                        if (itemView instanceof NavigationMenuItemView) {
                            // Within an item view the last TextView child wins, since the loop
                            // overwrites textView. When the item list is already empty, remove(0)
                            // throws, and the catch below ends the tagging for the remaining
                            // positions.
                            menuItem = menuItems.remove(0);
                            for (int j = 0; j < ((NavigationMenuItemView) itemView).getChildCount(); j++) {
                                if (((NavigationMenuItemView) itemView).getChildAt(j) instanceof TextView) {
                                    textView = (TextView) ((NavigationMenuItemView) itemView).getChildAt(j);
                                }
                            }
                        } else if (itemView instanceof TextView) {
                            menuItem = menuItems.remove(0);
                            textView = (TextView) itemView;
                        }
                        if (textView != null && menuItem != null) {
                            String menuItemId = collector.internal.stringStore.getEntryName(menuItem.getItemId(), itemView.getContext());
                            MenuModel currentMenuMeta = ALDeviceUtil.sydalioMeta.findMenu(null, menuItemId);

                            if (currentMenuMeta != null) {
                                // The tag is set whenever metadata exists, even when its title key
                                // is null.
                                textView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, currentMenuMeta.title);
                            }
                        }
                    }

                }
            } catch (Exception e) {
                // ignore
            }
        }

        // For the Material class, the label fields are named largeLabel and smallLabel and are
        // declared on its superclass. Any other class with this simple name is read from its own
        // mLargeLabel and mSmallLabel.
        if (view.getClass().getSimpleName().equals("BottomNavigationItemView")) {
            // check for exported keys
            try {
                Context context = view.getContext();
                String menuItemId = collector.internal.stringStore.getEntryName(view.getId(), context);
                MenuModel currentMenuMeta = ALDeviceUtil.sydalioMeta.findMenu(null, menuItemId);

                if (currentMenuMeta != null && currentMenuMeta.title != null) {

                    String largeLabelText = null;
                    try {
                        Field field;
                        if ("com.google.android.material.bottomnavigation.BottomNavigationItemView".equals(view.getClass().getName())) {
                            field = view.getClass().getSuperclass().getDeclaredField("largeLabel");
                        } else {
                            field = view.getClass().getDeclaredField("mLargeLabel");
                        }
                        field.setAccessible(true);
                        TextView textView = (TextView) field.get(view);
                        largeLabelText = textView.getText().toString();
                    } catch (Exception e) {
                        largeLabelText = null;
                    }

                    if (largeLabelText != null) {
                        collector.infos.add(createStringPosition(currentMenuMeta.title, largeLabelText, view));
                    }
                }
                if (currentMenuMeta != null && currentMenuMeta.titleCondensed != null) {

                    String smallLabelText = null;
                    try {
                        Field field;
                        if ("com.google.android.material.bottomnavigation.BottomNavigationItemView".equals(view.getClass().getName())) {
                            field = view.getClass().getSuperclass().getDeclaredField("smallLabel");
                        } else {
                            field = view.getClass().getDeclaredField("mSmallLabel");
                        }
                        field.setAccessible(true);
                        TextView textView = (TextView) field.get(view);
                        smallLabelText = textView.getText().toString();
                    } catch (Exception e) {
                        // label not available
                    }

                    if (smallLabelText != null) {
                        collector.infos.add(createStringPosition(currentMenuMeta.titleCondensed, smallLabelText, view));
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }

        // Children are visited after the view's own checks, which lets the navigation tags set
        // above take effect in the same walk.
        if (view instanceof ViewGroup) {
            ViewGroup viewType = (ViewGroup) view;
            for (int i = 0; i < viewType.getChildCount(); i++) {
                View v = viewType.getChildAt(i);
                collectStrings(v, collector);
            }
        }

    }

    /**
     * Flattens a menu in pre-order, each item followed by all items of its submenu. For example,
     * [A, B(B1, B2), C] becomes [A, B, B1, B2, C].
     */
    public static ArrayList<MenuItem> collectMenuItems(Menu menu) {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItems.add(menuItem);
            if (menuItem.hasSubMenu()) {
                menuItems.addAll(collectMenuItems(menuItem.getSubMenu()));
            }
        }
        return menuItems;
    }

    /**
     * Packs the key, the text, and the view's on-screen position and current size into a
     * ViewTextInfo. The bounds are read at call time, so a view that has not been laid out yet
     * reports zero width and height.
     */
    public static ViewTextInfo createStringPosition(String key, String currentString, View view) {
        int[] locOnScreen = new int[2];
        view.getLocationOnScreen(locOnScreen);
        int currentWidth = view.getWidth();
        int currentHeight = view.getHeight();
        return new ViewTextInfo(view, key, currentString, locOnScreen[0], locOnScreen[1], currentWidth, currentHeight);
    }


    /**
     * Selects the capture method: version 2 uses ScreenshotCapturer and version 3 the current
     * activity, each falling back to version 1 on its capture exception, and any other number goes
     * straight to version 1. Version 1 composes all given views into one PNG at their screen
     * positions.
     */
    public static ScreenshotResult captureScreenshot(int userScreenshotVersion, ArrayList<View> viewArray) {
        if (userScreenshotVersion == 2) {
            try {
                SydalioLogger.info("Taking screenshot with sydalio screenshot version 2");
                return ScreenshotCapturer.captureScreenshot();
            } catch (ScreenshotCapturer.CaptureException e) {
                SydalioLogger.error(ErrorCode._190, e, "Error capturing screenshot. Falling back to default screenshot method.");
            }
        } else if (userScreenshotVersion == 3) {
            SydalioLogger.info("Taking screenshot with sydalio screenshot version 3");
            try {
                return ActivityScreenshotCapturer.capture(ALDeviceUtil.getCurrentActivity());
            } catch (ActivityScreenshotCapturer.CaptureException e) {
                SydalioLogger.getInstance().reportError(ErrorCode._820a, e, "Capturing screenshot failed.");
                return captureScreenshot(1, viewArray);
            }
        }

        SydalioLogger.info("Taking screenshot with sydalio screenshot version 1");

        String deviceLanguage = ALDeviceUtil.currentLocaleTag;
        ScreenshotResult screenshotResult = null;

        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;


        // An empty list or zero-sized views give a null result after a warning.
        if (viewArray.size() == 0) {
            SydalioLogger.warn("CaptureScreenshot failed : views is null or empty!");
        } else {
            // The final image is as wide as the widest view and as tall as the tallest; each view
            // is drawn at its screen coordinates within that canvas.
            int maxHeight = 0;
            int maxWidth = 0;

            for (int i = 0; i < viewArray.size(); i++) {
                if (viewArray.get(i).getWidth() > maxWidth) {
                    maxWidth = viewArray.get(i).getWidth();
                }
                if (viewArray.get(i).getHeight() > maxHeight) {
                    maxHeight = viewArray.get(i).getHeight();
                }
            }

            if (maxWidth != 0) {
                if (maxHeight != 0) {
                    Canvas finalCanvas = null;
                    Bitmap finalBitmap = null;
                    ByteArrayOutputStream stream = null;
                    try {

                        int[] locOnScreen = new int[2];
                        for (int j = 0; j < viewArray.size(); j++) {

                            View view = viewArray.get(j);

                            // Window type and alpha are only logged; the window flags and
                            // dimAmount are used further down.
                            WindowManager.LayoutParams params = ALDeviceUtil.getLayoutParamsForView(view);
                            Integer type = params.type;
                            Float alpha = params.alpha;

                            Context context = view.getContext();
                            if (context != null) {
                                // The ContextWrapper unwrapping only serves the debug log line.
                                while (context instanceof ContextWrapper) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                }
                            } else {
                                SydalioLogger.debug("getActivityFromView view is null!");
                            }

                            SydalioLogger.debug("drawing view type : %s, alpha :%s, view %s, context : %s", type, alpha, view, context);

                            // Each view is drawn into its own bitmap, at its current size, before
                            // being placed on the canvas.
                            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                            view.draw(new Canvas(bitmap));


                            // view.draw() does not render SurfaceViews (camera), copy their content separately
                            ArrayList<SurfaceView> surfaceViews = new ArrayList<>();
                            // SurfaceViews inside the view are gathered, their pixels copied into
                            // separate bitmaps, and these bitmaps drawn over the view's bitmap at
                            // each SurfaceView's left and top.
                            ALDeviceUtil.collectSurfaceViews(surfaceViews, view);

                            PixelCopySync pixelCopy = new PixelCopySync();
                            for (int i = 0; i < surfaceViews.size(); i++) {

                                SurfaceView surfaceView = surfaceViews.get(i);

                                Bitmap surfaceBitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);

                                pixelCopy.requestCopy(surfaceView, surfaceBitmap);

                                Canvas customCanvas = new Canvas(bitmap);
                                customCanvas.drawBitmap(surfaceBitmap, surfaceView.getLeft(), surfaceView.getTop(), null);
                            }

                            view.getLocationOnScreen(locOnScreen);

                            if (finalBitmap == null) {
                                // The final bitmap is created for the first view only, so every
                                // later view is drawn over the earlier ones in list order.
                                finalBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
                                finalCanvas = new Canvas(finalBitmap);
                            }

                            boolean dimBackgroundDrawn = false;
                            // A window with FLAG_DIM_BEHIND darkens everything already drawn
                            // before the window itself is placed. For example, dimAmount 0.6 gives
                            // alpha round(153.0) = 153 over black.
                            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                                SydalioLogger.debug("Dimmed Background detected! Drawing!! Amount %s", params.dimAmount);

                                finalCanvas.drawARGB(Math.round(params.dimAmount * 255.0F), 0, 0, 0);
                                dimBackgroundDrawn = true;
                            }

                            SydalioLogger.debug("screen w: %s, h: %s", finalBitmap.getWidth(), finalBitmap.getHeight());

                            SydalioLogger.debug("drawing view - img w %s view w %s, img h %s view %s", bitmap.getWidth(), view.getWidth(), bitmap.getHeight(), view.getHeight());
                            SydalioLogger.debug("view elevation : %s", view.getElevation());

                            /*
                                    DRAW THE VIEW INTO THE FINAL CANVAS, locOnScreen hands over position of view.
                             */
                            finalCanvas.drawBitmap(bitmap, locOnScreen[0], locOnScreen[1], null);
                            // A faint outline marks a window smaller than the canvas when no dim
                            // was drawn: black, 1px stroke, alpha 36, inset by padding. For
                            // example, a 400x300 view at (100, 200) with padding 10 gives the
                            // rectangle from (110, 210) to (490, 490).
                            if (!dimBackgroundDrawn && (bitmap.getWidth() != finalBitmap.getWidth() || bitmap.getHeight() != finalBitmap.getHeight())) {
                                SydalioLogger.debug("drawing borders!");

                                Paint paint = new Paint();
                                paint.setColor(Color.BLACK);

                                paint.setStrokeWidth(1f);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAlpha(36);

                                finalCanvas.drawRect(locOnScreen[0] + view.getPaddingLeft(), locOnScreen[1] + view.getPaddingTop(), locOnScreen[0] + bitmap.getWidth() - view.getPaddingRight(), locOnScreen[1] + bitmap.getHeight() - view.getPaddingBottom(), paint);
                            }
                        }

                        stream = new ByteArrayOutputStream();

                        // PNG is lossless, so the quality value 100 does not change the output;
                        // both the bytes and the bitmap are returned.
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                        return new ScreenshotResult(maxWidth, maxHeight, finalBitmap, stream.toByteArray());

                    } catch (Exception e) {
                        // After an exception, a result is built only if the stream already exists,
                        // holding whatever bytes it received; otherwise null is returned.
                        SydalioLogger.debug("Exception capturing screenshot! %s", e);
                        if (stream != null) {
                            screenshotResult = new ScreenshotResult(maxWidth, maxHeight, finalBitmap, stream.toByteArray());
                        }
                    }
                } else {
                    SydalioLogger.warn("captureScreenshot failed : could not get view's height and width!");
                }

            } else {
                SydalioLogger.warn("captureScreenshot failed : could not get view's height and width!");
            }
        }


        return screenshotResult;
    }

    /**
     * Collects the strings of each non-null view, then captures one screenshot of all of them with
     * the configured version and passes both to uploadScreen. An exception before the upload ends
     * with NO_REQUEST_SENT on the listener.
     */
    public final void captureScreenshotOfView(ArrayList<View> views, String screenshotTag, boolean flag, ApiRequest.ResponseListener listener) {
        SydalioLogger.debug("captureScreenshotOfView called with parameters screenTag: %s", screenshotTag);
        RequestStatus requestStatus = RequestStatus.NO_REQUEST_SENT;
        // Nothing is captured without a tag; the listener is told that no request was sent.
        if (screenshotTag == null || screenshotTag.isEmpty()) {
            SydalioLogger.logError("No Label supplied! Supply a screen label to upload a screenshot.");
            listener.onStatus(requestStatus);
            return;
        }
        try {
            ArrayList<ViewTextInfo> stringPositions = new ArrayList<>();
            ArrayList<ViewTextInfo> subviewInfo;
            ArrayList<View> capturedViews = new ArrayList<>();

            Context context = null;

            for (int i = 0; i < views.size(); i++) {
                View currentView = views.get(i);
                // Null entries are skipped and are also left out of the screenshot.
                if (currentView == null) {
                    SydalioLogger.warn("collectStringsInView failed : view is null!");
                    subviewInfo = null;
                    continue;
                } else {
                    capturedViews.add(currentView);
                    subviewInfo = new ArrayList<>();
                    try {
                        // Each view gets its own list, so an exception partway through one walk
                        // still keeps the entries that walk had already added.
                        ViewCollector collector = new ViewCollector(this, subviewInfo);
                        collectStrings(currentView, collector);
                    } catch (Exception e) {
                        SydalioLogger.warn("Exception while collecting strings : %s", e);
                    }
                }
                stringPositions.addAll(subviewInfo);

                // With extendedKeyCheck, one log entry per view is queued for the error reporter.
                // It is stamped in UTC with second precision, and the X pattern prints Z for UTC.
                if (settings.extendedKeyCheck) {
                    // Submit a report so the view logs of this capture become visible
                    SydalioLogger logger = SydalioLogger.getInstance();
                    Exception reportException = new Exception();
                    String message = String.format(Locale.US, "Temporarily submitting this error to see the logs of the views when capturing a screenshot.");
                    String deviceLanguage = ALDeviceUtil.currentLocaleTag;
                    Date date = new Date();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.UK);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String timestamp = dateFormat.format(date);
                    LogUtils.LogEntry entry = new LogUtils.LogEntry(ErrorCode._0tmp1, message, reportException, timestamp, logger.logEntries);
                    logger.errorReporter.enqueue(entry);
                }
                if (context == null) {
                    context = currentView.getContext();
                }
            }

            SydalioLogger.debug("number of stringPositions found %s", stringPositions.size());

            // The screenshot version comes from settings, and flag is passed on as the OCR
            // request.
            uploadScreen(screenshotTag, stringPositions, captureScreenshot(settings.screenshotVersion, capturedViews), flag, listener);

        } catch (Exception e) {
            SydalioLogger.debug("Exception while capturing screenshot : %s", e);
            listener.onStatus(requestStatus);
        }
    }

    /**
     * Translates every item of a menu in place and recurses into the submenus of items that have
     * an id. Metadata keys take precedence over translating the item's current text.
     */
    public final void localizeMenu(String menuGroup, Menu menuItems, boolean isRootLevel) {

        if (isRootLevel) {
            SydalioLogger.info("localize Menu!");
        }

        StringResolver resourceResolver = stringStore;

        // Needs the context that init() gives stringStore, to turn item ids into resource entry
        // names.
        if (!resourceResolver.isContextSet()) {
            SydalioLogger.warn("can't localize menu, did you run Sydalio.init()?");
            return;
        }
        int menuSize = menuItems.size();

        for (int i = 0; i < menuSize; i++) {
            MenuItem menuItem = menuItems.getItem(i);

            // Only positive ids can be looked up; an item added without an id has 0 and takes the
            // keyless branch below.
            if (menuItem.getItemId() > 0) {
                String menuItemId = resourceResolver.getResourceEntryName(menuItem.getItemId(), null);
                // When the entry name cannot be found, the current texts are translated as values,
                // and submenus are still visited.
                if (menuItemId == null) {
                    SydalioLogger.logError("Could not find menuId!");
                    menuItem.setTitle(translator.localizeValue(menuItem.getTitle()));
                    menuItem.setTitleCondensed(translator.localizeValue(menuItem.getTitleCondensed()));
                    if (menuItem.hasSubMenu()) {
                        localizeMenu(menuGroup, menuItem.getSubMenu(), false);
                    }
                    continue;
                }
                MenuModel currentMenuMeta = ALDeviceUtil.sydalioMeta.findMenu(menuGroup, menuItemId);

                if (currentMenuMeta == null) {
                    SydalioLogger.logError("Could not find menu metadata for: " + menuGroup + " with id: " + menuItemId);
                    menuItem.setTitle(translator.localizeValue(menuItem.getTitle()));
                    menuItem.setTitleCondensed(translator.localizeValue(menuItem.getTitleCondensed()));
                } else {
                    String titleKey = currentMenuMeta.title,
                            titleCondensedKey = currentMenuMeta.titleCondensed,
                            tooltipKey = currentMenuMeta.tooltipText;
                    // Title, condensed title and tooltip are each chosen separately: a metadata
                    // key is looked up directly, and a missing key falls back to translating the
                    // current text. For example, an item with only a title key still has its
                    // tooltip translated by value.
                    menuItem.setTitle(titleKey == null ? translator.localizeValue(menuItem.getTitle()) : translator.getStringByKey(null, titleKey));
                    menuItem.setTitleCondensed(titleCondensedKey == null ? translator.localizeValue(menuItem.getTitleCondensed()) : translator.getStringByKey(null, titleCondensedKey));
                    menuItem.setTooltipText(tooltipKey == null ? translator.localizeValue(menuItem.getTooltipText()) : translator.getStringByKey(null, tooltipKey));
                }
                if (menuItem.hasSubMenu()) {
                    localizeMenu(menuGroup, menuItem.getSubMenu(), false);
                }

            } else if (!settings.translateKeylessStrings) {
                // Keyless items are translated only when translateKeylessStrings is on, and their
                // submenus are not visited in either branch.
                SydalioLogger.warn("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", menuItem.getTitle());
            } else {
                menuItem.setTitle(translator.localizeValue(menuItem.getTitle()));
                menuItem.setTitleCondensed(translator.localizeValue(menuItem.getTitleCondensed()));

            }
        }
    }

    /**
     * Uploads the given screenshot and the corresponding string positions to the Sydalio service
     *
     * @param screenTag       the screenshot tag
     * @param stringPositions a list of the ViewTextInfo of the given view in order to be uploaded
     */
    public final void uploadScreen(String screenTag, ArrayList<ViewTextInfo> stringPositions, ScreenshotResult screenshotData, boolean useOCR, ApiRequest.ResponseListener listener) {
        SydalioLogger.debug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenTag, screenshotData);
        Uploader apiSender = updateManager;
        // The Compose flag set during collection forces OCR on, whatever useOCR says.
        boolean composeDetected = this.composeDetected;
        SettingsAccess apiDatabase = apiSender.database;
        ALDeviceUtil apiDeviceUtil = apiSender.deviceUtil;
        RequestStatus requestStatus = RequestStatus.NO_REQUEST_SENT;
        try {
            DeviceInfoPayload deviceInfo = new DeviceInfoPayload(apiDeviceUtil);
            // An empty tag stops the upload before any request is built.
            if (screenTag.isEmpty()) {
                SydalioLogger.warn("No screenshot tag was specified.");
                listener.onStatus(requestStatus);
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            ArrayList<ViewTextInfo> uploadPositions;
            if (apiSender.settings.extendedKeyCheck) {
                // Keyless strings are only kept when they start with 48 zero-width characters
                uploadPositions = new ArrayList<>();
                positions:
                for (int i = 0; i < stringPositions.size(); i++) {
                    ViewTextInfo info = stringPositions.get(i);
                    String text = info.text;
                    // Null or empty texts are dropped, and keyed entries are kept. A keyless entry
                    // survives only if it is longer than 48 chars and its first 48 are all among
                    // the four zero-width characters; 47 zero-width chars followed by a letter is
                    // dropped.
                    if (text != null && !text.isEmpty()) {
                        String key = info.key;
                        if (key == null || key.isEmpty()) {
                            if (text.length() <= 48) {
                                continue;
                            }
                            for (int c = 0; c < 48; c++) {
                                char charAt = text.charAt(c);
                                if (charAt != '\u200b' && charAt != '\u200c' && charAt != '\u200d' && charAt != '\ufeff') {
                                    continue positions;
                                }
                            }
                        }
                        uploadPositions.add(info);
                    }
                }
            } else {
                // Without extendedKeyCheck every position is sent, including empty texts.
                uploadPositions = stringPositions;
            }
            params.put("stringPositions", Uploader.toViewMaps(uploadPositions));
            params.put("screenTag", screenTag);
            params.put("useOCR", composeDetected || useOCR);
            params.put("deviceModel", apiDeviceUtil.deviceModelInfo);
            params.put("platform", apiDeviceUtil.platformName);
            params.put("operatingSystem", "" + apiDeviceUtil.osVersion);
            params.put("bundleVersion", apiDeviceUtil.versionName);
            String deviceLanguage = apiDeviceUtil.storageHolder.settings.getLanguage();
            // The stored language is preferred; without one, the current locale's language tag is
            // sent.
            params.put("deviceLanguageLong", deviceLanguage == null ? apiDeviceUtil.currentLocale.toLanguageTag() : deviceLanguage);
            params.put("width", screenshotData.width);
            params.put("height", screenshotData.height);
            ALDatabase alDatabase = (ALDatabase) apiDatabase;
            // The project id is sent only when branching is enabled, and the listener is handed to
            // the request.
            ScreenshotUploadRequest request = new ScreenshotUploadRequest(screenshotData.data, alDatabase.getMobileAppId(), alDatabase.isBranchingEnabled() ? alDatabase.getProjectId() : null, params, deviceInfo, listener);
            // Dispatch goes through the Uploader's request queue.
            apiSender.requestQueue.dispatch(request);
        } catch (Exception e) {
            // Any failure while preparing, including a null screenshot result, is reported, and
            // the listener gets NO_REQUEST_SENT.
            SydalioLogger.error(ErrorCode._165a, e, "Error preparing screenshot upload");
            listener.onStatus(requestStatus);
        }

    }

    /**
     * For each key in the helper's excludedKeys, loads base-language and root-locale values into
     * every bridge. It then walks each asset locale the database supports and feeds every bridge
     * that locale's string, plural and array resources. It returns without waiting and leaves
     * completion to a LatchWaiter thread fed by one ResultCallback per bridge.
     */
    public final void fillMissingStrings(ArrayList<AppBridge> bridges, StringsTagOverlaySubmitCallback callback) {
        ALDeviceUtil deviceUtil = this.deviceUtil;
        if (deviceUtil == null) {
            SydalioLogger.error(ErrorCode._160, null, "DeviceUtil is not initialized. Please call Sydalio.init() first.");
            return;
        }
        SettingsAccess database = this.database;
        LocalizationHelper lh = new LocalizationHelper(database, deviceUtil);

        LocalizationHelper.ResourceHolder rh = new LocalizationHelper.ResourceHolder(stringStore);
        FillCallback vh = new FillCallback(this, callback);
        // The context comes from stringStore, so init() must have run.
        Context context = stringStore.context;

        if (context == null) {
            SydalioLogger.error(ErrorCode._185, null, "No context set. Can't loop through local strings.");
            return;
        }

        /* Loop through local files */
        SydalioLogger.debug("fillMissingStringsFromLocalStrings");

        ALDatabase alDatabase = (ALDatabase) database;
        SydalioLogger.debug("base language %s", alDatabase.getBaseLanguage());

        // A null key set ends the method before any bridge is registered, so the callback is not
        // reached.
        if (lh.excludedKeys == null) {
            SydalioLogger.debug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", Debug.isDebuggerConnected());
            return;
        }
        for (String key : (HashSet<String>) lh.excludedKeys) {

            // Configurations are copied before setLocale, so the app's own resource configuration
            // is left untouched; createConfigurationContext then yields Resources for that locale
            // only.
            Locale locale = ALDeviceUtil.toLocale(alDatabase.getBaseLanguage());
            Configuration config = new Configuration(rh.resources.getConfiguration());
            config.setLocale(locale);
            StringResolver resolver = rh.resourceResolver;
            Resources defaultResources = resolver.context.createConfigurationContext(config).getResources();
            ResourceReader baseResourceHolder = new ResourceReader(deviceUtil, key);
            baseResourceHolder.loadStrings(resolver, defaultResources);
            baseResourceHolder.loadPlurals(resolver, defaultResources);
            baseResourceHolder.loadStringArrays(resolver, defaultResources);

            HashMap baseValues = baseResourceHolder.values;


            Locale rootLocale = ALDeviceUtil.toLocale("");
            config = new Configuration(rh.resources.getConfiguration());
            config.setLocale(rootLocale);
            defaultResources = resolver.context.createConfigurationContext(config).getResources();
            ResourceReader rootResourceHolder = new ResourceReader(deviceUtil, key);
            rootResourceHolder.loadStrings(resolver, defaultResources);
            rootResourceHolder.loadPlurals(resolver, defaultResources);
            rootResourceHolder.loadStringArrays(resolver, defaultResources);

            HashMap rootValues = rootResourceHolder.values;


            // Both value maps go to every bridge before the per-locale pass starts.
            for (AppBridge b : bridges) {
                b.mergeMaps(baseValues, rootValues);
            }

            // Only locales present in the app's assets are visited, and of those only the ones
            // whose second split part the database knows.
            String[] languageCodes = rh.resources.getAssets().getLocales();
            for (String languageCode : languageCodes) {
                String[] parts = ALDeviceUtil.splitLocale(languageCode);
                final String language = parts[0];
                final String countryCode = parts[1];
                final String countryVariant = parts[2];

                String languageSettings = countryCode;

                if (!alDatabase.hasLanguage(languageSettings)) {
                    continue;
                }

                Resources tmpResources;
                // A locale without a variant is passed to the Locale constructor as is; one with a
                // variant is parsed by toLocale.
                if (countryVariant == null) {
                    Locale assetLocale = new Locale(languageCode);

                    Configuration currentConfiguration = new Configuration(rh.resources.getConfiguration());
                    currentConfiguration.setLocale(assetLocale);

                    tmpResources = resolver.context.createConfigurationContext(currentConfiguration).getResources();
                } else {
                    Locale assetLocale = ALDeviceUtil.toLocale(languageCode);

                    Configuration currentConfiguration = new Configuration(rh.resources.getConfiguration());
                    currentConfiguration.setLocale(assetLocale);

                    tmpResources = resolver.context.createConfigurationContext(currentConfiguration).getResources();
                }


                SydalioLogger.debug("going over local strings for locale : " + languageCode + " lang long: " + countryCode);

                ALDeviceUtil helperDeviceUtil = lh.deviceUtil;
                LocaleResourceSet localeSet = new LocaleResourceSet(helperDeviceUtil, languageCode, countryCode, language, countryVariant, key, bridges);

                /* Strings */
                Class<?> stringAor = helperDeviceUtil.getResourceClass(key, ResourceType.STRING);

                if (stringAor != null) {

                    final Field[] stringResources = stringAor.getFields();

                    for (Field stringResourceField : stringResources) {
                        final String stringName = stringResourceField.getName();
                        // For strings, isAllowedString only limits which names a not-ready bridge
                        // stores as null. Once any bridge is ready, every name is resolved and
                        // offered to all bridges, ready or not.
                        boolean allowedString = ALDeviceUtil.isAllowedString(stringName);

                        boolean needsBridgeCheck = false;
                        for (AppBridge bridge : bridges) {
                            if (bridge.isReady()) {
                                needsBridgeCheck = true;
                            } else if (allowedString) {
                                bridge.storeTranslation(languageCode, stringName, null);
                            }
                        }
                        // When no bridge is ready, the id lookup is skipped for this name.
                        if (!needsBridgeCheck) {
                            continue;
                        }

                        int stringId;
                        // Hook into access by name for overrides
                        try {
                            // An "ID_SYDALIO_OVERRIDE_" resource wins. Otherwise the R field's id
                            // is used only if it resolves to an entry of the same name.
                            // IllegalAccessException falls back to lookup by name.
                            stringId = tmpResources.getIdentifier("ID_SYDALIO_OVERRIDE_" + stringName, "string", context.getPackageName());
                            if (stringId == 0) {
                                stringId = stringResourceField.getInt(stringAor);
                                if (!stringName.equals(tmpResources.getResourceEntryName(stringId))) {
                                    stringId = 0;
                                }
                            }
                        } catch (IllegalAccessException iae) {
                            stringId = tmpResources.getIdentifier(stringName, "string", context.getPackageName());
                        } catch (Exception e) {
                            stringId = 0;
                        }

                        // An unresolved name is skipped for all bridges.
                        if (stringId == 0) {
                            continue;
                        }
                        for (AppBridge bridge : bridges) {
                            bridge.showLoadingDialog(context, localeSet.localeCode, localeSet.longLanguage, localeSet.language, localeSet.variant, stringName, stringId, tmpResources);
                        }

                    }
                }

                // Plurals use no override lookup and no isAllowedString filter; a not-ready bridge
                // stores null for every plural name.
                ALDeviceUtil localeDeviceUtil = localeSet.deviceUtil;
                String resourceKey = localeSet.resourceKey;

                Class<?> pluralsResourceClass = localeDeviceUtil.getResourceClass(resourceKey, ResourceType.PLURALS);
                if (pluralsResourceClass != null) {
                    final Field[] pluralsFields = pluralsResourceClass.getFields();
                    for (Field pluralsField : pluralsFields) {
                        boolean needsBridgeCheck = false;
                        final String pluralsFieldName = pluralsField.getName();
                        for (AppBridge bridge : bridges) {
                            if (bridge.isReady()) {
                                needsBridgeCheck = true;
                            } else {
                                bridge.storeTranslation(languageCode, pluralsFieldName, null);
                            }
                        }
                        if (!needsBridgeCheck) {
                            continue;
                        }
                        int pluralsId;
                        try {
                            pluralsId = pluralsField.getInt(pluralsResourceClass);
                            if (!pluralsFieldName.equals(tmpResources.getResourceEntryName(pluralsId))) {
                                pluralsId = 0;
                            }
                        } catch (IllegalAccessException iae) {
                            pluralsId = tmpResources.getIdentifier(pluralsFieldName, "plurals", context.getPackageName());
                        } catch (Exception e) {
                            pluralsId = 0;
                        }
                        if (pluralsId == 0) {
                            continue;
                        }
                        // Each sample quantity is mapped to a plural rule for this locale. Each
                        // distinct rule is offered once, with the first quantity that produced it,
                        // under a key like name[ruleName]; if 0 and 2 resolve to the same rule,
                        // only 0 is passed.
                        int[] testQuantities = new int[] {0, 1, 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999, -1};
                        HashSet<Sydalio.PluralRule> appliedRules = new HashSet<>();

                        for (int currentQuantity : testQuantities) {
                            Sydalio.PluralRule currentRule = PluralRules.resolve(currentQuantity, localeSet.longLanguage, localeSet.language);
                            if (!appliedRules.contains(currentRule)) {
                                appliedRules.add(currentRule);
                                String ruleSpecificKey = pluralsFieldName + "[" + PluralRules.pluralNames.get(currentRule) + "]";

                                for (AppBridge bridge : bridges) {
                                    bridge.showTranslationDialog(context, localeSet.localeCode, localeSet.longLanguage, localeSet.language, localeSet.variant, pluralsFieldName, pluralsId, ruleSpecificKey, currentQuantity, tmpResources);
                                }
                            }
                        }
                    }
                }

                // Arrays are checked against isAllowedString only after the readiness loop, so a
                // not-ready bridge still stores null for names that are filtered out afterwards.
                Class<?> arrayAor = localeDeviceUtil.getResourceClass(resourceKey, ResourceType.ARRAY);
                if (arrayAor != null) {

                    final Field[] arrayResources = arrayAor.getFields();

                    for (Field arrayResourceField : arrayResources) {
                        final String arrayName = arrayResourceField.getName();
                        boolean needsBridgeCheck = false;
                        for (AppBridge bridge : bridges) {
                            if (bridge.isReady()) {
                                needsBridgeCheck = true;
                            } else {
                                bridge.storeTranslation(languageCode, arrayName, null);
                            }
                        }
                        if (!needsBridgeCheck) {
                            continue;
                        }

                        if (!ALDeviceUtil.isAllowedString(arrayName)) {
                            continue;
                        }

                        int arrayId;
                        try {
                            arrayId = arrayResourceField.getInt(arrayAor);
                            if (!arrayName.equals(tmpResources.getResourceEntryName(arrayId))) {
                                arrayId = 0;
                            }
                        } catch (IllegalAccessException iae) {
                            arrayId = tmpResources.getIdentifier(arrayName, "array", context.getPackageName());
                        } catch (Exception e) {
                            arrayId = 0;
                        }

                        if (arrayId == 0) {
                            continue;
                        }

                        String[] array;
                        try {
                            array = tmpResources.getStringArray(arrayId);
                        } catch (Resources.NotFoundException e) {
                            // A missing array is logged and skipped, and the walk continues with
                            // the next array name.
                            SydalioLogger.debug(e.toString());
                            SydalioLogger.debug("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s", arrayName, arrayId, ALDeviceUtil.getPrimaryLocale(tmpResources).getLanguage(), e.getMessage());
                            array = null;
                        }
                        if (array != null) {
                            for (int x = 0; x < array.length; x++) {
                                // Each element gets its own key; element 2 of colors becomes
                                // colors[2].
                                String entryKey = arrayName + "[" + x + "]";
                                for (AppBridge bridge : bridges) {
                                    String arrayValue = array[x];
                                    bridge.importTranslations(context, localeSet.localeCode, localeSet.longLanguage, localeSet.language, localeSet.variant, arrayName, entryKey, arrayValue);
                                }
                            }
                        }
                    }
                }
            }
        }

        // One count per bridge; with an empty list the latch starts at zero, and waiting on it
        // returns at once.
        CountDownLatch latch = new CountDownLatch(bridges.size());

        AtomicReference exceptionReference = new AtomicReference<>();

        for (AppBridge b : bridges) {
            // Every bridge shares the latch and the exception holder through its own
            // ResultCallback.
            b.registerCallback(new ResultCallback(exceptionReference, latch));
        }

        Thread countDownThread = new Thread(new LatchWaiter(latch, vh, exceptionReference));
        // The waiting happens on a new thread, so this method returns before the bridges finish.
        countDownThread.start();
    }


    /**
     * Sets the title on either an AndroidX or a platform Toolbar. An Integer is treated as a
     * string resource id, translated, and recorded as the title view's key tag; a CharSequence is
     * set unchanged; other types are ignored.
     */
    public final void setTitle(View view, Object titleObj) {

        if (view instanceof Toolbar) {

            Toolbar toolbar = ((Toolbar) view);
            try {
                // Child 0 is fetched before setTitle and is tagged only when it is a TextView, so
                // collectStrings can later send the resource entry name as its key.
                View titleWidget = toolbar.getChildAt(0);
                if (titleObj instanceof Integer) {
                    toolbar.setTitle(translator.getStringById((Integer) titleObj, toolbar.getContext()));

                    if (titleWidget instanceof TextView) {
                        titleWidget.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringStore.getEntryName((Integer) titleObj, toolbar.getContext()));
                    }
                } else if (titleObj instanceof CharSequence) {
                    toolbar.setTitle((CharSequence) titleObj);
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._197c, e, "setSupportActionBarTitle failed. Please contact Sydalio support.");
            }

        } else if (view instanceof android.widget.Toolbar) {
            android.widget.Toolbar toolbar = ((android.widget.Toolbar) view);
            try {
                // Same handling for the platform Toolbar, reported under its own error code.
                View titleWidget = toolbar.getChildAt(0);
                if (titleObj instanceof Integer) {
                    toolbar.setTitle(translator.getStringById((Integer) titleObj, toolbar.getContext()));
                    if (titleWidget instanceof TextView) {
                        titleWidget.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringStore.getEntryName((Integer) titleObj, toolbar.getContext()));
                    }
                } else if (titleObj instanceof CharSequence) {
                    toolbar.setTitle((CharSequence) titleObj);
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._197d, e, "setNativeActionBarTitle failed. Please contact Sydalio support.");
            }
        }
    }

    /**
     * Subtitle counterpart of setTitle; it tags child 1 when that child is a TextView.
     */
    public final void setSubtitle(View view, Object subtitleObj) {
        if (view instanceof Toolbar) {

            Toolbar toolbar = ((Toolbar) view);
            try {
                View subtitleWidget = toolbar.getChildAt(1);
                if (subtitleObj instanceof Integer) {
                    toolbar.setSubtitle(translator.getStringById((Integer) subtitleObj, toolbar.getContext()));

                    if (subtitleWidget instanceof TextView) {
                        subtitleWidget.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringStore.getEntryName((Integer) subtitleObj, toolbar.getContext()));
                    }
                } else if (subtitleObj instanceof CharSequence) {
                    toolbar.setSubtitle((CharSequence) subtitleObj);
                }

            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._197e, e, "setSupportActionBarSubtitle failed. Please contact Sydalio support.");
            }

        } else if (view instanceof android.widget.Toolbar) {
            android.widget.Toolbar toolbar = ((android.widget.Toolbar) view);
            try {
                View subtitleWidget = toolbar.getChildAt(1);
                if (subtitleObj instanceof Integer) {
                    toolbar.setSubtitle(translator.getStringById((Integer) subtitleObj, toolbar.getContext()));
                    if (subtitleWidget instanceof TextView) {
                        subtitleWidget.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, stringStore.getEntryName((Integer) subtitleObj, toolbar.getContext()));
                    }
                } else if (subtitleObj instanceof CharSequence) {
                    toolbar.setSubtitle((CharSequence) subtitleObj);
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._197f, e, "setActionBarSubtitle failed. Please contact Sydalio support.");
            }
        }
    }
}
