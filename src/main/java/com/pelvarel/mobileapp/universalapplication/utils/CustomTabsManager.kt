package com.pelvarel.mobileapp.universalapplication.utils

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Keeps a connection to the device browser's Custom Tabs service while a screen is shown: bound
 * in setupCustomTab, released in unbindService. While connected the browser is warmed up, and
 * mayLaunchUrl tells it the pages the member is likely to open next.
 */
class CustomTabsManager {

    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    fun setupCustomTab(context: Context?) {
        context ?: return
        if (connection != null) return
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return
        val serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0)
                session = client.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                session = null
            }
        }
        if (CustomTabsClient.bindCustomTabsService(context, packageName, serviceConnection)) {
            connection = serviceConnection
        }
    }

    fun unbindService(context: Context?) {
        connection?.let { context?.unbindService(it) }
        connection = null
        session = null
    }

    /** Lets the connected browser prepare the page; false while no browser is connected. */
    fun mayLaunchUrl(url: String?): Boolean =
        url?.let { session?.mayLaunchUrl(Uri.parse(it), null, null) } ?: false

    /**
     * Opens url in a Custom Tab (in the connected session while there is one). The title is not
     * shown by the tab, which shows the page's own title; a null context or url opens nothing.
     */
    fun showUrl(context: Context?, url: String?, title: String?) {
        context ?: return
        url ?: return
        val builder = session?.let { CustomTabsIntent.Builder(it) } ?: CustomTabsIntent.Builder()
        builder.setShowTitle(true).build().launchUrl(context, Uri.parse(url))
    }
}
