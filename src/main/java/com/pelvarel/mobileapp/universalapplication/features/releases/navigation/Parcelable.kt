/*
 * Checks a Uri, or an Intent's data URI, for the text "launched"; null or any other Parcelable
 * returns false.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

fun Parcelable?.isLaunched(): Boolean {
    return when (this) {
        is Uri -> {
            this.toString().contains("launched")
        }

        is Intent -> {
            this.data.toString().contains("launched")
        }

        else -> false
    }
}
