// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/** Text, visibility, colour ("#RRGGBB"), alignment and font of one text view. */
class TextProperty(
    val text: String? = null,
    var visibility: Int = View.VISIBLE,
    val color: String? = null,
    val alignment: String? = null,
    val textStyle: FontProperty = FontProperty()
)
