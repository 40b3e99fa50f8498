/*
 * Reacts to SharedPreferences changes as a SolrarenSendNotifier: it returns early for the
 * SCREEN_TIMESTAMP key and passes any non-ThreadDeath Throwable to Bailer.a.
 */
package io.heap.solraren.csbridge.impl

import android.content.SharedPreferences

import io.heap.solraren.csbridge.contract.SolrarenSendNotifier
import io.heap.core.common.bail.Bailer

class CSSharedPreferencesListener : SolrarenSendNotifier(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            // A null key is not equal to the string, so it does not return here.
            if (key == "SCREEN_TIMESTAMP") return
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            Bailer.a(e)
        }
    }

    class Provider : SolrarenSendNotifier.Provider {
    }
    companion object {
    }
}
