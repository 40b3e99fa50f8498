/*
 * Reacts to a dialog being shown, either by running an owner's callback or by setting up a
 * bottom-sheet dialog for a fragment. kind 0 selects the callback path, and every other value
 * selects the fragment path. The fragment path stores the shown dialog on the fragment before
 * configuring it.
 */
package app.dispatch

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.solraren.android.analytics.internal.features.dialog.d
import com.google.android.material.R as R_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.UI.Helper.m
import com.lansano.otpublishers.headless.UI.TVUI.fragments.G0_2
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.f

class DispatchShowListener(@JvmField val target: Any?, @JvmField val dialog: Dialog, @JvmField val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val owner = target as d
                val callback = owner.m
                if (callback != null) {
                    callback.invoke()
                } else {
                    // Nothing to run on show, so the dialog is closed again.
                    dialog.dismiss()
                }
            }
            else -> {
                val fragment = target as f
                // Both dialog and dialogInterface are cast to BottomSheetDialog. dialog is used
                // for the view lookup, while dialogInterface is the instance stored in T2 and
                // configured.
                val sheetDialog: AppCompatDialog = dialog as BottomSheetDialog
                fragment.T2 = dialogInterface as BottomSheetDialog
                // m.r runs only when the OT_PConCreateDialog check on the activity passes and j3
                // is set.
                if (com.lansano.otpublishers.headless.UI.mobiledatautils.d.j(fragment.activity, "OT_PConCreateDialog") && fragment.j3 != null) {
                    m.r(fragment.requireActivity(), fragment.T2)
                }
                // Neither the back key nor a touch outside can cancel the sheet.
                fragment.T2.setCancelable(false)
                fragment.T2.setCanceledOnTouchOutside(false)
                val uiProps = fragment.l3
                if (uiProps != null) {
                    fragment.T2.setTitle(uiProps.l)
                }
                // The sheet container gets a colour with zero alpha, so its own background is
                // fully transparent.
                val bottomSheet = sheetDialog.findViewById<View>(R_2.id.design_bottom_sheet)
                (bottomSheet as FrameLayout).setBackgroundColor(Color.parseColor("#00000000"))
                // The key listener is set last, on the same dialog stored in T2.
                fragment.T2.setOnKeyListener(G0_2(25, fragment))
            }
        }
    }
}
