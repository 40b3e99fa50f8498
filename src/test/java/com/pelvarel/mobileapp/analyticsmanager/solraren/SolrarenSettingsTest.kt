package com.pelvarel.mobileapp.analyticsmanager.solraren

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.DebugLogsEmailSender
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SessionTimeoutToggleHandler
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsFragment
import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.core.features.config.model.QualityLevel
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.CsApplicationModule
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The client mode's settings screen, over the library that PelvaRelApplication started. */
@RunWith(ShopAppRunner::class)
class SolrarenSettingsTest {
    private fun settingsScreen(): Pair<FragmentActivity, SettingsFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "settings").commitNow()
        return activity to fragment
    }

    @Test
    fun togglingSessionTimeoutChangesTheSetting() {
        val fragment = settingsScreen().second
        // the screen works on the library's own modules, as the app started them
        assertSame(CsApplicationModule.instance!!.session, fragment.settingsViewModel.sessionComponent)
        // the library's preferences, which its session timeout reads (kept by its process-wide core module)
        val preferences = CsApplicationModule.instance!!.coreModule.preferencesStore
        val toggle = SessionTimeoutToggleHandler(fragment)
        toggle(true)
        assertTrue(preferences.getBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, false))
        // switching off stores false rather than removing the setting
        toggle(false)
        assertFalse(preferences.getBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, true))
        assertTrue(preferences.contains(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0))
    }

    @Test
    fun theReplayQualityIsTheDefaultLevelWithoutAProjectConfiguration() {
        val viewModel = settingsScreen().second.settingsViewModel
        viewModel.configuration.projectConfiguration = null
        assertEquals(QualityLevel.DEFAULT_LEVEL, viewModel.getSessionReplayUrl())
        // with one, a connection other than Wi-Fi (Robolectric's default network is mobile) takes the cellular level
        viewModel.configuration.projectConfiguration = JsonConfig.ProjectConfiguration(
            sessionReplay = JsonConfig.SessionReplay(recordingQualityWifi = "HIGH", recordingQualityCellular = "LOW"),
        )
        assertEquals("LOW", viewModel.getSessionReplayUrl())
        viewModel.configuration.projectConfiguration = null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun sendingDebugLogsMailsTheLogFoldersAsOneArchive() {
        val (activity, fragment) = settingsScreen()
        val logs = File(activity.cacheDir, "cs/debug-logs").apply { mkdirs() }
        File(logs, "a.txt").writeText("a debug line")
        var sent: Intent? = null
        // zipping runs off the main thread; the email is launched on it
        val sending = CoroutineScope(Dispatchers.IO).async {
            DebugLogsEmailSender(activity.cacheDir.path, fragment.settingsViewModel, activity) { sent = it }.send()
        }
        assertTrue(Screens.waitFor { sending.isCompleted })
        sending.getCompleted()
        val intent = sent!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(activity.packageName))
        ZipFile(File(activity.cacheDir, "cs/cs_debug_logs.zip")).use { zip ->
            assertEquals("a debug line", zip.getInputStream(zip.getEntry("debug-logs/a.txt")).reader().readText())
        }
    }
}
