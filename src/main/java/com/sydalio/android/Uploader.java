/*
 * Builds the SDK's outgoing requests from the injected settings, preferences, database and device
 * info, and passes each one to requestQueue. sendUpdate is the main path. It works out groups and
 * languages, adds missing strings, per-group versions, the SydalioLastMAU month check and draft
 * mode, then picks POST when any of these set the updated flag. updateFromSettings wraps
 * sendUpdate with one fallback from a proxy host. sendErrorReport turns a log entry and its trail
 * into an error payload, and uploadKeysWithTag sends tracked view strings under a tag. Results
 * reach callers only through the listener or callback handed to each request.
 */
package com.sydalio.android;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds request payloads for the translation service and hands them to requestQueue. Every
 * request carries the mobile app id from the database and a DeviceInfoPayload built from deviceUtil.
 */
public class Uploader {

    /**
     * key is sent as the app name and value as the app version in error reports.
     */
    public final TaggedValue appInfo;
    public final AppSettings settings;
    /**
     * Its preferences field is the raw SharedPreferences, read here for "SydalioLastMAU" and
     * written by ErrorReportCallback.
     */
    public final AppSettingsStore preferences;
    /**
     * Every request path casts this to ALDatabase, so it must be one or a ClassCastException
     * follows.
     */
    public final SettingsAccess database;
    public final ALDeviceUtil deviceUtil;
    public final RequestQueue requestQueue;

    // true until the result of the first update response has been logged
    public static boolean initialized = true;

    /**
     * Receives the final status of sendUpdate or updateFromSettings.
     */
    public interface ResultCallback {
        void onResult(RequestStatus status);
    }

    public Uploader(TaggedValue appInfo,
              AppSettings settings,
              AppSettingsStore preferences,
              SettingsAccess database,
              ALDeviceUtil deviceUtil,
              RequestQueue requestQueue) {
        this.appInfo = appInfo;
        this.settings = settings;
        this.preferences = preferences;
        this.database = database;
        this.deviceUtil = deviceUtil;
        this.requestQueue = requestQueue;
    }

    /**
     * A non-empty key wins over text, and text is added only when non-empty; for example key ""
     * with text "Hi" gives {x, y, width, height, text:"Hi"}. text is dereferenced unchecked, so it
     * must be non-null whenever key is null or empty.
     */
    public static ArrayList toViewMaps(ArrayList<ViewTextInfo> viewTextInfos){
        ArrayList<HashMap> result = new ArrayList<>();
        for(ViewTextInfo viewTextInfo :viewTextInfos){
            HashMap viewMap = new HashMap();
            viewMap.put("x",viewTextInfo.x);
            viewMap.put("y",viewTextInfo.y);
            viewMap.put("width",viewTextInfo.width);
            viewMap.put("height",viewTextInfo.height);
            String key = viewTextInfo.key;
            if(key != null && !key.isEmpty()){
                viewMap.put("key", key);
            } else {
                String text = viewTextInfo.text;
                if(!text.isEmpty()){
                    viewMap.put("text", text);
                }
            }
            result.add(viewMap);
        }
        return result;
    }

    /**
     * Builds a nested map of appInfo, error fields, device, sdk and log trails, and sends it as a
     * LogUploadRequest.
     */
    public final void sendErrorReport(final LogUtils.LogEntry sydalioLog, final ReportCallback callback) {
        HashMap parameters = new HashMap();

        // appInfo
        HashMap infoDict = new HashMap();
        infoDict.put("name", appInfo.key);
        infoDict.put("packageName", deviceUtil.packageName);
        infoDict.put("isDebuggerConnected", android.os.Debug.isDebuggerConnected());
        infoDict.put("version", appInfo.value);
        parameters.put("appInfo",infoDict);

        // error Payload
        parameters.put("errorCode", sydalioLog.levelName());
        parameters.put("errorMessage", sydalioLog.message);
        parameters.put("errorTimestamp", sydalioLog.source);
        StringWriter sw = new StringWriter();
        // With no cause, errorStackTrace is sent as an empty string rather than left out.
        if (sydalioLog.cause != null) {
            PrintWriter pw = new PrintWriter(sw);
            sydalioLog.cause.printStackTrace(pw);
        }
        parameters.put("errorStackTrace",sw.toString());

        // device info
        HashMap deviceDict = new HashMap();
        deviceDict.put("model", deviceUtil.deviceModelInfo);
        deviceDict.put("osVersion", deviceUtil.osVersion);
        parameters.put("deviceInfo", deviceDict);

        // sdk
        HashMap sdkDict = new HashMap();
        sdkDict.put("name", "Android SDK");
        sdkDict.put("platform", "Java");
        sdkDict.put("version", "4.0.226");
        parameters.put("sdk", sdkDict);

        // log trails
        ArrayList logTrails = new ArrayList();
        // Each detail must be a DeviceLogEntry or the cast throws; the initial "debug" is
        // overwritten by every switch branch.
        for (int i=0; i < sydalioLog.details.size(); i++){
            DeviceLogEntry item = (DeviceLogEntry) sydalioLog.details.get(i);
            HashMap trailDict = new HashMap();
            trailDict.put("message",item.msg);
            trailDict.put("timestamp",item.timestamp);
            String level = "debug";
            switch (item.level){
                // DEBUG and VERBOSE both map to "debug", ASSERT to "fatal", WARN to "warning", and
                // any other level to "unknown".
                case DEBUG:
                case VERBOSE:{ level = "debug"; } break;
                case ERROR:{ level = "error"; } break;
                case ASSERT:{ level = "fatal"; } break;
                case INFO:{ level = "info"; } break;
                case WARN:{ level = "warning"; } break;
                default:{
                    level = "unknown";
                }
            }
            trailDict.put("level", level);
            logTrails.add(trailDict);
        }
        parameters.put("logTrails", logTrails);

        // The reply goes to ErrorReportCallback, which stores a BLOCKED status before passing it
        // to callback.
        LogUploadRequest request = new LogUploadRequest(
                ((ALDatabase) database).getMobileAppId(),
                Integer.toString(((ALDatabase) database).getMaxVersion()),
                parameters,
                new DeviceInfoPayload(deviceUtil),
                new ErrorReportCallback(this, callback)
        );
        requestQueue.dispatch(request);
    }

