/*
 * Builds a hint TextView, with a GradientDrawable background, inside a RelativeLayout overlay, and
 * applies a NativeHintStyle to it. applyStyle sets the position, icon, text, background color,
 * animation flag, corner shape and truncation, in that order. Each step overwrites the properties
 * it touches, so a new style replaces the earlier one. The views, the drawable and the fade
 * animator are created lazily on first access and then reused. The animatedIntoView flag is only
 * stored here, for callers to read.
 */
package com.belritra.datacapture.core.internal.module.ui.hint

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.core.R
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.ui.NativeHintAlignment
import com.belritra.datacapture.core.internal.module.ui.NativeHintCornerStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintFont
import com.belritra.datacapture.core.internal.module.ui.NativeHintHeight
import com.belritra.datacapture.core.internal.module.ui.NativeHintIcon
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintWidth
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.utils.dp
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.math.roundToInt

internal class HintViewStyler(
    view: DataCaptureView,
) : HintStyler {

    /**
     * The GradientDrawable installed here is what the later casts of the background depend on.
     */
    private val lazyHintTextView = lazy { TextView(view.context).apply { background = GradientDrawable() } }
    /**
     * Creating the overlay also creates the text view, which is the overlay's only child.
     */
    private val lazyOverlay = lazy { RelativeLayout(hintTextView.context).apply { addView(hintTextView) } }
    private val lazyBackground = lazy { hintTextView.background as GradientDrawable }
    /**
     * Fades the text view's alpha from fully transparent to opaque.
     */
    private val lazyAnimator = lazy { ObjectAnimator.ofFloat(hintTextView, View.ALPHA, 0f, 1f) }
    private val lazyEmptyCallback = lazy<() -> Unit> { {} }

    private val hintTextView: TextView
        get() = lazyHintTextView.value

    /**
     * This is the overlay's laid-out height, which is 0 before the first layout pass, so any
     * offset computed from it is then 0.
     */
    private val viewHeight: Int
        get() = lazyOverlay.value.height

    /**
     * Stays true until a style says otherwise, and can change only through applyStyle.
     */
    var animatedIntoView: Boolean = true
        private set

    /**
     * Position is computed first, from heights measured in the last layout pass, so a text or icon
     * change made in this call only affects placement on a later call.
     */
    override fun applyStyle(style: NativeHintStyle) {
        val anchor = style.anchor
        val verticalOffset = style.verticalOffsetRatio

        applyPosition(style.hintWidth, style.hintHeight, anchor, verticalOffset)
        applyContent(style.hintIcon)
        applyText(style.font, style.textColor, style.textAlignment)
        applyBackground(style.backgroundColor)
        updateAnimation(style.isAnimatedIntoView)
        applyBackgroundShape(style.hintCornerStyle)
        applyTruncation(style.maxLines)
    }

    private fun applyPosition(
        hintWidth: NativeHintWidth,
        hintHeight: NativeHintHeight,
        anchor: Anchor,
        verticalOffset: Float
    ) {
        // These values are used as margins: 4dp on the left and right, and a 16dp base margin at
        // the top.
        val horizontalPadding = 4.dp()
        val verticalPadding = 16.dp()

        val textView = hintTextView

        // NORMAL and FIT_TEXT both wrap the text, while WIDER fills the overlay width minus the
        // side margins.
        val width = when (hintWidth) {
            NativeHintWidth.NORMAL, NativeHintWidth.FIT_TEXT -> RelativeLayout.LayoutParams.WRAP_CONTENT
            NativeHintWidth.WIDER -> RelativeLayout.LayoutParams.MATCH_PARENT
        }

        val height = when (hintHeight) {
            NativeHintHeight.NORMAL -> RelativeLayout.LayoutParams.WRAP_CONTENT
            NativeHintHeight.TALLER -> 48.dp()
        }

        val positionParams = RelativeLayout.LayoutParams(width, height).apply {
            leftMargin = horizontalPadding
            rightMargin = horizontalPadding
            // The offset scales with the overlay height. For example, a ratio of 0.25 on a 1000px
            // overlay adds 250px below the 16dp base.
            topMargin = verticalPadding + (verticalOffset * viewHeight).roundToInt()
        }
        // Top anchors keep the base margin, center anchors add half of the free height, and bottom
        // anchors replace the margin entirely.
        when (anchor) {
            Anchor.TOP_LEFT -> {
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            Anchor.TOP_CENTER -> {
                positionParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Anchor.TOP_RIGHT -> {
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            Anchor.CENTER_LEFT -> {
                // For example, a 1000px overlay and a 100px hint add 450px, on top of the base
                // margin and the offset.
                positionParams.topMargin += (viewHeight - textView.height).div(2)
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            Anchor.CENTER -> {
                positionParams.topMargin += (viewHeight - textView.height).div(2)
                positionParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Anchor.CENTER_RIGHT -> {
                positionParams.topMargin += (viewHeight - textView.height).div(2)
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            Anchor.BOTTOM_LEFT -> {
                // This overwrites the margin and drops the 16dp base and the offset, so the hint's
                // bottom edge meets the overlay's bottom. For example, 1000 − 100 gives a margin
                // of 900.
                positionParams.topMargin = viewHeight - textView.height
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            Anchor.BOTTOM_CENTER -> {
                positionParams.topMargin = viewHeight - textView.height
                positionParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            Anchor.BOTTOM_RIGHT -> {
                positionParams.topMargin = viewHeight - textView.height
                positionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        // Assigning new layout params makes the view lay itself out again with this position.
        textView.layoutParams = positionParams
    }

    private fun applyContent(hintIcon: NativeHintIcon) {
        val iconRes = when (hintIcon) {
            // Resource id 0 means no drawable, so NONE and RESOURCE both clear the icon.
            NativeHintIcon.NONE, NativeHintIcon.RESOURCE -> 0
            NativeHintIcon.CHECK -> R.drawable.sc_ic_hint_check
            NativeHintIcon.EXCLAMATION_MARK -> R.drawable.sc_ic_hint_exclamation_mark
        }

        hintTextView.apply {
            // The icon goes in the left slot, and the top, right and bottom drawables are cleared
            // each time.
            setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            compoundDrawablePadding = 8.dp()
        }
    }

    private fun applyText(font: NativeHintFont?, color: NativeColor, alignment: NativeHintAlignment) {
        // A null font is treated like BOLD, giving 17 and bold.
        val (textSize, fontType) = when (font) {
            NativeHintFont.REGULAR -> 14f to Typeface.DEFAULT
            NativeHintFont.BOLD,
            null -> 17f to Typeface.DEFAULT_BOLD
        }

        // START and END also center the text vertically, while CENTER centers it on both axes.
        val gravity = when (alignment) {
            NativeHintAlignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            NativeHintAlignment.CENTER -> Gravity.CENTER
            NativeHintAlignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }

        hintTextView.apply {
            // The size is in dip, so the user's font scale does not change it.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            setTypeface(fontType)
            // Each color component is scaled from the 0–1 range to 0–255 and truncated. For
            // example, 0.5 becomes 127.
            setTextColor(Color.argb(color.a.times(255).toInt(), color.r.times(255).toInt(), color.g.times(255).toInt(), color.b.times(255).toInt()))
            this.gravity = gravity
        }
    }

    private fun applyBackground(color: NativeColor) {
        // The tint recolors the whole background drawable and keeps its corner shape.
        hintTextView.background.setTint(Color.argb(color.a.times(255).toInt(), color.r.times(255).toInt(), color.g.times(255).toInt(), color.b.times(255).toInt()))
    }

    private fun updateAnimation(animatedIntoView: Boolean) {
        // The flag is only recorded here, and no animation runs.
        this.animatedIntoView = animatedIntoView
    }

    private fun applyBackgroundShape(cornerStyle: NativeHintCornerStyle) {
        val background = hintTextView.background as GradientDrawable

        val radius = when (cornerStyle) {
            // The radius is in pixels and is not converted with dp().
            NativeHintCornerStyle.ROUNDED -> 10f
            NativeHintCornerStyle.SQUARE -> 0f
        }

        background.cornerRadius = radius
    }

    private fun applyTruncation(maxLines: Int) {
        hintTextView.apply {
            // Text beyond maxLines is cut off with an ellipsis at the end.
            this.maxLines = maxLines
            ellipsize = TextUtils.TruncateAt.END
        }
    }

}
