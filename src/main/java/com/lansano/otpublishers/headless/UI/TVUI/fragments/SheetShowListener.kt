// Written from its callers (the universal-consent purposes screen): the show listener of the SDK's sheets, by kind.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.UcPurposesFragment

/** Kind 21: the universal-consent purposes sheet keeps its dialog and opens to its full height. */
class SheetShowListener(private val target: Any, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            21 -> {
                val fragment = target as UcPurposesFragment
                fragment.bottomSheetDialog = dialog as BottomSheetDialog
                UiHelper.adjustDialogSize(fragment.activity, dialog)
            }
        }
    }
}
