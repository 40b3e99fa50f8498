// Written from its caller (DialogKeyListener): base of the consent library's bottom sheets on TV,
// whose dialog hands its keys to a DialogKeyListener of the sheet's kind.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet that the back key (released) closes; a subclass names another [keyKind] of DialogKeyListener. */
open class ConsentBottomSheetFragment : BottomSheetDialogFragment() {
    /** The DialogKeyListener kind of this sheet: 0 this class, 1 TvBottomSheetFragment, 2 VendorListTVFragment. */
    protected open val keyKind: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnKeyListener(DialogKeyListener(keyKind, this@ConsentBottomSheetFragment)) }
}
