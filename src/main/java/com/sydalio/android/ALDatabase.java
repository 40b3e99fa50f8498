/*
 * Keeps one string database per language, unpacked by ArchiveUnpacker into a directory named after
 * the mobile app id, and answers lookups of values, entries and group versions from them.
 * initialize must run before the lookups: it unpacks the archive, builds the set of known
 * languages and checks that placeholder conversion is done. getLanguageDatabase opens each
 * database lazily and caches the handle in openDatabases. When a query throws SydalioException,
 * the lookups call clearCacheAndRetry, which closes every handle, wipes the unpack directory and
 * runs initialize again. parseServerResponse streams a server JSON reply into these databases,
 * then records which languages the server no longer lists and deletes their files.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydalio.android.util.CountingJsonReader;
import com.sydalio.android.util.JsonToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

class ALDatabase implements SettingsAccess
{
    public final Context context;
    /**
     * Language codes that may have a database. Filled from the unpacked names and the stored
     * dashboard list, and during parsing. getLanguageDatabase returns null for any code not in
     * this set.
     */
    public final HashSet<String> languages;
    public final ALDeviceUtil deviceUtil;
    public final AppSettings options;
    /**
     * Created once in initialize and reused after a cache clear, so the unpack directory and
     * settings object stay the same across retries.
     */
    public ArchiveUnpacker localStore;
    /**
     * Guards initialize from running twice. clearCacheAndRetry sets it back to false to force a
     * full rebuild.
     */
    public boolean initialized = false;
    /**
     * Counts completed cache clears. The shown code never resets it, so at most three clears
     * happen for the whole life of this instance.
     */
    public int retryCount = 0;
    /**
     * Cached open handles by language code. Every read or change of this map is made while holding
     * its own monitor, so concurrent lookups never open the same language twice.
     */
    public final HashMap<String,StorageDatabase> openDatabases = new HashMap<>();
    /**
     * Rebuilt from the "branches" array of each server response. It is cleared first, so it holds
     * only the branches of the last parsed reply.
     */
    public final ArrayList<Branch> branches = new ArrayList<>();
    public boolean draftModeEnabled;
    /**
     * Set only when the stored settings report draft mode. When set, its appId and id replace the
     * project id in getMobileAppId, getProjectId and the database directory.
     */
    public Branch branchOverride;
    /**
     * Highest "__v" seen so far. It is reset to -1 on each initialize, so the first response with
     * a version of 0 or more counts as newer.
     */
    public int maxVersion;
    /**
     * Copied once from the options, so changing the options later does not affect this instance.
     */
    public final boolean placeHolderEnabled;

    /**
     * Leaves localStore null so that initialize creates the ArchiveUnpacker. Any exception from
     * initialize propagates and no instance is returned.
     */
    public ALDatabase(Context context, AppSettings options, ALDeviceUtil deviceUtil) throws InvalidDatabasePathException, UserSettingsException, MissingFileException, SydalioWarningException, ArchiveException {
        this.context = context;
        this.deviceUtil = deviceUtil;
        this.options = options;

        languages = new HashSet<>();

        placeHolderEnabled = options.convertPlaceholders;

        localStore = null;
        initialize();
    }

    public final synchronized void initialize() throws InvalidDatabasePathException, UserSettingsException, MissingFileException, SydalioWarningException, ArchiveException {
        // Makes repeated calls cheap. The method is synchronized, so concurrent callers wait and
        // then return here.
        if( initialized ){
            return;
        }

        maxVersion = -1;

        String fileName = options.settingsFilename;
        if( fileName == null ) fileName = "sydalio_settings";

        // On a retry localStore already exists and is reused. Only its unpacked files were deleted
        // by clearCacheAndRetry.
        if( localStore == null )
            localStore = new ArchiveUnpacker(context,deviceUtil,fileName);
        HashSet<String> currentlyLoadedUnpacked;
        try {
            // The empty set asks for no particular language. The returned set names the languages
            // unpacked by this call and is used below when conversion has already been recorded.
            currentlyLoadedUnpacked = localStore.unpackAndCleanUp(new HashSet<>());
        } catch (BaseException e) {
            // A failed unpack may leave partial files. The whole unpack directory is deleted
            // before the exception is rethrown, so the next attempt starts empty.
            ArchiveUnpacker.deleteContents(localStore.unpackDir.getAbsolutePath(), true);
            throw e;
        }
        // This must be set before the languages are collected, because getMobileAppId, used for
        // the preference key below, depends on the override.
        branchOverride = localStore.getSettings().isInDraftMode() ? localStore.getSettings().getCurrentBranch() : null;

        this.draftModeEnabled = localStore.settings.draftModeEnabled;
        languages.addAll(localStore.unpackedNames);
        // Adds the language list saved by parseServerResponse under the same app id, so languages
        // known from an earlier reply are found without a new request.
        languages.addAll(localStore.getSettings().preferences.getStringSet("SydalioDashboardLanguages_" + getMobileAppId(), new HashSet<>()));
        // Runs after both sources are merged, so a language the server dropped earlier is removed
        // even when its files are still unpacked.
        removeDeletedLanguages();

        boolean placeholderConverted = localStore.getSettings().preferences.getBoolean("isLocalConverted", false);
        // The conversion pass runs only while placeholders are on and the "isLocalConverted" flag
        // is still false. If any language fails, the flag stays false and the pass runs again on
        // the next initialize.
        if( !placeholderConverted && placeHolderEnabled){
            boolean conversionpossible = true;
            for (String language : languages) {
                StorageDatabase db = this.getLanguageDatabase(language);
                // A language counts as converted when no database opens for it or when its
                // inTransaction() returns true. Only the result of this check decides the flag.
                boolean converted = !( db != null && !db.inTransaction() );
                if (db != null) {
                    db.close();
                    // The handle is closed and dropped from the cache, so later lookups reopen the
                    // database through getLanguageDatabase.
                    openDatabases.remove(language);
                }
                if( !converted ){
                    conversionpossible = false;
                }
            }

            if ( conversionpossible ) {
                SydalioLogger.debug("Placeholder conversion runs successfully in all databases.");
                SharedPreferences.Editor editor = localStore.getSettings().preferences.edit();
                editor.putBoolean("isLocalConverted", true);
                editor.commit();
            } else {
                SydalioLogger.error(ErrorCode._202,null, "Placeholder conversion runs failed.");
            }
        } else if(placeHolderEnabled) {
            // Conversion was already recorded, so only the languages returned by the unpack step
            // are opened, which makes newly unpacked files go through the same opening path.
            for (String language : currentlyLoadedUnpacked) {
                StorageDatabase db = this.getLanguageDatabase(language);
            if( db != null){
                    db.inTransaction();
                }
                if (db != null) {
                    db.close();
                    openDatabases.remove(language);
                }
            }
        }
        // Removing the flag when placeholders are off means that turning them on again reruns the
        // full conversion pass.
        if( !placeHolderEnabled){
            SharedPreferences.Editor editor = localStore.getSettings().preferences.edit();
            editor.remove("isLocalConverted");
            editor.commit();
        }

        if( isBranchingEnabled() ){
            SydalioLogger.info("Branching is enabled.");
            if( branchOverride != null ){
                SydalioLogger.info("Current override branch name is %s, id: %s",branchOverride.name, branchOverride.id);
            } else {
                SydalioLogger.info("Current branch name is " + localStore.settings.branchName + ", id: " + localStore.settings.projectId);
            }
        }

        // A cached handle that is not open leads to one clearCacheAndRetry. That call re-enters
        // this synchronized method with initialized set to false. The recursion ends through the
        // retry limit.
        if ( !openDatabases.isEmpty() ) {
            // a database that could not be opened means the cache is broken
            boolean allOpen = true;
            for (StorageDatabase db : openDatabases.values()) {
                if ( !db.isOpen() ) {
                    allOpen = false;
                    break;
                }
            }
            if ( !allOpen ) {
                clearCacheAndRetry();
            }
        }
        // This is set only after every step above has succeeded, so an exception leaves the
        // instance uninitialized.
        initialized = true;
    }

    /**
     * On a SydalioException the cache is cleared and the lookup repeated. The recursion ends
     * because clearCacheAndRetry returns false after three clears. The result is null when no
     * database exists or no retry is left.
     */
    public final StringEntry getEntryForValue(String entryValue, String language) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        StorageDatabase db = getLanguageDatabase(language);
        if( db != null ) {
            // Queries on one handle are serialized by locking the handle itself, while different
            // languages can still be queried at the same time.
            synchronized ( db ){
                try {
                    return db.queryRows(entryValue);
                } catch (SydalioException e) {
                    try {
                        if( !clearCacheAndRetry() )
                            return null;
                        return getEntryForValue(entryValue, language);
                    } catch (BaseException e1) {
                        SydalioLogger.error(ErrorCode._205,e,"Error getting matching entry for value %s",entryValue);
                    }
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Returns the stored value for a key in one language, or null when the language has no
     * database or no value is found. On a SydalioException the cache is cleared and the same
     * lookup is repeated. The recursion is bounded by the three-clear limit of clearCacheAndRetry.
     */
    public final String getValue(String entryKey, String language) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        String value = null;
        StorageDatabase db = getLanguageDatabase(language);
        if( db != null ) {
            synchronized ( db ){
                try {
                    value = db.queryValue(entryKey);
                } catch (SydalioException e) {
                    try {
                        // Unlike getEntry, any BaseException from the retry is caught here and
                        // logged with the original exception, and the method returns null.
                        if( clearCacheAndRetry() )
                            value = getValue(entryKey, language);
                    } catch (BaseException e1) {
                        SydalioLogger.error(ErrorCode._203,e,"Error getting value for key %s",entryKey);
                    }
                }
            }
        }

        return value;
    }

    /**
     * Same retry rule, but only SydalioSetupException from the retry is caught and logged. Other
     * exceptions propagate.
     */
    public final StringEntry getEntry(String entryKey, String language) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        StringEntry value = null;
        StorageDatabase db = getLanguageDatabase(language);
        if( db != null ) {
            synchronized (db) {
                try {
                    value = db.query(entryKey);
                } catch (SydalioException e) {
                    try {
                        if( clearCacheAndRetry() )
                            value = getEntry(entryKey, language);
                    } catch (SydalioSetupException e1) {
                        SydalioLogger.error(ErrorCode._131,e,"Error getting entry for key %s",entryKey);
                    }
                }
            }
        }

        return value;
    }

    /**
     * Builds a key from a checksum of the UTF-8 bytes of the value and a short text part taken
     * from the value. If the base language already holds that key, a numbered key is returned
     * instead. The method locks this instance, so two threads cannot derive numbered keys at the
     * same time. Example: "A" is byte 65. a becomes 65600 and b becomes 131135, which fold to 65
     * and 65. The hex of 0x00410041 prints as "410041" and is padded to "00410041", giving
     * "GID00410041.A".
     */
    public final String computeEntryKey(String entryValue) throws SydalioException, InvalidDatabasePathException, UserSettingsException, ArchiveException {
        synchronized (this) {
            // This local is never read below. The key depends only on entryValue and the base
            // language contents.
            String localeString = ALDeviceUtil.currentLocaleTag;
            byte[] bytes = entryValue.getBytes(StandardCharsets.UTF_8);
            int length = bytes.length;
            int index = 0;
            int blocks = length;

            // Both running sums start at 65535. The final result is b in the high 16 bits and a in
            // the low 16 bits.
            int a = 65535;
            int b = 65535;

            while (length > 0) {
                // Bytes are summed in chunks of at most 359. After each chunk both sums are folded
                // by adding their high 16 bits to their low 16 bits, which keeps the int sums far
                // from overflow.
                blocks = Math.min(length, 359);
                length -= blocks;
                // The do-while always runs at least once. This is safe because blocks is at least
                // 1 whenever length is positive.
                do {
                    // The & 0xFF turns Java's signed byte into 0..255, so bytes above 127 in
                    // multi-byte UTF-8 characters add positively.
                    a += bytes[index++] & 0xFF;
                    b += a;
                } while (--blocks > 0);
                a = (a >> 16) + (a & 65535);
                b = (b >> 16) + (b & 65535);
            }

            // A final fold brings any carry left by the last chunk back into 16 bits before the
            // two halves are joined.
            a = ((a >> 16) + (a & 65535));
            b = ((b >> 16) + (b & 65535));
            String gidString = Integer.toHexString((b << 16) | a);

            // Integer.toHexString drops leading zeros, so a result below 0x10000000 prints with
            // fewer than eight digits. Zeros are added in front up to eight digits.
            while (gidString.length() < 8) {
                gidString = "0" + gidString;
            }

            String gidKey = buildEntryKey(gidString, entryValue, null);

            // A non-null value in the base language means this key is already used, so a counter
            // suffix is added to make the key differ.
            if (getValue(gidKey, getBaseLanguage()) != null) {
                int simpleGidCounter = 0;
                StorageDatabase db = getLanguageDatabase(getBaseLanguage());
                if( db != null ) {
                    // The stored text is expected to look like "GID<hex>.<text>_<n>". Example:
                    // "GID00410041.A_3" splits on "GID" into an empty part and "00410041.A_3",
                    // then on "_" into "00410041.A" and "3". The counter is then 3 and the new key
                    // ends in "_4".
                    String simpleGid = db.readString(gidKey);
                    if( simpleGid != null ) {
                        String[] SplittedSimpleGid = simpleGid.split("GID");
                        // Any other shape leaves the counter at 0, so the returned key ends in
                        // "_1".
                        if( SplittedSimpleGid.length == 2 ) {
                            String[] counter = SplittedSimpleGid[1].split("_");
                            if( counter.length == 2 )
                                simpleGidCounter = Integer.parseInt(counter[1]);
                        }
                    }
                }
                gidKey = buildEntryKey(gidString, entryValue, simpleGidCounter + 1);
            }
            return gidKey;
        }
    }

    /**
     * Strips every character that is not an ASCII letter or digit. Values with five or more of
     * these keep the first five and up to the last five, joined by "-" only when more than five
     * follow the prefix. Example: "Hello, World!" gives "HelloWorld" with 5 left over, so the text
     * part is "HelloWorld". "Hello big World" gives "HellobigWorld" with 8 left over, so it
     * becomes "Hello-World". Shorter values are kept whole.
     */
    public static String buildEntryKey(String hex, String value, Integer counter) {
        String postfix = "";
        String simplifiedValue = value.replaceAll("[^a-zA-Z0-9]", "");
        if (simplifiedValue.length() >= 5) {
            String prefix = simplifiedValue.substring(0, 5);
            int rest = simplifiedValue.length() - prefix.length();
            if (rest > 0) {
                int endIndex = simplifiedValue.length();
                if (rest > 5) {
                    postfix = "-" + simplifiedValue.substring(endIndex - 5);
                } else {
                    postfix = simplifiedValue.substring(endIndex - rest);
                }
            }
            simplifiedValue = prefix;
        }
        String stringKey = "GID" + hex + "." + simplifiedValue;
        if (!postfix.isEmpty()) {stringKey = stringKey + postfix;}

        // A counter of null leaves the key bare. A counter of 2 appends "_2".
        if( counter != null) {
            StringBuilder valueLanguageKey = new StringBuilder(stringKey);
            valueLanguageKey.append("_" + counter);
            stringKey = valueLanguageKey.toString();
        }

        return stringKey;
    }

    /**
     * Returns -1 when the language has no database or when the retry fails with
     * SydalioSetupException. Other exceptions from the retry propagate. parseServerResponse
     * compares this value with the server's group version, so -1 lets any version of 0 or more be
     * written.
     */
    public final int getGroupVersion(String group, String language) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        int version = -1;
        StorageDatabase db = getLanguageDatabase(language);
        if (db != null) {
            synchronized ( db ){
                try {
                    version = db.count(group);
                } catch (SydalioException e) {
                    try {
                        if( clearCacheAndRetry() )
                            version = getGroupVersion(group, language);
                    } catch (SydalioSetupException e1) {
                        SydalioLogger.error(ErrorCode._132a,e,"Error getting group version for group %s",group);
                    }
                }
            }
        }

        return version;
    }

    @Override
    public final String getBaseLanguage(){
        return localStore.settings.baseLanguage;
    }

    public final String getMobileAppId(){
        // With a branch override, the override's appId is used. getProjectId uses the override's
        // id instead. These are two different fields, so the two methods can return different
        // values.
        return branchOverride != null ? branchOverride.appId : localStore.settings.projectId;
    }
    public final String getProjectName(){return localStore.settings.apiSecret;}

    public final int getMaxVersion() {
        return maxVersion;
    }

    @Override
    public final boolean hasLanguage(String locale) {
        return languages.contains(locale);
    }

    @Override
    public final AppSettingsStore getSettings() throws UserSettingsException {
        try {
            return localStore.getSettings();
        } catch (ArchiveException archiveException) {
            SydalioLogger.logError("user settings not available",archiveException);
            throw new UserSettingsException();
        }
    }

    @Override
    public final String getProjectId() {
        return branchOverride == null ? localStore.settings.projectId : branchOverride.id;
    }

    /**
     * Branching here means only that a non-empty project id is stored. The method does not look at
     * branchOverride.
     */
    public final boolean isBranchingEnabled() {
        String projectId = localStore.settings.projectId;
        return projectId != null && !projectId.isEmpty();
    }

    /**
     * Deleted languages are first gathered into a separate set and removed afterwards. Removing
     * from languages while iterating over it would throw ConcurrentModificationException.
     */
    public final void removeDeletedLanguages() throws UserSettingsException {
        HashSet<String> tobeRemoved = new HashSet<>();
        for (String language :
                languages) {
            if (getSettings().isLanguageDeleted(getMobileAppId(), language)) {
                tobeRemoved.add(language);
            }
        }
        for (String language : tobeRemoved) {
            languages.remove(language);
        }
    }

    /**
     * Returns false without doing anything once three clears have been done. Otherwise it closes
     * and forgets all handles, empties the language set, deletes the unpack directory and rebuilds
     * everything through initialize.
     */
    public final boolean clearCacheAndRetry() throws InvalidDatabasePathException, UserSettingsException, MissingFileException, SydalioWarningException, ArchiveException {
        if( retryCount > 2 ){
            return false;
        }

        SydalioLogger.warn("There was an error with the cached database! Clearing cache and trying again...");
        // Cached handles are closed and, with the language set, dropped before the unpacked files
        // are deleted, so no open handle points at a removed file.
        synchronized (openDatabases) {
            for (StorageDatabase db : openDatabases.values()) {
                db.close();
            }
            openDatabases.clear();
        }
        languages.clear();
        ArchiveUnpacker.deleteContents( localStore.unpackDir.getAbsolutePath(), true);
        // Without resetting this, initialize would return at once and leave the emptied language
        // set and missing files in place.
        initialized = false;
        initialize();

        // The counter is increased only after initialize returns. An exception from initialize
        // propagates before this line, so that attempt is not counted.
        retryCount++;

        return true;
    }

    /**
     * Returns the cached handle for a language, or opens and caches one. It returns null when the
     * language is not known, when its name would place the file outside the database directory, or
     * when the directory cannot be created. The map is read once, then read again under the lock,
     * so two threads that both miss still open only one handle.
     */
    public final StorageDatabase getLanguageDatabase(String language) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        String databaseDirectory = getDatabaseDirectory();

        StorageDatabase db;
        synchronized (openDatabases) {
            db = openDatabases.get(language);
        }
        if (db == null) {
            synchronized (openDatabases) {
                db = openDatabases.get(language);
                if (db == null) {
                    if (!hasLanguage(language)){
                        return null;
                    }

                    // The language code is used directly in the file name, so the check below is
                    // needed before the path is touched.
                    String databasePath = String.format(databaseDirectory + "/%s.sqlite", language);
                    File databaseFile = new File(databasePath);
                    // A code such as "../x" resolves to a canonical path outside the directory and
                    // is refused here.
                    if (!isInsideDirectory(databaseFile, new File(databaseDirectory))) {
                        SydalioLogger.warn("Ignoring invalid language name: " + language);
                        return null;
                    }
                    // A missing file whose language was in the archive is unpacked on its own. An
                    // unpack failure is only logged, and opening still goes ahead.
                    if (!databaseFile.exists())
                        if (localStore.unpackedNames.contains(language)) {
                            HashSet<String> unpackLanguages = localStore.deviceUtil.collectSupportedLanguages(null, localStore.settings.projectId, localStore.settings.baseLanguage, false, new HashSet<>(Collections.singletonList(language)));
                            try {
                                localStore.unpackAndCleanUp(unpackLanguages);
                            } catch (BaseException e) {
                                SydalioLogger.error(ErrorCode._201, e, "failed to unpack language: %s", language);
                            }
                        }

                    File dir = new File(databaseDirectory);
                    if (!dir.exists()) {
                        if (!dir.mkdirs()){
                            return null;
                        }
                    }

                    DatabaseFactory databaseFactory = new DatabaseFactory(context);
                    boolean branchingEnabled = isBranchingEnabled();
                    boolean placeholderEnabled = placeHolderEnabled;

                    localStore.getSettings().isInDraftMode();
                    // The factory receives the branching and placeholder flags. The handle is
                    // cached whether or not it opened, and initialize later checks isOpen on
                    // cached handles.
                    db = databaseFactory.openDatabase(databasePath, branchingEnabled, placeholderEnabled);

                    openDatabases.put(language, db);
                }
            }
        }
        return db;
    }

    /**
     * Reads one JSON object with top-level fields "_id", "__v", "baseLanguage", "masterLanguage",
     * "collectMissingEnabled", "draftModeEnabled", "sdkdbgcfg", "branches" and "data", and skips
     * unknown fields. It returns true when the whole object was read and false on a parse failure.
     * The reader is closed on each exit from the parse. After success it rewrites the
     * deleted-language marks, saves the language list for the app id and deletes the files of
     * dropped languages.
     */
    public final boolean parseServerResponse(CountingJsonReader r) throws UserSettingsException, InvalidDatabasePathException, ArchiveException, DatabaseNotInitialisedException, IOException {
        PlaceholderConverter converter = new PlaceholderConverter();

        SydalioLogger.verbose("parsing Server response...");
        HashSet<String> languagesNow = new HashSet<>();

        long entriesParsed = 0;

        try {

            boolean hasVersion = false;
            boolean newerVersion = false;
            boolean hasBaseLanguage = false;

            // Only one converter is used for the whole response. It is used only when placeholders
            // are enabled.
            r.expect(JsonToken.BEGIN_OBJECT);
            while (r.hasNext() ) {
                String name = r.nextName();

                if( name.equals("_id") ) {
                    try {
                        r.nextString();
                    } catch (IOException e) {
                        SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                        r.close();
                        return false;
                    }
                } else if ( name.equals("__v") ) {
                    try {
                        int version = r.nextInt();
                        // A version counts as newer only when it is strictly greater than any seen
                        // before. Example: with maxVersion 4, "__v": 4 leaves newerVersion false
                        // and "__v": 5 sets it.
                        if( maxVersion < version ) {
                            maxVersion = version;
                            newerVersion = true;
                        }
                    } catch (IOException e) {
                        SydalioLogger.getInstance().reportError(ErrorCode._113a, e, "Error parsing version info.");
                        SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                        r.close();
                        return false;
                    }
                    hasVersion = true;
                } else if ( name.equals("baseLanguage") ) {
                    // Every field after "_id" needs "__v" to come first. The IOException thrown
                    // here is caught by the outer handler, which logs the error and returns false.
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    if( newerVersion ) {
                        try {
                            r.nextString();
                        } catch (IOException e) {
                            SydalioLogger.getInstance().reportError(ErrorCode._114a, e, "Error parsing base language.");
                            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                            r.close();
                            return false;
                        }
                        hasBaseLanguage = true;
                    } else {
                        r.skipValue();
                    }
                } else if ( name.equals("masterLanguage") ) {
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    // "masterLanguage" is read only for a newer version and only when
                    // "baseLanguage" was not already read. Both fields set hasBaseLanguage.
                    if( newerVersion && !hasBaseLanguage ){
                        try {
                            r.nextString();
                        } catch (IOException e) {
                            SydalioLogger.getInstance().reportError(ErrorCode._115a, e, "Missing Baselanguage.");
                            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                            r.close();
                            return false;
                        }
                        hasBaseLanguage = true;
                    } else {
                        r.skipValue();
                    }
                } else if ( name.equals("collectMissingEnabled") ) {
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    if( newerVersion ) {
                        try {
                            // For a newer version, the value of "collectMissingEnabled" becomes
                            // draftModeEnabled. The "draftModeEnabled" field itself is read but
                            // not stored.
                            draftModeEnabled = r.nextBoolean();
                        } catch (IOException e) {
                            SydalioLogger.getInstance().reportError(ErrorCode._116a, e, "Missing collectMissingEnabled.");
                            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                            r.close();
                            return false;
                        }
                    } else {
                        r.skipValue();
                    }
                } else if ( name.equals("draftModeEnabled") ) {
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    if( newerVersion ) {
                        try {
                            r.nextBoolean();
                        } catch (IOException e) {
                            SydalioLogger.getInstance().reportError(ErrorCode._117a, e, "Missing draftModeEnabled.");
                            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                            r.close();
                            return false;
                        }
                    } else {
                        r.skipValue();
                    }
                } else if ( name.equals("sdkdbgcfg") ){
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    RemoteDebugConfig debugConfig = RemoteDebugConfig.parse(r);

                    // The preference is written only when branchOverride is non-null. It is stored
                    // as true only when that value equals Boolean.TRUE.
                    if( debugConfig.branchOverride != null ){
                        SharedPreferences.Editor editor = getSettings().preferences.edit();
                        editor.putBoolean("SydalioExceptionReportBlocked", Boolean.TRUE.equals(debugConfig.branchOverride));
                        editor.commit();
                    }

                } else if ( name.equals("branches") ) {
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    try {
                        synchronized (branches) {
                            // Clearing and refilling happen under the list's lock, so readers that
                            // also lock branches never see a half-built list.
                            branches.clear();
                            r.expect(JsonToken.BEGIN_ARRAY);
                            while (r.hasNext()) {
                                r.expect(JsonToken.BEGIN_OBJECT);
                                String id = null;
                                String branchName = null;
                                String appId = null;
                                boolean readOnly = false;
                                while (r.hasNext()) {
                                    String key = r.nextName();
                                    if (key.equals("_id")) {
                                        id = r.nextString();
                                    } else if (key.equals("name")) {
                                        branchName = r.nextString();
                                    } else if (key.equals("mobileApp")) {
                                        appId = r.nextString();
                                    } else if (key.equals("readOnly")) {
                                        readOnly = r.nextBoolean();
                                    } else {
                                        r.skipValue();
                                    }
                                }
                                // Objects without "_id" or "name" are skipped. appId may still be
                                // null, and readOnly defaults to false.
                                if (id != null && branchName != null) {
                                    branches.add(new Branch(id, branchName, appId, readOnly));
                                    SydalioLogger.verbose("Available branch: %s, %s, %s", branchName, appId, id);
                                }
                                r.expect(JsonToken.END_OBJECT);
                            }
                        }
                        r.expect(JsonToken.END_ARRAY);
                    } catch (IOException e) {
                        SydalioLogger.getInstance().reportError(ErrorCode._117b, e, "Missing branches.");
                        SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                        r.close();
                        return false;
                    }
                } else if ( name.equals("data") ) {
                    if( !hasVersion ) throw new IOException("Trying to parse app data/fields without reading version!");

                    SydalioLogger.verbose("Parsing entry data...");
                    try {
                        r.expect(JsonToken.BEGIN_OBJECT);
                        while (r.hasNext()) {
                            // The "data" value maps language code to an object of groups. Each
                            // group is an object with "version" and "entries".
                            String language = r.nextName();
                            SydalioLogger.verbose("Parsing language: '%s'", language);
                            // A language is recorded as present even when its group object is
                            // empty. This presence alone keeps it from being marked deleted below.
                            languagesNow.add(language);

                            StorageDatabase db = null;

                            r.expect(JsonToken.BEGIN_OBJECT);
                            while (r.hasNext()) {
                                // The database is opened only when the language has at least one
                                // group. The code is first added to languages, because
                                // getLanguageDatabase returns null for unknown languages.
                                if (db == null) {
                                    languages.add(language);
                                    db = getLanguageDatabase(language);
                                }
                                String group = r.nextName();
                                SydalioLogger.verbose("Parsing group: '%s'", group);

                                boolean versionRead = false;
                                int serverVersion = -1;
                                int oldVersion = -1;

                                try {
                                    r.expect(JsonToken.BEGIN_OBJECT);
                                    while (r.hasNext()) {
                                        String subname = r.nextName();
                                        if (subname.equals("version")) {
                                            serverVersion = r.nextInt();

                                            // In draft mode, or when deviceUtil.addInvisibleId is
                                            // true, oldVersion stays -1, so every group's entries
                                            // are written.
                                            if (!getSettings().isInDraftMode()) {
                                                boolean useClientVersion = deviceUtil.addInvisibleId == null ? false : deviceUtil.addInvisibleId;
                                                if( !useClientVersion )
                                                    oldVersion = getGroupVersion(group, language);
                                            }
                                            versionRead = true;
                                        } else if (subname.equals("entries")) {
                                            // Within a group, "version" must come before
                                            // "entries". Otherwise the IOException is caught by
                                            // the group handler, which returns false.
                                            if( !versionRead ) throw new IOException("Trying to parse entries without reading groupVersion!");

                                            // Entries are written only when the server version is
                                            // higher. Example: stored 3 and server 5 writes the
                                            // group. Stored 5 and server 5 skips the whole entries
                                            // object.
                                            if (oldVersion < serverVersion) {
                                                boolean transactionBegun = false;
                                                try {
                                                    synchronized ( db ){
                                                    // The group version is written last, in the same
                                                    // transaction as the entries, so a group that
                                                    // fails part way keeps its old version and is
                                                    // fetched again.
                                                    db.beginTransaction();
                                                    transactionBegun = true;
                                                        String entryKey = "";
                                                        r.expect(JsonToken.BEGIN_OBJECT);
                                                        while (r.hasNext()) {
                                                            entryKey = r.nextName();
                                                            String entryValue = null;
                                                            String simpleGid = null;
                                                            String mappedValue = null;
                                                            String simpleGidValue = null;

                                                            try {
                                                                r.expect(JsonToken.BEGIN_OBJECT);
                                                                while (r.hasNext()) {
                                                                    String entryObjectName = r.nextName();
                                                                    // In each entry object, "v" is the value and "d" is
                                                                    // read into simpleGid. When placeholders are
                                                                    // enabled, each also gets a converted copy. Missing
                                                                    // fields are passed to insert as null.
                                                                    if (entryObjectName.equals("v")) {
                                                                        entryValue = r.nextString();
                                                                        if (placeHolderEnabled) mappedValue = converter.convert(entryValue);
                                                                    } else if (entryObjectName.equals("d")) {
                                                                        simpleGid = r.nextString();
                                                                        if (placeHolderEnabled) simpleGidValue = converter.convert(simpleGid);
                                                                    } else {
                                                                        r.skipValue();
                                                                    }
                                                                }

                                                                r.expect(JsonToken.END_OBJECT);
                                                                db.insert(entryKey, entryValue, mappedValue,simpleGid,simpleGidValue);

                                                                entriesParsed += 1;

                                                            } catch (IOException e) {
                                                                SydalioLogger.getInstance().reportError(ErrorCode._118a, e, "Error parsing entry content.");
                                                                // The flag is cleared before endTransaction, so the
                                                                // outer catch does not end the same transaction a
                                                                // second time.
                                                                transactionBegun = false;
                                                                db.endTransaction();
                                                                SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                                                                r.close();
                                                                return false;
                                                            }
                                                        }

                                                        r.expect(JsonToken.END_OBJECT);
                                                        // The server version is recorded for the group only
                                                        // after all its entries are inserted, and before the
                                                        // transaction ends.
                                                        db.bindText(serverVersion, group);
                                                        transactionBegun = false;
                                                        db.endTransaction();
                                                    }

                                                } catch (Exception e) {
                                                    SydalioLogger.getInstance().reportError(ErrorCode._119a,e, "Error parsing entries.");
                                                    if (transactionBegun) db.endTransaction();
                                                    SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                                                    r.close();
                                                    return false;
                                                }
                                                SydalioLogger.verbose("Entries parsed so far: %s", entriesParsed);
                                            } else {
                                                r.skipValue();
                                            }
                                        } else {
                                            r.skipValue();
                                        }
                                    }
                                    r.expect(JsonToken.END_OBJECT);

                                } catch (IOException e) {
                                    SydalioLogger.getInstance().reportError(ErrorCode._120a, e, "Error parsing groups.");
                                    SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                                    r.close();
                                    return false;
                                }
                            }

                            r.expect(JsonToken.END_OBJECT);
                        }
                        r.expect(JsonToken.END_OBJECT);
                    } catch (IOException e) {
                        SydalioLogger.getInstance().reportError(ErrorCode._121a, e, "Error parsing languages.");
                        SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
                        r.close();
                        return false;
                    }
                } else {

                    r.skipValue();
                }
            }
            r.expect(JsonToken.END_OBJECT);

            // When a newer base language was read, its database is opened now, so it is cached or
            // created even if "data" did not include it.
            if( hasBaseLanguage ){
                getLanguageDatabase(getBaseLanguage());
            }
        } catch (IOException e) {
            SydalioLogger.getInstance().reportError(ErrorCode._122a, e, "Error parsing response.");
            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
            r.close();
            return false;
        } catch (Throwable e) {
            SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
            r.close();
            throw e;
        }

        SydalioLogger.verbose("Entries parsed in total: %s", entriesParsed);
        r.close();

        // mark deleted languages as such
        AppSettingsStore settings = getSettings();

        // Each language known before or during parsing gets a deleted mark: 0 when the reply
        // listed it and 1 when it did not. Languages added during parsing are all in languagesNow,
        // so they are marked 0.
        for (String language : this.languages) {
            if( languagesNow.contains(language)) {
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putInt(AppSettingsStore.deletedLanguagesKey(getMobileAppId(), language), 0);
                editor.commit();
            } else {
                SydalioLogger.verbose("Marking language as deleted as it does not exist on the dash: " + language);
                SharedPreferences.Editor editor = settings.preferences.edit();
                editor.putInt(AppSettingsStore.deletedLanguagesKey(getMobileAppId(), language), 1);
                editor.commit();
            }
        }
        this.languages.addAll(languagesNow);

        SharedPreferences.Editor editor = settings.preferences.edit();
        // initialize reads this set back under the same key on the next start. Since the key uses
        // getMobileAppId, each branch override keeps its own list.
        editor.putStringSet("SydalioDashboardLanguages_" + getMobileAppId(), languagesNow);
        editor.commit();

        // delete the databases of languages marked as deleted
        File[] files = new File(getDatabaseDirectory()).listFiles();
        if (files != null) {
            for (File file : files) {
                // The language is the part of the file name before the first dot. Example:
                // "de.sqlite" gives "de".
                String language = file.getName();
                language = language.substring(0, language.indexOf('.'));
                if (getSettings().isLanguageDeleted(getMobileAppId(),language)) {
                    synchronized (openDatabases) {
                        // The cached handle is closed and removed before the file is deleted, so
                        // no open handle points at a removed file.
                        StorageDatabase cached = openDatabases.remove(language);
                        if (cached != null) cached.close();
                    }
                    file.delete();
                }
            }
        }
        // The languages marked 1 above are dropped from the in-memory set here, after their files
        // are gone.
        removeDeletedLanguages();

        return true;
    }

    public final String getDatabaseDirectory() {
        // The directory depends on getMobileAppId, so a branch override reads and writes a
        // separate set of database files.
        return localStore.unpackDir.getAbsolutePath() + "/" + getMobileAppId();
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator is appended
     * to the base so that a sibling such as "/a/db2" does not pass as being inside "/a/db". If a
     * canonical path cannot be computed, the check fails.
     */
    private static boolean isInsideDirectory(File file, File directory) {
        try {
            String base = directory.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
