package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelvarel.mobileapp.widgets.validators.FieldValidator

/**
 * A form field: a text input layout holding one edit text, checked by the validators added to it
 * (validate shows the first one's error under the field).
 */
open class TextFormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textInputLayout = TextInputLayout(context)
    val textInputEditText = TextInputEditText(textInputLayout.context)

    init {
        // the text input layout is a LinearLayout: its child takes LinearLayout's params
        textInputLayout.addView(textInputEditText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(textInputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private val validators = mutableListOf<FieldValidator>()

    /** The field's text ("" while empty); setting null empties it. */
    var text: String?
        get() = textInputEditText.text?.toString().orEmpty()
        set(value) = textInputEditText.setText(value)

    /** Whether an error shows under the field. */
    var isErrorEnabled: Boolean
        get() = textInputLayout.isErrorEnabled
        set(value) {
            if (!value) textInputLayout.error = null
            textInputLayout.isErrorEnabled = value
        }

    /** The error shown under the field, if any. */
    val error: CharSequence?
        get() = textInputLayout.error

    fun addValidator(validator: FieldValidator): TextFormFieldView {
        validators.add(validator)
        return this
    }

    fun clearValidators(): TextFormFieldView {
        validators.clear()
        return this
    }

    /** The first validator's error for the text, null while the text passes them all. */
    fun errorMessage(): String? = validators.firstNotNullOfOrNull { it.errorFor(text.orEmpty()) }

    /** Whether the text passes every validator; shows nothing. */
    fun isValid(): Boolean = errorMessage() == null

    /** Checks the text and shows the error under the field (or clears it); true when it passes. */
    fun validate(): Boolean {
        val message = errorMessage()
        textInputLayout.error = message
        textInputLayout.isErrorEnabled = message != null
        return message == null
    }

    fun setHint(@StringRes hint: Int) {
        textInputLayout.hint = context.getString(hint)
    }

    /** Replaces the field's length limit, keeping its other input filters. */
    fun updateMaxLength(maxLength: Int) {
        textInputEditText.filters =
            textInputEditText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(maxLength)
    }

    /** Sets the field's text; the same as assigning [text], for callers that pass any char sequence. */
    fun setText(value: CharSequence?) {
        textInputEditText.setText(value)
    }

    /** Shows the field's end button (a custom end icon) and runs [listener] when it is clicked. */
    fun setEndButtonListener(listener: View.OnClickListener) {
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        textInputLayout.setEndIconOnClickListener(listener)
    }

    /** Listens to the keyboard's action key in the edit text. */
    fun setEditorActionListener(listener: TextView.OnEditorActionListener) {
        textInputEditText.setOnEditorActionListener(listener)
    }

    /** Listens to touches on the edit text itself. */
    fun setTextInputEditTextOnTouchListener(listener: View.OnTouchListener) {
        textInputEditText.setOnTouchListener(listener)
    }
}
