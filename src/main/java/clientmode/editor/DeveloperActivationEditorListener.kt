/*
 * Passes the text field's current contents to the developer activation activity when the
 * keyboard's Go action fires.
 */
package clientmode.editor

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity

class DeveloperActivationEditorListener(private val activity: DeveloperActivationActivity) : TextView.OnEditorActionListener {
    /**
     * Only IME_ACTION_GO is consumed; returning false for every other action ID leaves it to the
     * system's default handling.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean = if (actionId == EditorInfo.IME_ACTION_GO) {
        activity.a(textView.text.toString())
        true
    } else { false }
}
