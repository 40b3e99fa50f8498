/*
 * Fetches font data through the network data source. getCustomFont wraps the download in retry,
 * while getRoktIcons first checks the server ETag against the caller's to decide whether the icon
 * font must be downloaded again.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.retry
import javax.inject.Inject

internal class RoktFontRepositoryImpl @Inject constructor(private val datasource: RoktNetworkDataSource) :
    RoktFontRepository {
    override suspend fun getCustomFont(fontName: String) =
        retry { datasource.getCustomFont(fontName) }

    override suspend fun getRoktIcons(fontName: String, etag: String): IconItemModel {
        // Throws IllegalArgumentException if there is no etag header, and strips surrounding
        // quotes, so "\"abc\"" becomes abc.
        val header = requireNotNull(datasource.getRoktIcons(fontName).headers()["etag"]).removeSurrounding("\"")
        // On a changed tag the font is fetched again without retry, and the new tag is returned
        // for the caller to keep.
        return if (header != etag) {
            val response = datasource.getCustomFont(fontName)
            IconItemModel(
                updateStatus = UpdateStatusModel.Updated,
                iconByteStream = response.byteStream(),
                eTag = header
            )
        } else {
            // When the tags match, both stream and tag are null.
            IconItemModel(
                updateStatus = UpdateStatusModel.NotUpdated,
                iconByteStream = null,
                eTag = null
            )
        }
    }
}
