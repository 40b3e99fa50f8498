/*
 * Serves images embedded in `data:` URIs to Coil. The Factory accepts a Uri only when its scheme
 * is `data` and its media type is in a fixed allow-list, and then builds a fetcher that holds the
 * Uri and the request options. fetch decodes the payload and returns it as a buffered in-memory
 * source tagged with that same media type.
 */
package com.raltetia.core.uicomponent.image

import android.net.Uri
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.io.ByteArrayInputStream
import okio.ByteString.Companion.decodeBase64
import okio.buffer
import okio.source

/**
 * A [Fetcher] that reads base64-encoded image data from a `data:` URI.
 */
class DataUriFetcher(private val uri: Uri, private val options: Options) : Fetcher {
    override suspend fun fetch(): SourceResult {
        // Everything after the first comma is decoded as base64, so for
        // "data:image/png;base64,AAAA" only "AAAA" is decoded; decodeBase64 returns null when the
        // text is not valid base64.
        val bytes = uri.toString().substringAfter(",").decodeBase64()
        return SourceResult(
            source = ImageSource(
                source = ByteArrayInputStream(bytes?.toByteArray()).source().buffer(),
                context = options.context
            ),
            mimeType = uri.toString().substringAfter(":").substringBefore(";").toString(),
            dataSource = DataSource.MEMORY
        )
    }

    internal class Factory : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // The media type is the text between the first colon and the first semicolon, so
            // "data:image/png;base64,…" yields "image/png". The match is exact, so a type such as
            // "image/gif" returns null and lets another fetcher handle the Uri.
            return if (
                data.scheme == "data" && SUPPORTED_MIME_TYPES.contains(
                    data.toString().substringAfter(":").substringBefore(";")
                )
            ) {
                DataUriFetcher(data, options)
            } else {
                null
            }
        }
    }

    private companion object {
        private val SUPPORTED_MIME_TYPES = arrayOf("image/png", "image/jpg", "image/jpeg", "image/svg+xml")
    }
}
