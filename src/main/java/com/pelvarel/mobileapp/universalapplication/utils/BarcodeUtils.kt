/*
 * Turns scanned barcode text into a product ID with the division code in front, and opens the
 * barcode scanning screen once camera permission is granted. convertBarcodeToProductId depends
 * only on its arguments. A ten-character scan is prefixed as it stands. Any other scan first loses
 * its leading zeros and is then normalised by its trimmed length. showCameraPermission hands
 * CameraUtils a callback: a grant starts Barcode4Activity, while errors and denials are logged or
 * shown as an alert only when isAttached is true.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.DialogInterface
import android.content.Intent
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.barcode4.Barcode4Activity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import timber.log.Timber

/** A product number with the banner's division code before it. */
private fun String.prefixedValue(divisionCode: String): String = divisionCode + this

object BarcodeUtils {
    /*** Method will remove all the leading 0 from scanned String and
    add leading zeros to make it productID */
    fun convertBarcodeToProductId(scannedValue: String, divisionCode: String) = when {
        // A ten-character scan keeps its leading zeros. For example, "0001234567" becomes
        // divisionCode + "0001234567".
        scannedValue.length == 10 -> scannedValue.prefixedValue(divisionCode)
        else -> {
            // trimStart removes zeros only at the start. Zeros inside the value or at its end
            // stay.
            val scannedValueTrimmed = scannedValue.trimStart('0')
            // Worked example: "000123456789012" trims to "123456789012" (12 characters), drops its
            // last three characters to "123456789", and is padded with "0" to "0123456789" before the
            // division prefix is added. Lengths 9 and 12 get the extra "0", while 13 does not. Any other length,
            // including an all-zero input that trims to empty, is prefixed as trimmed.
            when (scannedValueTrimmed.length) {
                12 -> {
                    ("0" + scannedValueTrimmed.dropLast(3)).prefixedValue(divisionCode)
                }
                // A 13-character value loses its last three characters and gets no padding. For
                // example, "1234567890123" becomes "1234567890".
                13 -> {
                    scannedValueTrimmed.dropLast(3).prefixedValue(divisionCode)
                }
                9 -> {
                    ("0" + scannedValueTrimmed).prefixedValue(divisionCode)
                }
                else -> {
                    scannedValueTrimmed.prefixedValue(divisionCode)
                }
            }
        }
    }

    /**
     * isAttached is a value captured when this method is called. Every callback checks that value
     * rather than re-checking when it fires.
     */
    fun showCameraPermission(activity: BaseActivity, isAttached: Boolean) {
        CameraUtils.instance.getCamera(activity, object : CameraUtils.OnCameraResultCallback {
            override fun onPermissionAllow() {
                // FLAG_ACTIVITY_NO_HISTORY keeps the scanner off the back stack after the user
                // leaves it. This launch is not gated by isAttached.
                Intent(activity, Barcode4Activity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }.also { intent ->
                    activity.startActivity(intent)
                }
            }

            override fun onError(error: String) {
                if (isAttached) {
                    Timber.e(error)
                }
            }

            override fun onPermissionDenied() {
                if (isAttached) {
                    // The title has the app name put into its APP_NAME token. The settings button
                    // starts an activity only when getPermissionsPageIntent returns non-null;
                    // otherwise the tap does nothing. Cancel just dismisses the dialog.
                    activity.showAlert(
                            activity.getString(R.string.native_shopping_camera_permission_deny_title).formatWithMap(
                                    mapOf(StringResourceTokenConstants.APP_NAME to activity.getString(R.string.app_name))),
                            activity.getString(R.string.native_shopping_camera_permission_deny_message),
                            activity.getString(R.string.generic_settings), DialogInterface.OnClickListener { _, _ ->
                        PermissionUtils.getPermissionsPageIntent(activity)?.let {
                            activity.startActivity(it)
                        }
                    }, activity.getString(R.string.generic_cancel), DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }

            // Shows the same alert as onPermissionDenied, so both kinds of denial point the user
            // to the permissions page.
            override fun onPermissionDeniedForever() {
                if (isAttached) {
                    activity.showAlert(
                            activity.getString(R.string.native_shopping_camera_permission_deny_title).formatWithMap(
                                    mapOf(StringResourceTokenConstants.APP_NAME to activity.getString(R.string.app_name))),
                            activity.getString(R.string.native_shopping_camera_permission_deny_message),
                            activity.getString(R.string.generic_settings), DialogInterface.OnClickListener { _, _ ->
                        PermissionUtils.getPermissionsPageIntent(activity)?.let {
                            activity.startActivity(it)
                        }
                    }, activity.getString(R.string.generic_cancel), DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                }
            }
        })
    }
}
