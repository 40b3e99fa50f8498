// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    /** Loads the image from the proxy URL when there is one, else from the URL, with [placeholder] until then and on failure. */
    @JvmStatic
    fun loadImage(placeholder: Int, imageView: ImageView, proxyUrl: String?, url: String?, tag: String) {
        Glide.with(imageView).load(proxyUrl ?: url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
