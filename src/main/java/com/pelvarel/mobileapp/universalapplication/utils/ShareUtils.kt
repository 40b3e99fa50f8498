package com.pelvarel.mobileapp.universalapplication.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.utils.ManifestUtils

/** Shares a product through the system share sheet. */
object ShareUtils {

    /**
     * Offers the product's name and link as text (the name also as the subject); the image's URL
     * goes along as the share sheet's preview.
     */
    fun share(context: Context, name: String, url: String, image: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, name)
            putExtra(Intent.EXTRA_TEXT, "$name\n$url")
            if (image.startsWith("http")) {
                clipData = ClipData.newRawUri(name, Uri.parse(image))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        context.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Shares an upcoming release: its link is the site's release share page
     * (DeepLinkRoute.RELEASE_SHARE, "/releases/share/{releaseId}", which the app routes back to
     * the release) on the manifest's base URL; a null image URL sends no preview.
     */
    fun shareUpcomingProduct(context: Context, name: String?, productId: String?, imageUrl: String?) {
        val url = ManifestUtils.getBaseURL(context).trimEnd('/') + "/releases/share/" + productId.orEmpty()
        share(context, name.orEmpty(), url, imageUrl.orEmpty())
    }
}
