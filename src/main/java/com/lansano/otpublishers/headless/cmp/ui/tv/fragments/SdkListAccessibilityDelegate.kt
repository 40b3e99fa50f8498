/*
 * Gives the SDK list's back control an accessibility click action. When an accessibility service
 * performs that click, it first dismisses the owning SdkListFragment and then passes the action on
 * to the default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class SdkListAccessibilityDelegate(private val fragment: SdkListFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.dismiss()
        }
        return super.performAccessibilityAction(host, action, args)
    }

}
