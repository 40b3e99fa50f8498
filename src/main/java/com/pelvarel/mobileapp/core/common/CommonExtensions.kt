package com.pelvarel.mobileapp.core.common

import android.widget.Toast
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager

/** Opens this app's page in the Play Store app, or in the browser when no store app handles it. */
fun launchFromContext(context: Context) {
    val packageName = context.packageName
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Hides the soft keyboard of the activity [context] stands for; other contexts have none to hide. */
fun hideKeyboard(context: Context) {
    val activity = context as? Activity ?: return
    val token = (activity.currentFocus ?: activity.window.decorView).windowToken
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(token, 0)
}

/** Shows [message] for [duration] (Toast.LENGTH_SHORT = 0, Toast.LENGTH_LONG = 1). */
fun Context.showToast(message: String, duration: Int) {
    Toast.makeText(this, message, duration).show()
}
