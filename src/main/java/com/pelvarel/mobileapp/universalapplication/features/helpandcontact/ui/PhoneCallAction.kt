/*
 * Turns a string and an integer mode into a no-argument callable that can serve as a click
 * handler; invoking it builds an Intent from dataValue and starts it on the held Context.
 */
package com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.common.logging.FlxLog

// actionType selects the action: dial, open the address in maps, or dial and log a failure
class PhoneCallAction(val context: Context, val dataValue: String, val actionType: Int) : () -> Unit {

    /**
     * This two-argument form takes its arguments in swapped order and always picks mode 0, the
     * plain dialer.
     */
    constructor(dataValue: String, context: Context) : this(context, dataValue, open_phone_app)

    override fun invoke() {
        when (actionType) {
            open_phone_app -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${dataValue}"))
                context.startActivity(intent)
            }
            open_google_map -> {
                // Uri.encode percent-escapes the text, so an address such as "1 Main St" becomes
                // "1%20Main%20St" inside the query.
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(dataValue))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app can handle the view intent, nothing happens.
                if (mapIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mapIntent)
                }
            }
            else -> {
                // Any mode other than 0 or 1, for example 2, lands here.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${dataValue}"))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    FlxLog.errorWithThrowable("Utils", e.localizedMessage, e)
                }
            }
        }
    }

    companion object {
        private const val open_phone_app = 0
        private const val open_google_map = 1
    }
}
