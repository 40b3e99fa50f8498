/*
 * Routes an accessibility click on the host view to the fragment's onFirstButtonClick and leaves
 * every other accessibility action to the default delegate.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class FirstButtonAccessibilityDelegate(
    private val fragment: ConsentBaseFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, arguments: Bundle?): Boolean {
        // Returning true marks the click as handled, so the default click handling of the host is
        // skipped.
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.onFirstButtonClick()
            true
        } else {
            super.performAccessibilityAction(host, action, arguments)
        }
    }
}
