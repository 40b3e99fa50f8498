/*
 * Makes the host view report itself to accessibility services as a checkable CheckBox whose
 * checked state is read from the fragment's consentCheckbox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ConsentCheckboxAccessibilityCompat(private val fragment: ConsentBaseFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
      host: View,
      info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // consentCheckbox must be non-null whenever node info is built, or this throws; the state
        // is read fresh on each call, so it tracks the box.
        info.isChecked = fragment.consentCheckbox!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
