// Written from its callers (the TV banner's focus set-up).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

/**
 * Focus of one of the banner's texts: the text taking the remote's focus is scrolled into the
 * banner's detail pane. [mode] is the kind of view it watches (3: a text of the detail pane).
 */
class BannerFocusChangeListener(
    private val fragment: OTBannerTVFragment,
    private val mode: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus || view === fragment.nestedScrollView) return
        fragment.nestedScrollView.smoothScrollTo(0, view.top)
    }
}
