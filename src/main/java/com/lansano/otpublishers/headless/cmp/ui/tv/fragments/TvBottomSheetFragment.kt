// Written from its caller (DialogKeyListener): base of the TV preference centre's sheets.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

/** A TV sheet that the back key (released) closes. */
open class TvBottomSheetFragment : ConsentBottomSheetFragment() {
    override val keyKind: Int = 1
}
