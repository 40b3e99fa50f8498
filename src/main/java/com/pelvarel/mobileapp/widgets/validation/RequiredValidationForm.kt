package com.pelvarel.mobileapp.widgets.validation

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The required fields of a form and its submit button: the button is enabled while every field's
 * text passes its validators (checked again as the member types, and by validateForm after fields
 * are added or removed); validate shows each field's error before a submit.
 */
class RequiredValidationForm(private val submitButton: View) {

    private val fields = mutableListOf<TextFormFieldView>()

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = validateForm()
    }

    fun add(field: TextFormFieldView) {
        if (field in fields) return
        fields.add(field)
        field.textInputEditText.addTextChangedListener(watcher)
    }

    fun remove(field: TextFormFieldView) {
        if (fields.remove(field)) field.textInputEditText.removeTextChangedListener(watcher)
    }

    /** Enables the submit button while every field passes; shows no errors. */
    fun validateForm() {
        submitButton.isEnabled = fields.all { it.isValid() }
    }

    /** Checks every field, showing each one's error; true when all pass. */
    fun validate(): Boolean {
        val results = fields.map { it.validate() }
        return results.all { it }
    }
}