    /**
     * Fetches translations for the chosen groups and languages, uploading missing strings when
     * given; absoluteUrl is passed through to the request and UpdateCallback, and is null when
     * called without a proxy.
     */
    public final void sendUpdate(String absoluteUrl,
                              ArrayList<String> groupsFilter,
                              ArrayList<String> languageFilter,
                              HashMap<String, Map<String, String>> missingStrings,
                              boolean sendMissingRequest,
                              final ResultCallback callback)
            throws InvalidDatabasePathException, UserSettingsException, ArchiveException {
        ArrayList<String> groups = new ArrayList<String>();
        // A non-empty groupsFilter replaces settings.updateGroups. "main" is always appended: a
        // null filter with settings ["a"] gives ["a","main"]. A filter of ["main"] gives
        // ["main","main"], which collapses to one key in the per-language HashMap below.
        if (groupsFilter != null && groupsFilter.size() > 0){
            groups.addAll(groupsFilter);
        } else if (settings.updateGroups != null){
            groups.addAll(settings.updateGroups);
        }
        groups.add("main");

        HashSet<String> languages;
        // A null or empty languageFilter falls back to settings.updateLanguages.
        if (languageFilter == null || languageFilter.isEmpty()){
            languages = deviceUtil.getSupportedLanguages(database, settings.updateLanguages);
        } else {
            languages = deviceUtil.getSupportedLanguages(database, languageFilter);
        }

        SydalioLogger.debug("update will execute with groups: %s and languages: %s", groups, languages);

        // Set whenever the request carries missing entries, a due MAU check or a draft request; it
        // selects POST over GET and is handed to UpdateCallback.
        final AtomicBoolean updated = new AtomicBoolean(false);
        final HashMap parameters = new HashMap();

        boolean addInvisible = deviceUtil.addInvisibleId != null ? deviceUtil.addInvisibleId.booleanValue() : false;
        // Both conditions that add addInvisibleId also set updated further down, through the draft
        // or invisible-id branch.
        if (addInvisible || (settings.extendedKeyCheck && preferences.isInDraftMode())){
            parameters.put("addInvisibleId",true);
        }
        // Maps language to key to value, and null values are sent as "": {"de":{"k":null}} becomes
        // {"de":{"k":""}}. Each such language is also added to languages so requestedData covers
        // it.
        if (missingStrings != null && missingStrings.size() > 0){
            JSONObject missing = new JSONObject();
            try {
                Iterator<Map.Entry<String,Map<String,String>>> missingIt = missingStrings.entrySet().iterator();
                while (missingIt.hasNext()) {
                    Map.Entry<String,Map<String,String>> next = missingIt.next();
                    Map<String,String> valuesMap = next.getValue();
                    JSONObject entry = new JSONObject();
                    Iterator<Map.Entry<String,String>> valuesIt = valuesMap.entrySet().iterator();
                    while (valuesIt.hasNext()) {
                        Map.Entry<String, String> valuesNext = valuesIt.next();
                        entry.put(valuesNext.getKey(), valuesNext.getValue() != null ? valuesNext.getValue() : "");
                    }
                    missing.put(next.getKey(), entry);
                    if(!languages.contains(next.getKey())){
                        languages.add(next.getKey());
                        SydalioLogger.debug("Add missing string lang which was not requested = "+next.getKey());
                    }
                }
            } catch (JSONException e) {
                SydalioLogger.getInstance().reportError(ErrorCode._209, e, "Error preparing Missing Strings");
            }
            parameters.put("missingEntries",missing);
            SydalioLogger.debug("missing json %s",missing);
            updated.set(true);
        }

        // Maps each language to group to version, for example {"en":{"a":3,"main":5}}. In draft or
        // invisible-id mode every version is forced to 0 instead of the stored group version.
        HashMap requestedData = new HashMap();
        Iterator<String> languagesIt = languages.iterator();
        while(languagesIt.hasNext()){
            String language = languagesIt.next();
            HashMap groupMap = new HashMap();
            Iterator<String> groupsIt = groups.iterator();
            while (groupsIt.hasNext()){
                String group = groupsIt.next();
                Integer version = 0;
                if(preferences.isInDraftMode() || (deviceUtil.addInvisibleId != null && deviceUtil.addInvisibleId.booleanValue())){
                    version = 0;
                } else {
                    version = ((ALDatabase) database).getGroupVersion(group, language);
                }
                groupMap.put(group, version);
            }
            requestedData.put(language, groupMap);
        }
        parameters.put("requestedData", requestedData);

        // check time since last mau sending
        boolean mauThisMonth;
        // -1 means no timestamp has been stored yet.
        long lastMau = preferences.preferences.getLong("SydalioLastMAU", -1L);
        if (lastMau < 0){
            // never send mau before
            mauThisMonth = true;
        } else {
            Calendar lastMonth = Calendar.getInstance();
            lastMonth.setTimeInMillis(lastMau);
            Calendar now = Calendar.getInstance();
            // Due when the calendar month or the year differs: the last day of one month followed
            // by the first of the next gives true, and so does the same month in a later year.
            mauThisMonth = lastMonth.get(Calendar.MONTH) != now.get(Calendar.MONTH) || lastMonth.get(Calendar.YEAR) != now.get(Calendar.YEAR);
            SydalioLogger.debug("should send Mau now month: %s last month: %s , result : %s",now.get(Calendar.MONTH), lastMonth.get(Calendar.MONTH),mauThisMonth);
        }

        if (mauThisMonth){
            updated.set(true);
        }
        // Always return draft mode when actually in draft mode
        if(preferences.isInDraftMode()){
            updated.set(true);
            parameters.put("returnDraft", true);
        } else if(deviceUtil.addInvisibleId != null && deviceUtil.addInvisibleId.booleanValue()){
            updated.set(true);
            parameters.put("returnDraft", true);
        }

        // A project id goes only to branching-enabled databases. UpdateCallback gets the caller's
        // raw languageFilter and the expanded languages set.
        TranslationsRequest request = new TranslationsRequest(
                ((ALDatabase) database).getMobileAppId(),
                Integer.toString(((ALDatabase) database).getMaxVersion()),
                ((ALDatabase) database).isBranchingEnabled() ? ((ALDatabase) database).getProjectId() : null,
                absoluteUrl,
                parameters,
                updated.get() ? HttpMethod.POST : HttpMethod.GET,
                new DeviceInfoPayload(deviceUtil),
                new UpdateCallback(
                        this,
                        updated,
                        sendMissingRequest,
                        languageFilter,
                        languages,
                        absoluteUrl,
                        callback
                )
        );
        requestQueue.dispatch(request);
    }

