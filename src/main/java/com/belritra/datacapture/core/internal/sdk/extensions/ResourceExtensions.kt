package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * Decodes a bitmap drawable of the app's resources; needs AppAndroidEnvironment to be initialised.
 */
fun bitmapFromResource(@DrawableRes id: Int): Bitmap? =
    BitmapFactory.decodeResource(checkNotNull(AppAndroidEnvironment.applicationContext).resources, id)
