/*
 * Copies an input stream into a named file in the widget asset directory and reports success as a
 * Boolean instead of throwing.
 */
package com.raltetia.core.utilities

import android.content.Context
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AssetUtil @Inject constructor(private val context: Context) {
    fun saveAsset(
        name: String,
        input: InputStream,
    ): Boolean {
        val to =
            try {
                FileOutputStream(getAssetFile(context, name))
            } catch (exception: Exception) {
                return false
            }
        return try {
            // use closes both streams even when the copy fails; data moves in 1024-byte chunks.
            to.use { output -> input.use { it.copyTo(output, 1024) } }
            true
        } catch (exception: Exception) {
            false
        }
    }
}
