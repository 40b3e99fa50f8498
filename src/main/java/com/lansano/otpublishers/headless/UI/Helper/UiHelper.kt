// Written from its callers (the preference centre): styling, sizes and events of the SDK's screens.
package com.lansano.otpublishers.headless.UI.Helper

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty

class UiHelper {
    companion object {
        @JvmStatic
        fun setTextFont(context: Context, textView: TextView, text: String?) {
            textView.text = text
        }

        /** Puts [text] on [textView]; a null or empty text keeps the one it has. */
        @JvmStatic
        fun setText(textView: TextView, text: String?) {
            if (!text.isNullOrEmpty()) textView.text = text
        }

        /** "left", "center" or "right"; anything else leaves the view's gravity. */
        @JvmStatic
        fun setTextAlignment(textView: TextView, alignment: String?) {
            when (alignment?.lowercase()) {
                "left" -> textView.gravity = Gravity.START
                "center" -> textView.gravity = Gravity.CENTER_HORIZONTAL
                "right" -> textView.gravity = Gravity.END
            }
        }

        @JvmStatic
        fun applyTextTheme(textView: TextView, font: FontProperty, otConfiguration: OTConfiguration?) {
            applyFont(textView, font)
        }

        @JvmStatic
        fun applyButtonTextTheme(button: Button, font: FontProperty, otConfiguration: OTConfiguration?) {
            applyFont(button, font)
        }

        private fun applyFont(textView: TextView, font: FontProperty) {
            if (!CommonUtils.isEmptyString(font.fontName)) {
                textView.typeface = Typeface.create(font.fontName, font.fontStyle)
            } else if (font.fontStyle != Typeface.NORMAL) {
                textView.setTypeface(textView.typeface, font.fontStyle)
            }
        }

        /** Fills the button with [color] ("#RRGGBB") and rounds it by [cornerRadius] (dp, as text). */
        @JvmStatic
        fun applyButtonColors(
            context: Context,
            button: Button,
            property: ButtonProperty,
            color: String?,
            cornerRadius: String?
        ) {
            if (color.isNullOrEmpty()) return
            val background = GradientDrawable()
            background.setColor(Color.parseColor(color))
            cornerRadius?.toFloatOrNull()?.let {
                background.cornerRadius = it * context.resources.displayMetrics.density
            }
            button.background = background
        }

        /** 1 in night mode, else 0. */
        @JvmStatic
        fun getThemeCode(context: Context, otConfiguration: OTConfiguration?): Int =
            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            ) 1 else 0

        /** The screen's height when [height], else its width, in pixels. */
        @JvmStatic
        fun getScreenSize(activity: Activity, height: Boolean): Int {
            val metrics = activity.resources.displayMetrics
            return if (height) metrics.heightPixels else metrics.widthPixels
        }

        @JvmStatic
        fun hideView(view: View) {
            view.visibility = View.GONE
        }

        @JvmStatic
        fun sendEvent(payload: EventPayload, eventTracker: EventTracker?) {
            eventTracker?.send(payload)
        }

        /** Opens the sheet to its full height. */
        @JvmStatic
        fun adjustDialogSize(activity: Activity?, dialog: BottomSheetDialog?) {
            if (dialog == null) return
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }

        /** Inflates the layout in the SDK's light theme. */
        @JvmStatic
        fun inflateLayout(context: Context, inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View? =
            inflater.cloneInContext(ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar))
                .inflate(layoutId, container, false)

        /** Draws [textView] in the style of [font] (bold, italic) on its present typeface. */
        @JvmStatic
        fun applyTextTransform(textView: TextView, font: FontProperty) {
            if (font.fontStyle != Typeface.NORMAL) textView.setTypeface(textView.typeface, font.fontStyle)
        }

        /** Tints the switch's track with [trackColor] and its thumb with [thumbColor] ("#RRGGBB"); a colour left empty keeps the switch's own. */
        @JvmStatic
        fun applyToggleColor(context: Context, toggle: SwitchCompat, trackColor: String?, thumbColor: String?) {
            if (!trackColor.isNullOrEmpty()) toggle.trackTintList = ColorStateList.valueOf(Color.parseColor(trackColor))
            if (!thumbColor.isNullOrEmpty()) toggle.thumbTintList = ColorStateList.valueOf(Color.parseColor(thumbColor))
        }

        /** The footer stands above the list. */
        @JvmStatic
        fun configureFooter(footer: LinearLayout, context: Context) {
            footer.elevation = 6 * context.resources.displayMetrics.density
        }
    }
}
