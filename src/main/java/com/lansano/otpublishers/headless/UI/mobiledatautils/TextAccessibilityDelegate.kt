// Written from its callers (the vendor-details screen's policy links).
package com.lansano.otpublishers.headless.UI.mobiledatautils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Announces a text view as a link: its role is [roleDescription] (the link's text in the consent data) when set, else "link". */
class TextAccessibilityDelegate(private val roleDescription: String?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.roleDescription = roleDescription?.takeIf { it.isNotEmpty() } ?: "link"
    }
}
