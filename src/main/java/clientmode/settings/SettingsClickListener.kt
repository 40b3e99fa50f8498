/*
 * Handles clicks on settings controls chosen by index: index 0 goes to the activity's back-pressed
 * dispatcher, and any other index counts taps and launches the developer activation screen on the
 * tenth tap while the developer mode activation preference is false.
 */
package clientmode.settings

import android.content.Intent
import android.view.View

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.core.features.preferences.PreferencesKey

class SettingsClickListener(private val activity: SettingsActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> activity.onBackPressedDispatcher.d()
            else -> {
                // The count rises before the check, so the tenth click sees exactly 10, and later
                // clicks pass 10 without launching again.
                activity.o += 1
                if (activity.r.b.b(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, false).not()) {
                    // Tenth tap opens the developer activation screen
                    if (activity.o == 10) {
                        activity.t.launch(Intent(activity, DeveloperActivationActivity::class.java))
                    }
                }
            }
        }
    }
}
