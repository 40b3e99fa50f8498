/*
 * Presents the host view to accessibility services as a clickable, checkable CheckBox. While a
 * screen reader is on, it reports the fragment's tvCheckbox state and turns clicks into
 * toggleConsent calls. With no screen reader it leaves clicks to the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

class TvCheckboxAccessibilityDelegate(
    private val fragment: ConsentBaseFragment
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding ACTION_CLICK lets services offer a click even if the host does not declare itself
        // clickable.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        // With no screen reader, isChecked stays as the superclass set it; appContext and
        // tvCheckbox must be non-null here.
        if (AccessibilityHelper.isScreenReaderEnabled(fragment.appContext!!)) {
            info.isChecked = fragment.tvCheckbox!!.isChecked
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, arguments: Bundle?): Boolean {
        val isScreenReaderOn = AccessibilityHelper.isScreenReaderEnabled(fragment.appContext!!)
        // Only a screen reader click toggles consent and is consumed; any other action or state
        // falls through to the default handling.
        if (isScreenReaderOn && action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.toggleConsent()
            return true
        }
        return super.performAccessibilityAction(host, action, arguments)
    }
}
