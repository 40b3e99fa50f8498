/*
 * Resolves a named file inside a rokt_widget folder under the app files directory, creating the
 * folder first.
 */
package com.raltetia.core.utilities

import android.content.Context
import java.io.File

internal fun getAssetFile(context: Context, name: String): File {
    val directory = File(context.filesDir, "rokt_widget").apply { mkdir() }
    return File(directory, name)
}
