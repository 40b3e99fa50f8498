// Written from its callers (the TV consent screens' accessibility delegates).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.widget.CheckBox
import androidx.fragment.app.Fragment

/**
 * Base of the TV consent screens: the context it is attached to, its consent check boxes and the
 * actions their buttons run. The accessibility delegates read the boxes' states and run the actions.
 */
abstract class ConsentBaseFragment : Fragment() {
    var appContext: Context? = null

    /** The consent box; read as checked when it is. */
    var consentCheckbox: CheckBox? = null

    /** A box announced with its opposite state (checked while unchecked). */
    var invertedCheckbox: CheckBox? = null

    /** The reject box; announced with its opposite state. */
    var rejectCheckbox: CheckBox? = null

    /** The box that toggleConsent flips. */
    var tvCheckbox: CheckBox? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    /** The screen's single button was clicked. */
    abstract fun onButtonClick()

    /** The first of the screen's two buttons was clicked. */
    abstract fun onFirstButtonClick()

    /** The second of the screen's two buttons was clicked. */
    abstract fun onSecondButtonClick()

    /** Flips tvCheckbox; its change listener stores the consent. */
    open fun toggleConsent() {
        tvCheckbox?.let { it.isChecked = !it.isChecked }
    }
}
