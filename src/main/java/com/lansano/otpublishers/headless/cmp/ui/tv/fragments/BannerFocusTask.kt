/*
 * Sets up D-pad and accessibility focus navigation for the TV consent banner fragment, and runs as
 * a Runnable in one of two ways. The full pass measures the banner text against the scroll view to
 * decide whether the text overflows. It then rewires nextFocus ids on the close controls, the QR
 * code layout, the title and the vendor buttons. Last, it turns focusability of the scroll view
 * and the fragment's focusable views on or off. Every value it reads or writes lives on the
 * fragment, and measured heights are zero before layout, so the full pass only gives real results
 * after measurement.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.core.view.isVisible
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FocusHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper

/**
 * Runnable that wires D-pad and accessibility focus for the banner. MODE_INITIAL runs the full
 * setup; any other mode only focuses the first visible text (firstVisibleView).
 */
class BannerFocusTask(
    private val fragment: OTBannerTVFragment,
    private val mode: Int,
) : Runnable {

    /**
     * The MODE_FIRST_VISIBLE branch and the fallback branch are identical, so every mode except 0
     * only refocuses firstVisibleView; the focused event is sent explicitly so accessibility
     * services hear of the move.
     */
    override fun run() {
        when (mode) {
            MODE_INITIAL -> setupFocus()
            MODE_FIRST_VISIBLE -> {
                fragment.firstVisibleView?.requestFocus()
                fragment.firstVisibleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            else -> {
                fragment.firstVisibleView?.requestFocus()
                fragment.firstVisibleView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * Runs inside with(fragment), so each unqualified view, flag and helper below is a fragment
     * member, and each write changes the fragment's state.
     */
    private fun setupFocus() = with(fragment) {
        val fontScale = resources.configuration.fontScale

        val viewSizes = listOf(
            tvBannerDesc.measuredHeight,
            tvBannerTitle.measuredHeight,
            iabDesc.measuredHeight,
            iabTitle.measuredHeight,
            bannerDescriptionTextAfterDesc.measuredHeight,
            bannerDescriptionTextAfterDPD.measuredHeight,
            bannerDescriptionTextAfterTitle.measuredHeight
        )
        // For example, heights totalling 400 px at fontScale 1.3 give 520, which is more than a
        // 480 px scroll view and sets useDefaultLayout to true.
        val textHeightAfterScale = viewSizes.sumOf { it.toDouble() } * fontScale
        val scrollViewHeight = nestedScrollView.height

        useDefaultLayout = textHeightAfterScale > scrollViewHeight

        val context = getActivity()
        if (context != null) {
            // A link is found by a plain substring search for href; a null uiProperty, e or text
            // counts as no link.
            val isLinkPresent = uiProperty?.e?.text?.contains("href") ?: false

            // With the helper asserted non-null below, this equals focusedView being non-null,
            // which separates the accessibility branches from the plain D-pad ones.
            val scrollingMethodSet =
                accessibilityHelper != null &&
                        AccessibilityHelper.focusedView(context) != null

            val isFocusableTextPresent = useDefaultLayout || isLinkPresent || scrollingMethodSet

            // Precondition: accessibilityHelper is non-null whenever the activity is set, or
            // this throws NullPointerException.
            accessibilityHelper!!
            // This block and the next both need no focused view but have opposite text conditions,
            // so exactly one runs: with overflowing or linked text, left from the close controls
            // goes to the out-of-button target; otherwise left points at the control's own id,
            // which keeps focus where it is.
            if (AccessibilityHelper.focusedView(context) == null &&
                (useDefaultLayout || isLinkPresent)
            ) {
                FocusHelper.setNextFocusLeft(btnCloseText, R.id.banner_accessibility_out_of_button)
                FocusHelper.setNextFocusLeft(bannerClose, R.id.banner_accessibility_out_of_button)
            }

            accessibilityHelper!!
            if (AccessibilityHelper.focusedView(context) == null &&
                !useDefaultLayout &&
                !isLinkPresent
            ) {
                FocusHelper.setNextFocusLeft(btnCloseText, btnCloseText.id)
                FocusHelper.setNextFocusLeft(bannerClose, bannerClose.id)
            }

            // Needs a focused view, so it never overlaps the two blocks above; left goes to the
            // title instead, and up is pinned to the control itself.
            if (scrollingMethodSet) {
                FocusHelper.setNextFocusLeft(btnCloseText, R.id.banner_title_tv)
                FocusHelper.setNextFocusLeft(bannerClose, R.id.banner_title_tv)
                btnCloseText.nextFocusUpId = btnCloseText.id
                bannerClose.nextFocusUpId = bannerClose.id
            }

            // The QR layout cannot move right; left exits to the out-of-button target only when
            // there is focusable text.
            if (scrollingMethodSet && isQrCodeShown()) {
                if (isFocusableTextPresent) {
                    FocusHelper.setNextFocusLeft(qrCodeLyt, R.id.banner_accessibility_out_of_button)
                }
                FocusHelper.setNextFocusRight(qrCodeLyt, qrCodeLyt.id)
            }

            if (scrollingMethodSet && isFocusableTextPresent) {
                tvBannerTitle.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                tvBannerTitle.nextFocusDownId = R.id.banner_accessibility_out_of_button
            }

            // Each visible vendor button sends up to the out-of-button target and pins down and
            // forward to itself; hidden buttons keep their existing ids.
            if (bottomButtonLayout) {
                val vendorButtons = TVVendorListHelper.vendorItems.map { it.button }
                var isFirstButtonFocused = false

                vendorButtons.forEach { button ->
                    val isCloseButtonVisible =
                        btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE

                    if (button.isVisible) {
                        button.nextFocusUpId = R.id.banner_accessibility_out_of_button
                        button.nextFocusDownId = button.id
                        button.nextFocusForwardId = button.id

                        // Only the first visible button pins left; with A visible, B hidden and C
                        // visible, A pins left and C pins right below, so focus cannot slide off
                        // either end.
                        if (!isFirstButtonFocused) {
                            FocusHelper.setNextFocusLeft(button, button.id)
                            isFirstButtonFocused = true
                        }
                    }
                }

                val lastVisibleButton = vendorButtons.lastOrNull { it.isVisible }
                lastVisibleButton?.let {
                    FocusHelper.setNextFocusRight(it, it.id)
                }

                // With focusable text and no QR code, down and forward from all three close
                // controls go to the out-of-button target.
                if (isFocusableTextPresent && !isQrCodeShown()) {
                    closeIconText.nextFocusDownId = R.id.banner_accessibility_out_of_button
                    btnCloseText.nextFocusDownId = R.id.banner_accessibility_out_of_button
                    bannerClose.nextFocusDownId = R.id.banner_accessibility_out_of_button
                    btnCloseText.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                    bannerClose.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                    closeIconText.nextFocusForwardId = R.id.banner_accessibility_out_of_button
                } else {
                    accessibilityHelper!!
                    // With no focused view, down goes to the out-of-button target only when there
                    // is text to reach, and otherwise to the down redirector; forward always goes
                    // to the redirector.
                    if (AccessibilityHelper.focusedView(context) == null) {
                        if (isFocusableTextPresent) {
                            btnCloseText.nextFocusDownId = R.id.banner_accessibility_out_of_button
                            bannerClose.nextFocusDownId = R.id.banner_accessibility_out_of_button
                        } else {
                            btnCloseText.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                            bannerClose.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                        }
                        btnCloseText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                        bannerClose.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                    } else if (scrollingMethodSet && !isQrCodeShown()) {
                        closeIconText.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                        btnCloseText.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                        bannerClose.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                        btnCloseText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                        bannerClose.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                        closeIconText.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                    }
                }

                if (scrollingMethodSet && isQrCodeShown()) {
                    qrCodeLyt.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                }
            } else {
                val vendorButtons = TVVendorListHelper.vendorItems.map { it.button }
                // Starts at the first button even if it is hidden, then tracks the last visible
                // one; an empty list leaves it null and skips the block below.
                var lastFocusedButton: Button? = vendorButtons.firstOrNull()

                vendorButtons.forEach { button ->
                    if (button.isVisible) {
                        // Left exits to the out-of-button target when text is focusable and is
                        // pinned otherwise; right is always pinned in this layout.
                        if (isFocusableTextPresent) {
                            FocusHelper.setNextFocusLeft(button, R.id.banner_accessibility_out_of_button)
                        } else {
                            FocusHelper.setNextFocusLeft(button, button.id)
                        }
                        FocusHelper.setNextFocusRight(button, button.id)
                        lastFocusedButton = button
                    }
                }

                lastFocusedButton?.let {
                    if (isQrCodeShown()) {
                        accessibilityHelper!!
                        // With a focused view and the QR code shown, down from the last button
                        // moves to the QR layout, which then pins down to itself.
                        if (AccessibilityHelper.focusedView(context) != null) {
                            it.nextFocusDownId = qrCodeLyt.id
                            qrCodeLyt.nextFocusDownId = qrCodeLyt.id
                        } else {
                            it.nextFocusForwardId = it.id
                            it.nextFocusDownId = it.id
                        }
                    } else {
                        it.nextFocusForwardId = it.id
                        it.nextFocusDownId = it.id
                    }
                }
            }
        }

        val properties = uiProperty

        // True when property h shows a close icon or a button, or uses a text link; a missing
        // uiProperty or h gives false.
        closeFocusRequested = properties?.h?.let { property ->
            (property.closeIcon.visibility == View.VISIBLE) ||
                    (property.buttonProperty.visibility == View.VISIBLE) ||
                    property.useTextLink
        } ?: false

        val isLinkPresentInText = uiProperty?.e
            ?.text
            ?.contains("href") ?: false

        val hostActivity = getActivity()
        // Recomputed because the block above is skipped when there is no activity; in that case
        // this simply gives false.
        val isScrollingSupported = hostActivity != null &&
                accessibilityHelper != null &&
                AccessibilityHelper.focusedView(hostActivity) != null

        // When nothing asks for close focus and the text neither overflows nor has links, the
        // scroll view leaves the focus order so D-pad focus goes to the buttons; if close focus is
        // asked for but none of the next conditions hold, focusability stays as it was.
        if (!closeFocusRequested && !useDefaultLayout && !isLinkPresentInText) {
            OTLogger.c(
                Log.DEBUG,
                TAG,
                "Banner content is not scrollable, setting focus to button layout $closeFocusRequested"
            )
            nestedScrollView.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
        } else if (useDefaultLayout || isLinkPresentInText || isScrollingSupported) {
            nestedScrollView.apply {
                isFocusable = true
                isFocusableInTouchMode = true
            }
            // Walks focusableViews from the end, skips null entries, and makes each view focusable
            // with a BannerFocusChangeListener built with the value 3.
            for (index in focusableViews.indices.reversed()) {
                focusableViews[index]?.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    onFocusChangeListener = BannerFocusChangeListener(fragment, 3)
                }
            }
        }
    }

    private companion object {
        const val TAG = "OTTVBanner"

        const val MODE_INITIAL = 0

        const val MODE_FIRST_VISIBLE = 1
    }

}