    /**
     * keyTag must be non-null. A blank or whitespace-only tag reports NO_REQUEST_SENT at once and
     * sends nothing: "  " trims to "".
     */
    public final void uploadKeysWithTag(ArrayList<ViewTextInfo> trackedStrings, String keyTag, boolean removeNotInList, ApiRequest.ResponseListener callback) {
        if (keyTag.trim().isEmpty()){
            callback.onStatus(RequestStatus.NO_REQUEST_SENT);
            return;
        }
        SydalioLogger.debug("uploadKeysWithTag");
        TagKeysRequest request = new TagKeysRequest(
                ((ALDatabase) database).getMobileAppId(),
                ((ALDatabase) database).getProjectId(),
                new DeviceInfoPayload(deviceUtil),
                keyTag,
                trackedStrings,
                removeNotInList,
                callback
        );
        requestQueue.dispatch(request);
    }

    /**
     * Always asks sendUpdate to send missing-string requests, through settings.proxyHost when set.
     */
    public final void updateFromSettings(ArrayList<String> groups,
                                      ArrayList<String> languages,
                                      HashMap<String, Map<String, String>> missingstrings,
                                      final ResultCallback callback) throws InvalidDatabasePathException, UserSettingsException, ArchiveException {

        if (settings.proxyHost != null) {
            sendUpdate(settings.proxyHost,
                    groups,
                    languages,
                    missingstrings,
                    true,
                    new ResultCallback() {
                        // Any result other than UNKNOWN goes straight to callback; UNKNOWN retries
                        // once with the Sydalio host.
                        @Override
                        public void onResult(RequestStatus status) {
                            // The fallback below passes the caller's callback directly, so it
                            // retries at most once.
                            if (status != RequestStatus.UNKNOWN) {
                                callback.onResult(status);
                                return;
                            }
                            SydalioLogger.warn("Failed to use proxy: " + settings.proxyHost + ", fallback using the sydalio host");
                            try {
                                sendUpdate(null, groups, languages, missingstrings, true, callback);
                            } catch (SydalioSetupException e) {
                                SydalioLogger.error(ErrorCode._220a, e, "User settings not initialized");
                                callback.onResult(status);
                            }
                        }
                    }
            );
        } else {
            sendUpdate(null,
                    groups,
                    languages,
                    missingstrings,
                    true,
                    callback
            );
        }
    }
}
