/*
 * Refreshes the remote configuration each time the app process resumes and starts feature
 * initialization once a project configuration is present. The lifecycle observer's onCreate runs
 * the completion callback straight away, which covers a configuration that is already available.
 * onResume optionally logs version details, then starts a new download that runs the same callback
 * when it completes. pendingRequest and the FeatureInitializer flag together decide whether
 * initialization runs.
 */
package com.solraren.android.core.features.config

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.solraren.android.core.features.config.network.ConfigDownloaderFactory
import com.solraren.android.core.features.config.network.ConfigurationDownloader
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.core.utils.BuildConfigInstantiable
import com.solraren.android.internal.core.logmonitor.LogMonitorStore
import com.solraren.android.internal.features.initialize.FeatureInitializer
import app.interop.MultiSwitchAdapter

internal class ConfigurationRefresher(
    private val appLifecycleOwner: ProcessLifecycleOwner,
    private val application: Application,
    private val downloaderFactory: ConfigDownloaderFactory,
    private val apiKey: String,
    private val configuration: Configuration,
) {
    /**
     * The callback initializes features only while this is non-null.
     */
    var pendingRequest: MultiSwitchAdapter? = null
    private val onFirstDownloadedCallback = {
        if (configuration.getProjectConfiguration() != null) {
            // The flag is set before initialize() so that a repeated callback skips it.
            if (pendingRequest != null && !FeatureInitializer.initialized) {
                FeatureInitializer.initialized = true
                FeatureInitializer.initialize()
            }

            // This is cleared whenever a project configuration exists, even if initialization was
            // skipped. While the configuration is still null, the request is kept for a later
            // download.
            pendingRequest = null
        }
    }

    /**
     * onCreate handles the configuration already held, and onResume fetches a fresh copy on every
     * resume.
     */
    val appLifeCycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = onFirstDownloadedCallback()

        override fun onResume(owner: LifecycleOwner) {
            if (configuration.isEnabled("log_recording_status")) {
                val prefs = configuration.preferencesStore
                // Blocked versions are joined with "/", so ["1.0","1.1"] becomes "1.0/1.1". The
                // etag loses its quotes, and the timestamp is 0 if it was never stored.
                LogMonitorStore.log(
                    "Version allowed",
                    mapOf(
                        "blockedVersions" to (configuration.getProjectConfiguration()?.sessionReplay?.versions ?: emptyList<String>()).joinToString("/"),
                        "etag" to configuration.etag.replace("\"", ""),
                        "configTimesamp" to prefs.getLong(PreferencesKey.RAW_CONFIGURATION_UPDATED_AT, 0)
                    )
                )
                Configuration.logger.i("Version allowed logged")
            }
            // A new downloader is built on every resume, and its completion reuses
            // onFirstDownloadedCallback.
            ConfigurationDownloader(
                configuration = configuration,
                httpConnection = downloaderFactory.httpConnection,
                buildConfigInstantiable = BuildConfigInstantiable()
            ).download(
                apiKey = apiKey,
                packageName = application.packageName,
                onDownloadCompleteCallback = onFirstDownloadedCallback
            )
        }
    }
}
