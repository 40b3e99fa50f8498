// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/**
 * Text, visibility, colours, corner radius and place of one button. buttonOrder 0 or -1 means no
 * configured place.
 */
class ButtonProperty(
    val text: String? = null,
    val visibility: Int = View.VISIBLE,
    val textColor: String? = null,
    val textStyle: FontProperty = FontProperty(),
    val buttonColor: String? = null,
    val cornerRadius: String? = null,
    val buttonOrder: Int = 0,
    /** The TV filters' colour (selected filter), and the colours of a focused button. */
    val filterColor: String? = null,
    val focusBackgroundColor: String? = null,
    val focusTextColor: String? = null
)
