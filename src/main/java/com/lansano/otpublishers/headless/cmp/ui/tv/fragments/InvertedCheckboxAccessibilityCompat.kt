/*
 * Makes the host view report itself to accessibility services as a checkable CheckBox whose
 * checked state is the reverse of the fragment's invertedCheckbox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class InvertedCheckboxAccessibilityCompat(private val fragment: ConsentBaseFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
      host: View,
      info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // The negation means a checked invertedCheckbox is announced as unchecked; the box must be
        // non-null or this throws.
        info.isChecked = !fragment.invertedCheckbox!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
