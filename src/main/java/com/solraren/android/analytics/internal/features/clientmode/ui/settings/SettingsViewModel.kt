/*
 * Collects the SDK singletons a settings screen reads or changes, resolving them from the
 * Application at construction, and adds a coroutine scope backed by one shared background thread.
 * Its companion also holds the recursive zip helper that DebugLogsEmailSender uses to archive log
 * folders.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.app.Application
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.config.model.QualityLevel
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.features.session.SessionComponent
import com.solraren.android.core.system.ConnectionType
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.core.utils.BuildInformation
import com.solraren.android.core.utils.JsonConfigFeatureFlagNames
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.internal.features.sessionreplay.ReplayProfiler
import com.solraren.android.internal.features.sessionreplay.SessionReplayContext
import com.solraren.android.internal.features.sessionreplay.processing.ViewProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal class SettingsViewModel(application: Application) {

    val featureFlagNames = JsonConfigFeatureFlagNames.names.toList()

    val sessionComponent: SessionComponent = CsApplicationModule.getInstance(application).session
    val preferencesStore: PreferencesStore = CoreModule.getInstance(application).preferencesStore
    val configuration: Configuration = CoreModule.getInstance(application).configuration
    val deviceInfo: DeviceInfo = CoreModule.getInstance(application).deviceInfo
    val buildInformation: BuildInformation = BuildInformation(application)
    val sessionReplayHolder: SessionReplayContext? = SessionReplayContext.instance
    val sessionReplayLazy: Lazy<ReplayProfiler> = ReplayProfiler.instance
    val sessionReplayProcessor: ViewProcessor = ViewProcessor(application, preferencesStore)
    /**
     * Every instance shares settingsDispatcher, so work launched in this scope runs one task at a
     * time on a single thread.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(settingsDispatcher)
    val log: Logger = Logger("SettingsViewModel")

    // Configured level for Wi-Fi or for other connections, default level without a project configuration.
    fun getSessionReplayUrl(): String {
        // The return inside the elvis exits before with runs, so the block always has a session
        // replay configuration. Any connection type other than WIFI, including none, gets the
        // cellular value.
        return with(configuration.projectConfiguration?.sessionReplay ?: return QualityLevel.DEFAULT_LEVEL) {
            when {
                deviceInfo.connectivity.connectionType == ConnectionType.WIFI -> recordingQualityWifi
                else -> recordingQualityCellular
            }
        }
    }

    companion object {

        /**
         * Created once when the companion loads and shared by all instances.
         */
        private val settingsDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        fun addFilesToZip(fileOrDirectory: File, filename: String, zos: ZipOutputStream) {
            // listFiles returns null for a missing path or a plain file, so those add no entries.
            val children = fileOrDirectory.listFiles() ?: emptyArray()
            for (child in children) {
                // An empty prefix puts children at the archive root; otherwise paths nest, e.g.
                // prefix debug-logs and child old give debug-logs/old.
                val targetFileName = when (filename.isEmpty()) {
                    true -> child.name
                    else -> "$filename/${child.name}"
                }
                when (child.isDirectory) {
                    true -> {
                        // The trailing slash marks a directory entry, so empty folders still
                        // appear in the archive. The entry has no data, so it closes at once
                        // before recursing with the longer prefix.
                        zos.putNextEntry(ZipEntry("$targetFileName/"))
                        zos.closeEntry()
                        addFilesToZip(child, targetFileName, zos)
                    }
                    else -> {
                        child.inputStream().use { fis ->
                            zos.putNextEntry(ZipEntry(targetFileName))
                            // The whole file is read into memory before writing, so memory use
                            // grows with the largest file.
                            val bytes = fis.readBytes()
                            zos.write(bytes, 0, bytes.size)
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
    }
}
