package com.pelvarel.mobileapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A card that shows an informational message (e.g. no search results) and an optional action
 * button (hidden until setButtonVisibility shows it); the button acts as a click on the card, so
 * the card's click listener is the action.
 */
class InfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val messageView = TextView(context)
    private val button = Button(context)

    /**
     * The card's message. Its screens set it both as a property and by setText; the property's
     * accessors carry other JVM names so that both can exist.
     */
    var text: CharSequence?
        @JvmName("getMessageText") get() = messageView.text
        @JvmName("setMessageText") set(value) {
            messageView.text = value
        }

    fun setText(text: CharSequence?) {
        this.text = text
    }

    init {
        orientation = VERTICAL
        addView(messageView)
        button.visibility = View.GONE
        button.setOnClickListener { performClick() }
        addView(button)
    }

    fun setButtonText(text: CharSequence?) {
        button.text = text
    }

    fun setButtonVisibility(visibility: Int) {
        button.visibility = visibility
    }
}
