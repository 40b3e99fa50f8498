// Written from their caller (the TV SDK list): the accessibility delegates of the list's buttons and
// filters. A screen reader's click on one acts as the remote's select on it (the list's onKey).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** A click from accessibility services acts as a released select key on the host. */
open class SdkListKeyAccessibilityDelegate(private val fragment: SdkListFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.onKey(host, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}

/** The Allow All button. */
class AcceptButtonAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The Reject All button. */
class RejectButtonAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The Confirm button. */
class ConfirmButtonAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The close button. */
class CloseButtonAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The close icon. */
class CloseIconAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The A-F filter. */
class AlphabetAFAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The G-L filter. */
class AlphabetGLAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The M-R filter. */
class AlphabetMRAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The S-Z filter. */
class AlphabetSZAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)

/** The purpose filter icon. */
class FilterAccessibilityDelegate(fragment: SdkListFragment) : SdkListKeyAccessibilityDelegate(fragment)
