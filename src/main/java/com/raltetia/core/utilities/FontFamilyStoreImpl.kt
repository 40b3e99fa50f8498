package com.raltetia.core.utilities

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.di.FontFilePathMap
import com.raltetia.core.ui.BaseContract
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FontFamilyStoreImpl @Inject constructor(
    @FontFilePathMap private val fontFilePathMap: Map<String, String>,
) : FontFamilyStore {
    /**
     * Each setter replaces its whole map; nothing is merged.
     */
    private var fontFamilies: Map<String, String> = emptyMap()
    private val fontFamilyCache = mutableMapOf<String, FontFamily?>()
    private var pendingFonts: Map<String, LinkedHashSet<BaseContract.Event>> = emptyMap()
    private var downloadedFonts: Map<String, String> = emptyMap()

    /**
     * Returns the map from putFontPaths, not the one given to setFontFamilies.
     */
    override fun getFontFamilies(): Map<String, String> = downloadedFonts

    override fun setFontFamilies(families: Map<String, String>) {
        this.fontFamilies = families
    }

    override fun putFontFiles(families: LinkedHashMap<String, LinkedHashSet<BaseContract.Event>>) {
        this.pendingFonts = families
    }

    override fun putFontPaths(paths: LinkedHashMap<String, String>) {
        this.downloadedFonts = paths
    }

    /**
     * Tries the file named by key first, then the file name mapped to key in downloadedFonts. If
     * neither loads, it sends a UiException and returns null.
     */
    fun loadFontFamily(context: Context, key: String, send: (BaseContract.Event) -> Unit): FontFamily? = try {
        val font = Font(getAssetFile(context, key))
        FontFamily(listOf(font))
    } catch (exception: Exception) {
        if (this.downloadedFonts.containsKey(key)) {
            val name = requireNotNull(downloadedFonts[key])
            try {
                val font = Font(getAssetFile(context, name))
                FontFamily(listOf(font))
            } catch (exception: Exception) {
                send(BaseContract.Event.UiException(exception))
                null
            }
        } else {
            send(BaseContract.Event.UiException(exception))
            null
        }
    }
}
