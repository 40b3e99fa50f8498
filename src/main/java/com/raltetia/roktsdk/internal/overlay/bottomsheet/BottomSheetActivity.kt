// Written from its caller (the consent library's DialogKeyListener): the activity that hosts an
// overlay's bottom-sheet dialog; the dialog's back key closes the dialog and the activity with it.
package com.raltetia.roktsdk.internal.overlay.bottomsheet

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity

class BottomSheetActivity : AppCompatActivity() {
    companion object {
        /** The back key released on the activity's dialog dismisses it and finishes the activity. */
        @JvmStatic
        fun onDialogKey(activity: BottomSheetActivity, dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
            dialog?.dismiss()
            activity.finish()
            return true
        }
    }
}
