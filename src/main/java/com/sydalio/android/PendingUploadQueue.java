/*
 * Collects keys given to storeTranslation into a set and uploads them when registerCallback is
 * called; the other AppBridge methods do nothing, and isReady always reports false.
 * registerCallback picks a project token, either the api key or the tag prefix joined with the
 * device id. It then gives a snapshot list of the pending keys to the Uploader together with a
 * SyncCallback. That callback passes the upload status to the listener and then removes the
 * snapshot keys from the shared pendingItems set. Keys must be stored before registerCallback runs
 * for anything to be sent.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;
import android.os.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PendingUploadQueue implements AppBridge {

    public final String apiKey;
    public final AppSettings settings;
    public final ALDeviceUtil deviceUtil;
    /**
     * Shared with SyncCallback, which removes uploaded keys from it; as a set, a key stored twice
     * is uploaded once.
     */
    public final HashSet pendingItems = new HashSet();
    public final Uploader uploader;

    public PendingUploadQueue(String apiKey, AppSettings settings, ALDeviceUtil deviceUtil,
                              Uploader uploader) {
        this.apiKey = apiKey;
        this.settings = settings;
        this.deviceUtil = deviceUtil;
        this.uploader = uploader;
    }

    @Override
    public final void mergeMaps(HashMap map, HashMap reducedMap) {
    }

    @Override
    public final void importTranslations(Context context, String appId, String projectId, String auth,
                                         String tag, String json, String options, String env) {
    }

    @Override
    public final void showTranslationDialog(Context context, String projectId, String projectToken,
                                      String appId, String auth, String options, Integer dialogStartPodcast,
                                      String additionalArguments, Integer maxRetries, Resources appResources) {
    }

    @Override
    public final void showLoadingDialog(Context context, String projectId, String projectToken,
                                  String appId, String options, String auth, Integer retries,
                                  Resources appResources) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void registerCallback(StatusCallback listener) {
        // With nothing pending, the listener hears NO_REQUEST_SENT and no upload starts.
        if(pendingItems.isEmpty()) {
            listener.onStatus(RequestStatus.NO_REQUEST_SENT);
        } else {
            String projectToken = apiKey;
            if (null == projectToken) {
                String prefix = settings.tagLocalStringsPrefix;
                if (null == prefix) {
                    listener.onStatus(RequestStatus.NO_REQUEST_SENT);
                    return;
                }
                // For example, prefix "dbg-" and device id "42" give the token "dbg-42".
                projectToken = prefix + deviceUtil.getDeviceId();
            }
            // A copy is taken for the upload; SyncCallback then removes only these keys from
            // pendingItems, so keys stored meanwhile wait for the next upload.
            ArrayList keys = new ArrayList(pendingItems);
            SyncCallback callback = new SyncCallback(this, listener, keys);
            uploader.uploadKeysWithTag(keys, projectToken, false, callback);
        }
    }

    @Override
    public final void storeTranslation(String tag, String key, String value) {
        // Without an api key, keys are only collected while a debugger is attached and a tag prefix is set
        if (apiKey == null) {
            if (!Debug.isDebuggerConnected()) {
                return;
            }
            String prefix = settings.tagLocalStringsPrefix;
            if (prefix == null || prefix.trim().isEmpty()) {
                return;
            }
        }
        // Only the key is kept; the tag and value are not stored.
        pendingItems.add(key);
    }
}
