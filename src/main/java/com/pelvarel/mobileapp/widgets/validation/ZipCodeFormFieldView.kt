package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/** A form field for zip code input. */
class ZipCodeFormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextFormFieldView(context, attrs, defStyleAttr) {

    init {
        textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    }
}
