/*
 * Handles key presses on a dialog and picks its behaviour from the kind number given at
 * construction. Kinds 0 and 1 dismiss a bottom-sheet fragment on a released Back key. Kind 2
 * dismisses the vendor list when the key maps to a given action. Any other kind hands the key to
 * BottomSheetActivity.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity
import com.lansano.otpublishers.headless.UI.Helper.TextViewUtils

/**
 * target must be the type that kind expects (0 ConsentBottomSheetFragment, 1
 * TvBottomSheetFragment, 2 VendorListTVFragment, otherwise BottomSheetActivity), or the cast
 * throws.
 */
class DialogKeyListener internal constructor(private val kind: Int, private val target: Any) :
    DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when (kind) {

            0 -> {
                val fragment = target as ConsentBottomSheetFragment
                // Only ACTION_UP dismisses, so one Back press dismisses once; the matching down
                // event returns false and is not consumed.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    fragment.dismiss()
                    true
                } else false
            }
            1 -> {

                val fragment = target as TvBottomSheetFragment
                // Same Back-on-release rule as kind 0, but it reads the keyCode parameter instead
                // of event.keyCode.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    fragment.dismiss()
                    true
                } else false
            }
            2 -> {

                val fragment = target as VendorListTVFragment
                // Dismisses only when TextViewUtils.getKeyAction returns 23 for this key and
                // event; every other key returns false.
                if (TextViewUtils.getKeyAction(keyCode, event) == 23) {
                    // Hide the back button from accessibility before dismissing.
                    fragment.vlBack.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    fragment.dismiss()
                    true
                } else false
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and the result of onDialogKey decides
                // whether the key is consumed.
                val activity = target as BottomSheetActivity
                BottomSheetActivity.onDialogKey(activity, dialog, keyCode, event)
            }
        }
    }
}
