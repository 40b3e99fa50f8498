package com.pelvarel.mobileapp.widgets.validation

/**
 * Told when the keyboard's action key (search, done) is pressed in a form field.
 */
interface EditorActionListener {

    fun onActionClick()
}
