/*
 * Click listener for the deactivation screen whose behaviour is chosen by action: 0 writes off
 * values into a set of preference keys, calls activity.o.a() and closes the activity, while any
 * other value only closes it.
 */
package app.deactivation

import android.view.View

import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import com.solraren.android.core.features.preferences.PreferencesKey

class DeactivationClickHandler(
    @JvmField val activity: DeactivationActivity,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        when (action) {
            0 -> {
                val companion = DeactivationActivity.q
                // Resets every client mode preference before leaving the screen
                activity.p.a.run {
                    e(PreferencesKey.CLIENT_MODE_ACTIVATION_STATE, false)
                    e(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false)
                    e(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, false)
                    e(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, false)
                    e(PreferencesKey.VERBOSE_LOG, false)
                    // This key is written through f with 0, while the others are written through e
                    // with false.
                    f(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                    e(PreferencesKey.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, false)
                    e(PreferencesKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)
                }
                activity.o.a()
                // finish() runs last, after the preference writes and the o.a() call.
                activity.finish()
            }
            else -> {
                // Covers every action other than 0, including negative values.
                val companion = DeactivationActivity.q
                activity.finish()
            }
        }
    }
}
