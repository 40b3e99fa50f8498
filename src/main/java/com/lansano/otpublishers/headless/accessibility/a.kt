// Written from its callers (the TV banner): what the banner tells accessibility services.
package com.lansano.otpublishers.headless.accessibility

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class a {
    /**
     * Gives [view] the role a screen reader reads after it ([roleDescription]; "" reads none). The
     * view's own delegate keeps handling its events.
     */
    fun h(context: Context?, view: View, roleDescription: String?) {
        val current = view.accessibilityDelegate
        if (current is RoleDelegate) current.role = roleDescription
        else view.accessibilityDelegate = RoleDelegate(current, roleDescription)
    }

    private class RoleDelegate(private val own: View.AccessibilityDelegate?, var role: String?) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            own?.onInitializeAccessibilityNodeInfo(host, info) ?: super.onInitializeAccessibilityNodeInfo(host, info)
            AccessibilityNodeInfoCompat.wrap(info).roleDescription = role?.takeIf { it.isNotEmpty() }
        }

        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            own?.sendAccessibilityEvent(host, eventType) ?: super.sendAccessibilityEvent(host, eventType)
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
            own?.performAccessibilityAction(host, action, args) ?: super.performAccessibilityAction(host, action, args)
    }

    companion object {
        /** Has accessibility services (a screen reader) announce [text]; nothing when they are off. */
        @JvmStatic
        fun g(context: Context?, text: String) {
            val manager = context?.let { AccessibilityHelper.getAccessibilityManager(it) } ?: return
            if (!manager.isEnabled) return
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(text)
            manager.sendAccessibilityEvent(event)
        }
    }
}
