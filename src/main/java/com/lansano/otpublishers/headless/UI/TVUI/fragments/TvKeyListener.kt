// Written from its callers (the TV SDK list): the key listener of the TV sheets' dialogs, by kind.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.UI.Helper.TextViewUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment

/** Kind 29: the TV SDK list closes on a released back key; other keys are left to the dialog. */
class TvKeyListener(private val kind: Int, private val target: Any) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            29 -> {
                val fragment = target as SdkListFragment
                if (TextViewUtils.getKeyAction(keyCode, event) == 23) {
                    fragment.view?.findViewById<View>(com.lansano.otpublishers.headless.R.id.ot_sdk_back)
                        ?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    fragment.dismiss()
                    return true
                }
            }
        }
        return false
    }
}
