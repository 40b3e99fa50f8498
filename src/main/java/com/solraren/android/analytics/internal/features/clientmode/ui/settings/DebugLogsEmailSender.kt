/*
 * Zips the debug-logs and telemetry folders under the cs cache directory into one archive, then
 * hands an email intent carrying that archive to the caller's callback. The SettingsViewModel's
 * buildInformation fills the subject and body, and the Context builds the FileProvider URI. send
 * does all file work on the calling coroutine's dispatcher and switches to the main dispatcher
 * only for the final callback.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.solraren.android.core.CoreModule
import com.solraren.android.core.features.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

internal class DebugLogsEmailSender(
    private val cacheDirectory: String,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val sendEmailIntent: (Intent) -> Unit
) {
    
    suspend fun send() {
        // Runs before any folder is read, so whatever the flush writes is on disk when zipping
        // starts.
        Logger.debugLogWriter?.flush()

        val separator = File.separator
        val debugDirectoryPathname = "$cacheDirectory${separator}cs"

        val directories = arrayOf(
            File(debugDirectoryPathname, "debug-logs"),
            File(debugDirectoryPathname, "telemetry")
        )
        // The archive sits beside the two folders, not inside them, so it never zips itself; an
        // older archive at this path is overwritten.
        val destination = File("$debugDirectoryPathname${separator}cs_debug_logs.zip")

        // use closes the stream chain even if a read fails; each folder's name becomes its entry
        // prefix, e.g. debug-logs/app.log.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(destination))).use { out ->
            directories.forEach { directory ->
                SettingsViewModel.addFilesToZip(directory, directory.name, out)
            }
        }

        val emailIntent = Intent(Intent.ACTION_SEND)
        // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent still
        // carries the attachment.
        emailIntent.selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // May be null when CoreModule or its configuration is absent, and the subject and body
        // then show the text null.
        val projectId = CoreModule.instance?.configuration?.projectConfiguration?.projectId

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@analytics-vendor.example"))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            ("Debug Information for ${settingsViewModel.buildInformation.getApplicationName()}: " +
            "${settingsViewModel.buildInformation.getApplicationId()} - pid " + projectId)
        )
        // trimMargin below strips everything up to each | margin. Min and target SDK fall back to
        // 0 without package info. Compile SDK also shows 0 below Android S (API 31), because
        // takeIf drops the package info there.
        val applicationInformation = """Thank you to share logs with the Example Analytics support team, this will help us to investigate your issue.
                    |
                    |Details:
                    |App name: ${settingsViewModel.buildInformation.getApplicationName()}
                    |App id: ${settingsViewModel.buildInformation.getApplicationId()}
                    |Cs project ID: $projectId
                    |App version name: ${settingsViewModel.buildInformation.appVersion()}
                    |App version code: ${settingsViewModel.buildInformation.appBuild()}
                    |App min sdk: ${settingsViewModel.buildInformation.getPackageInfo(settingsViewModel.buildInformation.application)?.applicationInfo?.minSdkVersion ?: 0}
                    |App compile sdk: ${settingsViewModel.buildInformation.getPackageInfo(settingsViewModel.buildInformation.application)
                                              ?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }
                                              ?.applicationInfo?.compileSdkVersion ?: 0}
                    |App target sdk: ${settingsViewModel.buildInformation.getPackageInfo(settingsViewModel.buildInformation.application)?.applicationInfo?.targetSdkVersion ?: 0}
                    |App Kotlin version: ${try {
                                             KotlinVersion.CURRENT
                                          } catch (e: Exception) {
                                             "Kotlin not present"
                                          }}
                    |Sdk version name: 4.44.0
                    |Sdk version code: 1044400
                """

        val message = applicationInformation
            .trimMargin()

        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // The authority must match a FileProvider declared for this package; getUriForFile throws
        // IllegalArgumentException if the zip lies outside that provider's paths.
        val serviceProvider = FileProvider.getUriForFile(
            context,
            context.packageName + ".solraren.logProvider",
            destination
        )
        emailIntent.putExtra(Intent.EXTRA_STREAM, serviceProvider)

        withContext(Dispatchers.Main) {
            sendEmailIntent(emailIntent)
        }
    }
}
