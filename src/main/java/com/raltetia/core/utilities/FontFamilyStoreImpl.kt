/*
 * Keeps font registration state and turns font files into Compose FontFamily objects. putFontFiles
 * and putFontPaths each replace their whole map, keyed by postscript name. loadFontFamily first
 * opens the asset file named by the key. If that fails, it tries the file name recorded for that
 * key by putFontPaths. Failures go to the caller's send callback as UiException, and the result is
 * null.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import com.raltetia.common.api.di.FontFilePathMap
import com.raltetia.core.ui.BaseContract
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FontFamilyStoreImpl @Inject constructor(
    @FontFilePathMap val fontFilePathMap: Map<String, String>,
) : FontFamilyStore {
    override var fontFamilies: Map<String, WeakReference<Typeface>> = emptyMap()
    val fontFamilyCache = mutableMapOf<String, FontFamily?>()
    var pendingFonts: Map<String, List<FontItem>> = emptyMap()
        private set
    private var downloadedFonts: Map<String, String> = emptyMap()

    // FontItem names no family, so the files are grouped by their postscript name.
    override fun putFontFiles(fontFiles: LinkedHashMap<FontItem, File>) {
        // Only the FontItem keys are kept; the File values are not stored.
        this.pendingFonts = fontFiles.keys.groupBy { it.fontPostscriptName }
    }

    override fun putFontPaths(fontPaths: LinkedHashMap<FontItem, String>) {
        // If two items share a postscript name, the later entry's path wins.
        this.downloadedFonts = fontPaths.mapKeys { it.key.fontPostscriptName }
    }

    fun loadFontFamily(context: Context, key: String, send: (BaseContract.Event) -> Unit): FontFamily? = try {
        val font = Font(getAssetFile(context, key))
        FontFamily(listOf(font))
    } catch (exception: Exception) {
        // The fallback runs only when a downloaded name was registered for this key; otherwise the
        // first failure is reported.
        if (this.downloadedFonts.containsKey(key)) {
            val name = requireNotNull(downloadedFonts[key])
            try {
                val font = Font(getAssetFile(context, name))
                FontFamily(listOf(font))
            } catch (exception: Exception) {
                // Only the fallback's exception is sent; the first failure is dropped.
                send(BaseContract.Event.UiException(exception))
                null
            }
        } else {
            send(BaseContract.Event.UiException(exception))
            null
        }
    }
}
