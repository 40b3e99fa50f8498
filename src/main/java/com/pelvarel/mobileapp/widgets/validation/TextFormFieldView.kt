package com.pelvarel.mobileapp.widgets.validation

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A form field: a text input layout holding one edit text. */
open class TextFormFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textInputLayout = TextInputLayout(context)
    val textInputEditText = TextInputEditText(textInputLayout.context)

    init {
        textInputLayout.addView(textInputEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(textInputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: String
        get() = textInputEditText.text?.toString().orEmpty()
        set(value) = textInputEditText.setText(value)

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
