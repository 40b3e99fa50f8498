/*
 * Builds a banner screen for a TV remote, with accept, reject, manage-preferences and vendor-list
 * buttons, a close control, an optional logo and an optional QR code. onCreateView inflates the
 * layout, binds every view in bannerDetailPane, replaces uiProperty with the styling object from a
 * helper, fills focusableViews, then hands off to finishCreateView, which lays out, styles and
 * focuses everything. The fragment is its own key and focus listener: onKey sends numeric action
 * codes to listener, and onFocusChange recolours buttons and records the last focused one in
 * focusedButtonIndex. The invisible redirector views read that index to send focus back from the
 * detail text. onViewCreated runs after that build and uses bottomButtonLayout and the visibility
 * already set to fix the downward focus path and pick firstVisibleView for spoken announcements.
 * The button order lives in the shared TVVendorListHelper.vendorItems list, which
 * focusFirstVisibleButton reads later.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * One instance serves every button as key and focus listener, so the handlers below dispatch on
 * the view id rather than on the listener object.
 */
@Instrumented
class OTBannerTVFragment : Fragment(), View.OnKeyListener, View.OnFocusChangeListener, TraceFieldInterface {

    /**
     * Every lateinit view is bound in bannerDetailPane; reading one before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var tvBannerTitle: TextView
    internal lateinit var tvBannerDesc: TextView
    private lateinit var btnAcceptTV: Button
    private lateinit var btnRejectTV: Button
    private lateinit var btnManagePrefTV: Button
    private lateinit var bannerLayout: RelativeLayout
    private lateinit var buttonLayoutBottom: LinearLayout
    private lateinit var linearLayoutButtonRight: LinearLayout
    private lateinit var closeLayout: LinearLayout
    internal lateinit var iabTitle: TextView
    internal lateinit var iabDesc: TextView
    internal lateinit var bannerClose: ImageButton
    private lateinit var bannerLogo: ImageView
    /**
     * The three "after" views are alternative slots for one extra description text;
     * finishCreateView makes at most one of them visible.
     */
    internal lateinit var bannerDescriptionTextAfterTitle: TextView
    internal lateinit var bannerDescriptionTextAfterDesc: TextView
    internal lateinit var bannerDescriptionTextAfterDPD: TextView
    /**
     * Label shown beside the close icon; its text and visibility are copied from the close icon
     * configuration.
     */
    internal lateinit var closeIconText: TextView
    private lateinit var btnVendorListLinkTV: Button
    internal lateinit var btnCloseText: Button
    private lateinit var qrCode: ImageView
    /**
     * Its visibility is the single record of whether the QR code is on screen, read back by
     * isQrCodeShown.
     */
    internal lateinit var qrCodeLyt: LinearLayout
    private lateinit var qrCodeText: TextView
    /**
     * First entry of focusableViews; after layout it is scrolled back to its top.
     */
    internal lateinit var nestedScrollView: NestedScrollView
    /**
     * Focus placeholders: when one of these three views receives focus, its listener in
     * finishCreateView moves focus or adjusts accessibility elsewhere.
     */
    private lateinit var downButtonRedirectorView: View
    private lateinit var rightFocusRedirectorView: View
    private lateinit var movingFocusFromButtonView: View
    /**
     * Set in onViewCreated to the first visible TextView in focusableViews whose parent is
     * visible; stays null before that, and the header announcements then format its text as null.
     */
    internal var firstVisibleView: TextView? = null
    private lateinit var progressBar: LinearLayout

    /**
     * Cached host activity, read again in onCreateView; many calls below use activity!! and throw
     * if the fragment is detached.
     */
    private var activity: FragmentActivity? = null
    /**
     * Receives the key actions from onKey; while null, those actions are dropped.
     */
    var listener: I? = null

    /**
     * Taken from the "OT_TV_FOCUSED_BTN" argument. 0 (the default) focuses the first visible
     * button, 1 focuses manage preferences, 2 focuses the vendor list, and any other value focuses
     * nothing.
     */
    private var focusedButtonId = 0
    /**
     * True when focusFirstVisibleButton had to fall back to a close control because no ordered
     * button was visible.
     */
    internal var closeFocusRequested = false
    var otConfiguration: OTConfiguration? = null
    /**
     * True when the layout position q equals "bottom" ignoring case; selects the bottom row
     * instead of the right column and changes the focus paths in finishCreateView and
     * onViewCreated.
     */
    internal var bottomButtonLayout = false
    /**
     * Last action button that gained focus: 1 accept, 2 reject, 3 manage preferences, 4 vendor
     * list, 0 before any. Losing focus does not reset it, so the right focus bridge can return to
     * the button the user left.
     */
    private var focusedButtonIndex = 0
    /**
     * Created in finishCreateView before any view can fire the accessibility delegates that
     * dereference it with !!.
     */
    internal var accessibilityHelper: com.lansano.otpublishers.headless.accessibility.a? = null
    private var manageFocusRequested = false
    internal var useDefaultLayout: Boolean = true
    /**
     * This default instance is replaced in onCreateView before any styling step reads it.
     */
    var uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.r? =
        com.lansano.otpublishers.headless.UI.UIProperty.r()

    /**
     * The scrollable detail views in top-to-bottom order. onViewCreated relies on that order: it
     * scans backwards for the last visible view and forwards for the first.
     */
    internal val focusableViews = ArrayList<View>()

    /**
     * Required by the tracing interface; the body is empty, so the trace passed in is ignored.
     */
    override fun _nr_setTrace(trace: Trace) {
    }

    /**
     * On focus, the highlight style is applied only when neither focus colour is empty. Losing focus
     * always applies the normal style and recolours the icon label.
     */
    fun updateCloseButton(isFocused: Boolean, buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty) {
        // The icon colour comes from the description text property e; with a null uiProperty it is
        // null and is passed on as null.
        val color = uiProperty?.e?.color
        if (isFocused) {
            if (!com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(buttonProperty.focusBackgroundColor)
                && !com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(buttonProperty.focusTextColor)
            ) {
                com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyIconStyle(true, buttonProperty, bannerClose, color)
            }
        } else {
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyIconStyle(false, buttonProperty, bannerClose, color)
            // Color.parseColor throws on text it cannot parse, so an empty colour leaves the
            // label's current colour in place.
            if (!com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(color)) {
                closeIconText.setTextColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Index 0 means no specific button: the first visible entry of the sorted list wins, then the
     * close icon, then the text close button. Nothing happens for an index outside 0..4, or for 0
     * when uiProperty is null.
     */
    fun requestButtonFocus(index: Int) {
        // The numbers match the values onFocusChange stores in focusedButtonIndex, so the same
        // mapping can restore the last focused button.
        when (index) {
            0 -> uiProperty?.h?.let { focusFirstVisibleButton(it) }
            1 -> btnAcceptTV.requestFocus()
            2 -> btnRejectTV.requestFocus()
            3 -> btnManagePrefTV.requestFocus()
            4 -> btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * Walks vendorItems, which finishCreateView already sorted by configured order, and focuses
     * the first button still visible. Example: accept hidden, reject at order 0 and manage at
     * order 1 gives reject. With none visible it tries the close icon, then the close text, and
     * closeFocusRequested records whether either was chosen.
     */
    private fun focusFirstVisibleButton(
        closeButton: com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty
    ) {
        val listOfButton = com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems.map { it.button }
        val visibleButton = listOfButton.find { it.visibility == View.VISIBLE }
        if (visibleButton != null) {
            visibleButton.requestFocus()
        } else if (closeButton.closeIcon.visibility == View.VISIBLE) {
            closeFocusRequested = true
            bannerClose.requestFocus()
        } else if (closeButton.buttonProperty.visibility == View.VISIBLE) {
            closeFocusRequested = true
            btnCloseText.requestFocus()
        } else {
            closeFocusRequested = false
        }
    }

    /**
     * Resolves the argument id: 1 gives manage preferences and 2 gives the vendor list.
     * manageFocusRequested is set before requesting focus, so it is already true when the focus
     * listener runs. Any other non-zero id requests no focus.
     */
    fun requestFocusedButton() {
        if (focusedButtonId == 1) {
            manageFocusRequested = true
            btnManagePrefTV.requestFocus()
        } else if (focusedButtonId == 2) {
            btnVendorListLinkTV.requestFocus()
        }
    }

    /**
     * Reads the current visibility, so it gives the right answer only after finishCreateView has
     * applied the close configuration.
     */
    private fun isCloseButtonShown(): Boolean {
        return btnCloseText.visibility == View.VISIBLE || bannerClose.visibility == View.VISIBLE
    }

    /**
     * Reflects the visibility qrSection gave the QR layout; before qrSection runs, it reflects
     * whatever the layout file declares.
     */
    internal fun isQrCodeShown(): Boolean {
        return qrCodeLyt.visibility == View.VISIBLE
    }

    /**
     * retainInstance keeps this fragment object across configuration changes, so fields such as
     * focusedButtonIndex survive. The tracing calls bracket the method body.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("a")
        TraceMachine.enterMethod(null, "a#onCreate", null)
        super.onCreate(savedInstanceState)
        retainInstance = true
        activity = getActivity()
        TraceMachine.exitMethod()
    }

    /**
     * Runs in a fixed order: inflate, fetch uiProperty, bind the views, fill focusableViews, then
     * finishCreateView, which relies on all of the earlier steps.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceMachine.enterMethod(null, "a#onCreateView", null)
        val layout: View
        // Read again here because a retained instance can be reattached to a different activity
        // after onCreate.
        activity = getActivity()
        // activity!! throws if the fragment has no activity. When needsAppCompatTheme is true, the layout is
        // inflated under the AppCompat light no-action-bar theme.
        if (com.lansano.otpublishers.headless.Internal.CommonUtils.needsAppCompatTheme(activity!!)) {
            val wrapper = ContextThemeWrapper(
                activity,
                R.style.Theme_AppCompat_Light_NoActionBar
            )
            val themedInflater = inflater.cloneInContext(wrapper)
            layout = themedInflater.inflate(
                R.layout.fragment_ot_tv_banner,
                container,
                false
            )
        } else {
            layout = inflater.inflate(
                R.layout.fragment_ot_tv_banner,
                container,
                false
            )
        }

        // Every styling step in finishCreateView reads this object; the arguments passed to the
        // helper are not interpreted here.
        uiProperty = com.lansano.otpublishers.headless.cmp.c(22, activity!!).f(false)

        // Must come before focusableViews is filled and before finishCreateView, since both read
        // the lateinit fields bound here.
        bannerDetailPane(layout)

        // Cleared first so that a second onCreateView on the retained instance does not add
        // duplicate entries.
        focusableViews.clear()
        // Added in on-screen order from the scroll pane down; changing the order changes which
        // view onViewCreated treats as first and last.
        focusableViews.add(nestedScrollView)
        focusableViews.add(bannerDescriptionTextAfterTitle)
        focusableViews.add(tvBannerDesc)
        focusableViews.add(bannerDescriptionTextAfterDesc)
        focusableViews.add(iabTitle)
        focusableViews.add(iabDesc)
        focusableViews.add(bannerDescriptionTextAfterDPD)

        // Returns the layout after wiring, styling and focus setup are complete.
        return finishCreateView(layout)
    }

    /**
     * Each id must exist in fragment_ot_tv_banner. A missing id makes findViewById return null,
     * and assigning that to a non-null lateinit field fails.
     */
    private fun bannerDetailPane(layout: View) {
        nestedScrollView = layout.findViewById(R.id.banner_detail_pane_tv)
        bannerDescriptionTextAfterTitle = layout.findViewById(R.id.banner_ad_after_title_tv)
        tvBannerDesc = layout.findViewById(R.id.banner_desc_tv)
        bannerDescriptionTextAfterDesc = layout.findViewById(R.id.banner_ad_after_desc_tv)
        iabTitle = layout.findViewById(R.id.banner_iab_title_tv)
        iabDesc = layout.findViewById(R.id.banner_iab_desc_tv)
        bannerDescriptionTextAfterDPD = layout.findViewById(R.id.banner_ad_after_dpd_tv)
        btnAcceptTV = layout.findViewById(R.id.btn_accept_TV)
        btnRejectTV = layout.findViewById(R.id.btn_reject_TV)
        btnManagePrefTV = layout.findViewById(R.id.btn_mp_TV)
        tvBannerTitle = layout.findViewById(R.id.banner_title_tv)
        bannerLayout = layout.findViewById(R.id.ot_banner_main)
        bannerClose = layout.findViewById(R.id.tv_close_banner)
        bannerLogo = layout.findViewById(R.id.ot_tv_banner_logo)
        btnVendorListLinkTV = layout.findViewById(R.id.btn_VL_link_TV)
        btnCloseText = layout.findViewById(R.id.tv_close_banner_text)
        buttonLayoutBottom = layout.findViewById(R.id.button_layout_bottom)
        linearLayoutButtonRight = layout.findViewById(R.id.button_layout)
        qrCodeLyt = layout.findViewById(R.id.tv_qr_code_banner)
        qrCode = layout.findViewById(R.id.qrcode_img_tv_banner)
        qrCodeText = layout.findViewById(R.id.tv_qr_code_text_banner)
        closeLayout = layout.findViewById(R.id.tv_close_frame)
        closeIconText = layout.findViewById(R.id.ot_tv_close_icon_text)
        downButtonRedirectorView = layout.findViewById(R.id.banner_detail_down_focus_redirector)
        rightFocusRedirectorView = layout.findViewById(R.id.banner_accessibility_focus_bridge_right)
        movingFocusFromButtonView = layout.findViewById(R.id.banner_accessibility_out_of_button)
        progressBar = layout.findViewById(R.id.ot_progress_banner)
    }

    /**
     * Takes the bound layout and, in order: wires listeners and the redirector views, reads the
     * focus argument, places the ordered buttons, styles texts, logo, colours and close controls,
     * sets up the QR code and initial focus, installs accessibility delegates, and finally sets
     * the focus paths. The same layout is returned.
     */
    private fun finishCreateView(layout: View): View {
        com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(bannerClose, R.id.tv_close_banner)

        // The scroll pane, QR views and close frame also get the key listener, but onKey does
        // nothing for their ids and returns false.
        btnAcceptTV.setOnKeyListener(this)
        btnRejectTV.setOnKeyListener(this)
        btnManagePrefTV.setOnKeyListener(this)
        bannerClose.setOnKeyListener(this)
        btnVendorListLinkTV.setOnKeyListener(this)
        btnCloseText.setOnKeyListener(this)
        qrCode.setOnKeyListener(this)
        qrCodeText.setOnKeyListener(this)
        nestedScrollView.setOnKeyListener(this)
        closeLayout.setOnKeyListener(this)

        // closeLayout gets the listener too, but onFocusChange acts only on the four action
        // buttons and the two close controls.
        closeLayout.onFocusChangeListener = this
        btnAcceptTV.onFocusChangeListener = this
        btnRejectTV.onFocusChangeListener = this
        btnManagePrefTV.onFocusChangeListener = this
        btnVendorListLinkTV.onFocusChangeListener = this
        btnCloseText.onFocusChangeListener = this
        bannerClose.onFocusChangeListener = this

        // When this placeholder below the detail text gains focus, focus jumps straight to the
        // vendor list button. The delegate is installed on that first focus; each accessibility
        // event then calls h on the out-of-button view with empty text, and on itself with the
        // bottom-of-section string.
        downButtonRedirectorView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    btnVendorListLinkTV.requestFocus()
                    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                        override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                            super.sendAccessibilityEvent(host, eventType)
                            accessibilityHelper!!.h(activity, movingFocusFromButtonView, "")
                            accessibilityHelper!!.h(
                                activity, view,
                                getString(R.string.ot_bottom_of_section)
                            )
                        }
                    }
                }
            }

        // Moving right out of the detail text lands here, and focus is forwarded to the button
        // named by focusedButtonIndex. Example: if reject was last focused (2), reject regains
        // focus; before any button has had focus (0), the first visible button in configured order
        // is used.
        rightFocusRedirectorView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    when (focusedButtonIndex) {
                        0 -> uiProperty?.h?.let { focusFirstVisibleButton(it) }
                        1 -> btnAcceptTV.requestFocus()
                        2 -> btnRejectTV.requestFocus()
                        3 -> btnManagePrefTV.requestFocus()
                        4 -> btnVendorListLinkTV.requestFocus()
                    }
                    // Announces the header template filled with the first visible text; when
                    // firstVisibleView is null the formatted text contains null.
                    com.lansano.otpublishers.headless.accessibility.a.g(
                        activity,
                        String.format(getString(R.string.ot_sl_header_title_acc), firstVisibleView?.text)
                    )
                    // Later accessibility events on this bridge go through
                    // detailPanAccessibilityNexIt.
                    view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                        override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                            super.sendAccessibilityEvent(host, eventType)
                            val temp = view
                            detailPanAccessibilityNexIt(eventType, temp)
                        }
                    }
                }
            }

        // Placeholder reached when focus leaves the buttons. It announces the header only when no
        // argument chose a button and the first visible text is a polite live region.
        movingFocusFromButtonView.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (focusedButtonId == 0) {
                        if (firstVisibleView?.accessibilityLiveRegion == View.ACCESSIBILITY_LIVE_REGION_POLITE) {
                            com.lansano.otpublishers.headless.accessibility.a.g(
                                activity,
                                String.format(
                                    getString(R.string.ot_sl_header_title_acc),
                                    firstVisibleView?.text
                                )
                            )
                        }
                    }

                    view.accessibilityDelegate =
                        object : View.AccessibilityDelegate() {
                            override fun performAccessibilityAction(
                                host: View?,
                                action: Int,
                                args: Bundle?
                            ): Boolean {
                                // On the first accessibility action while the view is hidden from
                                // accessibility, the view is marked important and h is called on
                                // it with the button string and on firstVisibleView with "<".
                                // Later actions skip this block.
                                if (view.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_NO) {
                                    view.importantForAccessibility =
                                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                    accessibilityHelper!!.h(
                                        activity,
                                        view,
                                        getString(R.string.ot_button_acc)
                                    )
                                    firstVisibleView?.let {
                                        accessibilityHelper!!.h(
                                            activity,
                                            it, "<"
                                        )
                                    }
                                }
                                // The default handling always runs and its result is returned, so
                                // the action itself is not consumed here.
                                return super.performAccessibilityAction(host, action, args)
                            }

                            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                                super.sendAccessibilityEvent(host, eventType)
                                // Every event on this view is then routed through the shared
                                // handler, just as on the right bridge.
                                detailPanAccessibilityNexIt(eventType, view)
                            }
                        }
                }
            }

        // A missing bundle or missing key leaves focusedButtonId at 0. The value must be read
        // before the focus requests further down.
        if (arguments != null && requireArguments().containsKey("OT_TV_FOCUSED_BTN")) {
            focusedButtonId = requireArguments().getInt("OT_TV_FOCUSED_BTN")
        }
        // The delegates installed above dereference this with !!, but they can only fire after
        // this assignment.
        accessibilityHelper = com.lansano.otpublishers.headless.accessibility.a()

        // Only "bottom" (any case) selects the bottom row. Any other value, or a null q, selects
        // the right column; String?.equals gives false for null.
        val linearMain = if (uiProperty?.q.equals("bottom", ignoreCase = true)) {
            bottomButtonLayout = true
            buttonLayoutBottom.visibility = View.VISIBLE
            linearLayoutButtonRight.visibility = View.GONE
            buttonLayoutBottom
        } else {
            bottomButtonLayout = false
            buttonLayoutBottom.visibility = View.GONE
            linearLayoutButtonRight.visibility = View.VISIBLE
            linearLayoutButtonRight
        }

        // Buttons are detached from both containers so they have no parent when addView re-inserts
        // them in configured order; addView throws on a child that still has a parent.
        linearLayoutButtonRight.removeView(btnAcceptTV)
        linearLayoutButtonRight.removeView(btnRejectTV)
        linearLayoutButtonRight.removeView(btnManagePrefTV)
        linearLayoutButtonRight.removeView(btnVendorListLinkTV)

        // A missing property or order falls back to position 0.
        val buttonPairs = listOf(
            Pair(btnAcceptTV, uiProperty?.i?.buttonOrder ?: 0),
            Pair(btnRejectTV, uiProperty?.j?.buttonOrder ?: 0),
            Pair(btnManagePrefTV, uiProperty?.k?.buttonOrder ?: 0),
            Pair(btnVendorListLinkTV, uiProperty?.s?.buttonOrder ?: 0)
        )

        // Visible buttons ordered by their configured position; negative positions count as 0
        com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems = buttonPairs.filter {
            it.first.visibility == View.VISIBLE
        }.map {
            // Negative orders become 0, and sortedBy is stable, so ties keep the listed order.
            // Example: accept 2, reject -1, manage 1, vendor 3 give keys 2, 0, 1, 3, so the order
            // is reject, manage, accept, vendor. Buttons filtered out as not visible are never
            // re-added to the layout.
            Triple(it.second.takeIf { it >= 0 } ?: 0, it.first, false)
        }.sortedBy { it.first }.map {
            // Each sorted pair becomes one vendorItems entry with its button; the shared list is
            // replaced, not appended to.
            com.lansano.otpublishers.headless.cmp.ui.tv.a.a(it.first, it.second, false)
        }.toMutableList()

        buttonPairs.forEach {
            linearMain.removeView(it.first)
        }

        // Inserting at the sorted index puts the buttons, in configured order, ahead of any other
        // children of the container.
        com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems.forEachIndexed { position, item ->
            val isLastItem = position == com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems.size - 1

            // Long labels wrap to at most three lines and are then cut with an ellipsis at the
            // end.
            item.button.maxLines = 3
            item.button.ellipsize = TextUtils.TruncateAt.END

            val viewResources = linearMain.resources
            val params = LinearLayout.LayoutParams(
                /* width = */ LinearLayout.LayoutParams.MATCH_PARENT,
                /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // In the bottom row every button gets weight 1, so the row divides its space among
            // them.
            if (bottomButtonLayout) {
                params.weight = 1f
            }

            params.marginStart = 0
            params.topMargin = 0
            // Spacing depends on the layout. In the bottom row each button except the last gets an
            // end margin; in the right column each gets a bottom margin. Example: three buttons in
            // the bottom row get end margins of medium, medium and 0.
            params.marginEnd = if (bottomButtonLayout && !isLastItem) {
                viewResources.getDimensionPixelSize(R.dimen.ot_margin_medium)
            } else {
                0
            }
            params.bottomMargin = if (!bottomButtonLayout) {
                viewResources.getDimensionPixelSize(R.dimen.ot_margin_medium)
            } else {
                0
            }
            params.gravity = Gravity.CENTER_VERTICAL

            linearMain.addView(
                /* child = */ item.button,
                /* index = */ position,
                /* params = */ params
            )
        }

        // Posted so it runs after the current layout pass, letting the weighted buttons measure
        // again once the row has its size.
        if (bottomButtonLayout) {
            linearMain.post {
                com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems.forEach {
                    it.button.requestLayout()
                }
            }
        }

        // In the right column the ordered items are passed together with the close text button to
        // c.
        if (!bottomButtonLayout) {
            com.lansano.otpublishers.headless.cmp.ui.tv.a.c(
                com.lansano.otpublishers.headless.cmp.ui.tv.TVVendorListHelper.vendorItems,
                btnCloseText
            )
        }

        // Each text is shown and styled when its property has text, hidden when the text is empty,
        // and left untouched when the property is null.
        applyTextStyle(tvBannerTitle, uiProperty?.c)
        applyTextStyle(tvBannerDesc, uiProperty?.e)
        applyTextStyle(iabTitle, uiProperty?.d)
        applyTextStyle(iabDesc, uiProperty?.f)

        // descPosition is r, the slot for the extra description, and property is g, its text
        // style.
        val descPosition = uiProperty?.r
        val property = uiProperty?.g

        // The extra description is shown only when its text is not empty and it is set
        // visible. Position r "AfterTitle" and "AfterDPD" pick those views. Any
        // other value, null included, puts it after the description.
        if (property != null
            && !com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(property.text)
            && property.visibility == View.VISIBLE
        ) {
            // An empty string stands in for a null position, so null falls to the
            // after-description slot.
            val selectedView =
                when (descPosition ?: "") {
                    "AfterTitle" -> bannerDescriptionTextAfterTitle
                    "AfterDPD" -> bannerDescriptionTextAfterDPD
                    else -> bannerDescriptionTextAfterDesc
                }

            selectedView.visibility = View.VISIBLE
            selectedView.setTextColor(Color.parseColor(property.color))
            // Font and start alignment are applied only while an activity is attached; the colour
            // is set either way.
            activity?.let {
                com.lansano.otpublishers.headless.UI.Helper.UiHelper.setTextFont(it, selectedView, property.text)
                selectedView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        // With a null uiProperty this whole block is skipped, and with it the logo, colours, close
        // controls, QR code and first focus request.
        uiProperty?.let { uiProperty ->

            if (uiProperty.n.visibility == View.VISIBLE) {
                // The configured drawable is used when the network is available, or when there is
                // a connection and mobile data is off. Without a drawable, or when neither
                // condition holds, the logo is loaded from its URL.
                when {
                    otConfiguration?.getPcLogo() != null && com.lansano.otpublishers.headless.Internal.Network.NetworkUtils.isNetworkAvailable(activity!!) -> {
                        otConfiguration?.let { otConfig ->
                            otConfig.getPcLogo()?.let { pcLogo ->
                                bannerLogo.setImageDrawable(pcLogo)
                            }
                        }
                    }
                    otConfiguration?.getPcLogo() != null && com.lansano.otpublishers.headless.Internal.Network.NetworkUtils.hasConnection(activity!!)
                            && !com.lansano.otpublishers.headless.Internal.Network.NetworkStatusUtils.isMobileDataOn(activity!!) -> {
                        otConfiguration?.let { otConfig ->
                            otConfig.getPcLogo()?.let { pcLogo ->
                                bannerLogo.setImageDrawable(pcLogo)
                            }
                        }
                    }
                    else -> {
                        val imageURL = uiProperty.n.logoUrl
                        // A malformed logo URL is logged and gives a null proxy string, so the
                        // loader then receives only the original URL.
                        val proxyDomainURLString = try {
                            OTCustomConfigurator.getProxyDomainURLString(
                                OTProxyType.BannerLogo(
                                    URL(
                                        imageURL
                                    )
                                )
                            )
                        } catch (e: MalformedURLException) {
                            com.lansano.otpublishers.headless.Internal.Helper.OTLogger2.logError(
                                "Error while fetching Banner Logo using proxy",
                                e.message,
                                "TV_BANNER"
                            )
                            null
                        }
                        // Loads into bannerLogo with ic_ot as the first argument and both the
                        // proxy and the original URL.
                        com.lansano.otpublishers.headless.UI.extensions.ImageLoader.loadImage(
                            R.drawable.ic_ot,
                            bannerLogo,
                            proxyDomainURLString,
                            imageURL,
                            "Banner"
                        )
                    }
                }
            }
            // Colour a is the background of the banner and the bottom row; the QR code and the
            // close link reuse it.
            val color = uiProperty.a
            bannerLayout.setBackgroundColor(Color.parseColor(color))
            buttonLayoutBottom.setBackgroundColor(Color.parseColor(color))

            // i, j and k are used without a null check, but s is optional, so vendor list styling
            // is skipped when s is absent.
            uiProperty.i.let {
                com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyButtonProperty(it, btnAcceptTV)
            }
            uiProperty.j.let {
                com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyButtonProperty(it, btnRejectTV)
            }
            uiProperty.k.let {
                com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyButtonProperty(it, btnManagePrefTV)
            }
            uiProperty.s?.let {
                com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyButtonProperty(it, btnVendorListLinkTV)
            }

            // A shown close button, a close text link or a shown close icon: any one of the three
            // shows the close area.
            if (uiProperty.h.buttonProperty.visibility == View.VISIBLE || uiProperty.h.useTextLink || uiProperty.h.closeIcon.visibility == View.VISIBLE) {
                // GONE rather than INVISIBLE, so a hidden close area takes no space.
                closeLayout.visibility = View.VISIBLE
            } else {
                closeLayout.visibility = View.GONE
            }

            var closeData = uiProperty.h
            // Styles the close icon as unfocused once at start, using uiProperty.i and the colour
            // of the description.
            updateCloseButton(false, uiProperty.i)
            // The icon label and the icon's content description share the same configured
            // description text.
            closeIconText.text = closeData.closeIcon.getDescription()
            bannerClose.visibility = closeData.closeIcon.visibility
            closeIconText.visibility = closeData.closeIcon.visibility
            bannerClose.contentDescription = closeData.closeIcon.getDescription()

            // The text close button is shown only when its label is not empty. When
            // closeData.useTextLink is false it gets the standard button styling. Otherwise it gets
            // applyCustomColors with its text colour and background colour a.
            if (!com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(closeData.buttonProperty.text)) {
                // When the label is empty this block is skipped, and btnCloseText keeps the
                // visibility the layout gave it.
                btnCloseText.text = closeData.buttonProperty.text
                btnCloseText.visibility = View.VISIBLE

                if (!closeData.useTextLink) {
                    closeData.buttonProperty.let {
                        com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyButtonProperty(it, btnCloseText)
                    }
                } else {
                    com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyCustomColors(
                        btnCloseText,
                        closeData.buttonProperty.textColor,
                        uiProperty.a
                    )
                }
            }

            // The QR code is set up before the focus loop at the end of finishCreateView, which
            // reads isQrCodeShown.
            qrSection(uiProperty)

            // First focus attempt: without an argument, the first visible button in configured
            // order; otherwise the argument's button.
            if (focusedButtonId == 0) {
                requestButtonFocus(0)
            } else {
                requestFocusedButton()
            }
        }

        // Posted so it runs after layout, leaving the detail pane scrolled to its top.
        nestedScrollView.post { nestedScrollView.scrollTo(0, 0) }
        val currentActivity = activity
        if (currentActivity != null && accessibilityHelper != null
            && com.lansano.otpublishers.headless.accessibility.AccessibilityHelper.getAccessibilityManager(currentActivity) != null
        ) {
            // Focus is requested a second time only when getAccessibilityManager returns a manager for the activity.
            if (focusedButtonId == 0) {
                uiProperty?.h?.let { focusFirstVisibleButton(it) }
            } else {
                requestFocusedButton()
            }

            // Screen readers treat the IAB title and the banner title as headings.
            ViewCompat.setAccessibilityHeading(iabTitle, true)

            ViewCompat.setAccessibilityHeading(tvBannerTitle, true)

            // The title is made focusable and important for accessibility only while it is
            // visible.
            if (tvBannerTitle.visibility == View.VISIBLE) {
                tvBannerTitle.isFocusableInTouchMode = true
                tvBannerTitle.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        // Each button delegate uses the same pattern: the first event on a view hidden from
        // accessibility marks it important and calls h with the button string, and later events
        // only run the default behaviour.
        btnManagePrefTV.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (btnManagePrefTV.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    btnManagePrefTV.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        btnManagePrefTV,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        btnAcceptTV.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (btnAcceptTV.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    btnAcceptTV.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        btnAcceptTV,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        btnRejectTV.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (btnRejectTV.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    btnRejectTV.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        btnRejectTV,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        btnVendorListLinkTV.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (btnVendorListLinkTV.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    btnVendorListLinkTV.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        btnVendorListLinkTV,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        btnCloseText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (btnCloseText.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    btnCloseText.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        btnCloseText,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        // The close icon follows the same pattern as the text buttons above.
        bannerClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View?, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (bannerClose.importantForAccessibility ==
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                ) {
                    bannerClose.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    accessibilityHelper!!.h(
                        activity,
                        bannerClose,
                        getString(R.string.ot_button_acc)
                    )
                }
            }
        }

        // The title's vertical focus is set with its own id as the target.
        com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setVerticalFocus(tvBannerTitle, tvBannerTitle.id)
        // tvBannerTitle gets the extra setHorizontalFocus call only when neither close control is visible.
        if (!isCloseButtonShown()) {
            com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(tvBannerTitle, tvBannerTitle.id)
        }

        // Horizontal target for each detail view, chosen in this order: the right bridge in
        // right-column mode; the right bridge in bottom mode when a close control is shown; the
        // right bridge in bottom mode with an accessibility manager and a visible QR code;
        // otherwise the view's own id. Example: bottom mode with no close control and no QR code
        // gives each view its own id.
        focusableViews.forEach {
            if (!bottomButtonLayout) {
                com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(it, R.id.banner_accessibility_focus_bridge_right)
                return@forEach
            }

            if (isCloseButtonShown()) {
                com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(it, R.id.banner_accessibility_focus_bridge_right)
                return@forEach
            }

            // accessibilityHelper was created above, so in practice the manager is fetched here; a
            // null manager skips the QR case.
            val manager = if (accessibilityHelper != null) {
                com.lansano.otpublishers.headless.accessibility.AccessibilityHelper.getAccessibilityManager(activity!!)
            } else {
                null
            }
            if (manager != null && isQrCodeShown()) {
                com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(it, R.id.banner_accessibility_focus_bridge_right)
                return@forEach
            }

            com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setHorizontalFocus(it, it.id)
        }

        // Each detail view's vertical target is its own id; onViewCreated later overrides the
        // downward target of the last visible one.
        focusableViews.forEach {
            com.lansano.otpublishers.headless.UI.Helper.FocusHelper.setVerticalFocus(it, it.id)
        }

        // OTBannerAccessibilityDelegate overrides nothing, so the root gets the default delegate
        // behaviour.
        layout.accessibilityDelegate = OTBannerAccessibilityDelegate()

        TraceMachine.exitMethod()
        return layout
    }

    /**
     * Shows the QR code only when three conditions hold: flag d parses as true
     * (Boolean.parseBoolean ignores case, so "TRUE" counts and null does not), link b is not
     * empty, and the "OT_BANNER" feature check passes. Any exception is logged, and the steps that
     * had already run stay applied.
     */
    private fun qrSection(uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.r) {
        try {
            val qrCodeProperty = uiProperty.l
            val qrCodeLink = qrCodeProperty.b
            val showQrCode = java.lang.Boolean.parseBoolean(qrCodeProperty.d)
                    && !com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(qrCodeLink)
                    && com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataHelper.isFeatureEnabled(
                getActivity(),
                "OT_BANNER"
            )
            // Visibility is set before the rest, so isQrCodeShown reflects the decision even if a
            // later step throws.
            qrCodeLyt.visibility = if (showQrCode) View.VISIBLE else View.GONE

            if (showQrCode) {
                val currentActivity = activity
                if (currentActivity != null && accessibilityHelper != null &&
                    com.lansano.otpublishers.headless.accessibility.AccessibilityHelper.getAccessibilityManager(currentActivity) != null
                ) {
                    // The QR layout becomes focusable and important for accessibility only when an
                    // accessibility manager is available.
                    qrCodeLyt.isFocusable = true
                    qrCodeLyt.isFocusableInTouchMode = true
                    qrCodeLyt.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
                linearLayoutButtonRight.visibility = View.VISIBLE
                getActivity()?.let {
                    // Draws the code for the link into qrCode, using background colour a and the
                    // description colour; it needs an attached activity.
                    OTQRCodeUtils.b(qrCodeLink, it, uiProperty.a, uiProperty.e.color, qrCode)
                }
                // The label is replaced only by non-empty text; otherwise the layout's own text
                // stays.
                qrCodeProperty.a.text?.let { text ->
                    if (!com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(text)) {
                        qrCodeText.text = text
                    }
                }
                uiProperty.e.color?.let { textColor ->
                    if (!com.lansano.otpublishers.headless.Internal.CommonUtils.isEmptyString(textColor)) {
                        qrCodeText.setTextColor(Color.parseColor(textColor))
                    }
                }
                // The content description comes from template t with the label filled in, and is
                // built even when the label kept its layout text.
                qrCodeText.text?.let { labelText ->
                    qrLayoutDescription(
                        uiProperty.t,
                        labelText.toString()
                    )
                }
            }
        } catch (e: Exception) {
            OTLogger.h("TV_BANNER", "setQRCodeIfConfigured() : $e")
        }
    }

    /**
     * Replaces every "<X>", in any case, with the label text. Example: template "Scan <x> now"
     * with text "Code" gives "Scan Code now"; a template without the placeholder is used
     * unchanged.
     */
    fun qrLayoutDescription(contentDescription: String, text: String) {
        qrCodeLyt.contentDescription =
            contentDescription.replace("<X>", text, ignoreCase = true)
    }

    /**
     * A null property changes nothing, empty text hides the view, and otherwise the view is shown,
     * coloured and given its font. Color.GRAY is passed to ColorParser as the first argument.
     */
    private fun applyTextStyle(
        view: TextView,
        textProperty: com.lansano.otpublishers.headless.UI.UIProperty.TextProperty?
    ) {
        if (textProperty != null) {
            if (!textProperty.text.isNullOrEmpty()) {
                view.visibility = View.VISIBLE
                view.setTextColor(
                    com.lansano.otpublishers.headless.cmp.ui.ColorParser.parseColor(Color.GRAY, textProperty.color)
                )

                activity?.let {
                    com.lansano.otpublishers.headless.UI.Helper.UiHelper.setTextFont(it, view, textProperty.text)
                    // Start alignment is forced only for right-to-left layouts; left-to-right
                    // views keep the layout's alignment.
                    if (it.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Each action button stores its index only when gaining focus and is recoloured on both gain
     * and loss. The close text uses link colours with background a when useTextLink is true, and
     * normal focus colours otherwise, with null treated as false. The close icon is styled with
     * the accept button's property i.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.btn_accept_TV) {
            if (hasFocus) {
                focusedButtonIndex = 1
            }
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyFocusColors(
                hasFocus,
                btnAcceptTV,
                uiProperty?.i
            )
        }

        if (v.id == R.id.btn_reject_TV) {
            if (hasFocus) {
                focusedButtonIndex = 2
            }
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyFocusColors(
                hasFocus,
                btnRejectTV,
                uiProperty?.j
            )
        }

        if (v.id == R.id.btn_mp_TV) {
            if (hasFocus) {
                focusedButtonIndex = 3
            }
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyFocusColors(
                hasFocus,
                btnManagePrefTV,
                uiProperty?.k
            )
        }

        if (v.id == R.id.btn_VL_link_TV) {
            if (hasFocus) {
                focusedButtonIndex = 4
            }
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyFocusColors(
                hasFocus,
                btnVendorListLinkTV,
                uiProperty?.s
            )
        }

        if (v.id == R.id.tv_close_banner_text) {
            uiProperty?.h?.buttonProperty?.let {
                if (uiProperty?.h?.useTextLink != true) {
                    com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyFocusColors(
                        hasFocus,
                        btnCloseText,
                        it
                    )
                } else {
                    com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.applyCustomFocusColors(
                        hasFocus,
                        btnCloseText,
                        it,
                        it.textColor,
                        uiProperty?.a
                    )
                }
            }
        }
        if (v.id == R.id.tv_close_banner) {
            uiProperty?.i?.let {
                updateCloseButton(hasFocus, it)
            }
        }
    }

    /**
     * When getKeyAction returns 21, each control reports its own code to the listener: accept 11,
     * reject 12, close icon 13, vendor list 15, close text 16. Manage preferences calls the
     * Boolean overload instead. Only the vendor-list button consumes the event; the rest return
     * false so the key is handled further. A null listener drops the action.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (view.id == R.id.btn_accept_TV &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            listener?.a(11)
        }
        if (view.id == R.id.btn_reject_TV &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            listener?.a(12)
        }
        if (view.id == R.id.btn_mp_TV &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            listener?.a(true)
        }
        if (view.id == R.id.tv_close_banner &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            listener?.a(13)
        }
        if (view.id == R.id.tv_close_banner_text &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            listener?.a(16)
        }
        if (view.id == R.id.btn_VL_link_TV &&
            com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.getKeyAction(
                keyCode,
                event
            ) == 21
        ) {
            // Consuming the event stops the vendor-list key from reaching other handlers.
            listener?.a(15)
            return true
        }
        // Returning false lets the system handle the key, including any focus movement.
        return false
    }

    /**
     * Exceptions are logged rather than thrown, so an early call, before onCreateView has bound
     * progressBar, is logged instead of crashing.
     */
    fun hideProgressBar() {
        try {
            progressBar.visibility = View.GONE
        } catch (ex: Exception) {
            com.lansano.otpublishers.headless.Internal.Helper.OTLogger2.logError(
                "Error hiding progress bar: ", ex.message,
                "OTBannerTVFragment"
            )
        }
    }

    /**
     * While an accessibility manager is enabled, ongoing speech is interrupted when the screen
     * pauses; any error is logged.
     */
    override fun onPause() {
        super.onPause()
        try {
            val currentActivity = activity
            if (currentActivity != null && accessibilityHelper != null) {
                val am = com.lansano.otpublishers.headless.accessibility.AccessibilityHelper.getAccessibilityManager(currentActivity)
                if (am != null && am.isEnabled) {
                    am.interrupt()
                }
            }
        } catch (ex: Exception) {
            com.lansano.otpublishers.headless.Internal.Helper.OTLogger2.logError(
                "Error stopping accessibility reading: ",
                ex.message,
                "OTBannerTVFragment"
            )
        }
    }

    /**
     * Runs after finishCreateView, when all visibilities are final. The backward scan picks the
     * last visible detail view whose parent is also visible. Example: if
     * bannerDescriptionTextAfterDPD is gone and iabDesc is visible, iabDesc gets the downward
     * path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.lansano.otpublishers.headless.UI.Helper.TextViewUtils.setupRootView(view, activity)
        for (index in focusableViews.size downTo 1) {
            val focus_view: View = focusableViews[index - 1]
            if (focus_view.visibility == View.VISIBLE) {
                OTLogger.c(
                    Log.DEBUG,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragmentLocking the Focus to the last visible item $index"
                )
                OTLogger.c(
                    Log.DEBUG,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragmentLocking the Focus to the last visible item ${focus_view.javaClass.name}"
                )
                // A RecyclerView ends the scan with no path change.
                if (focus_view is RecyclerView) {
                    break
                }

                val parentView = focus_view.parent
                if (parentView is ViewGroup && parentView.visibility != View.VISIBLE) {
                    continue
                }

                OTLogger.c(
                    Log.DEBUG,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragmentLocked the Focus to the last visible item confirmed , view : ${focus_view.javaClass.name}"
                )

                // In bottom mode, pressing down from the last text goes to the redirector and from
                // there to the vendor list; otherwise down points back at the view itself, so
                // focus stays put.
                if (bottomButtonLayout) {
                    focus_view.nextFocusDownId = R.id.banner_detail_down_focus_redirector
                    focus_view.nextFocusForwardId = R.id.banner_detail_down_focus_redirector
                } else {
                    focus_view.nextFocusDownId = focus_view.id
                    focus_view.nextFocusForwardId = focus_view.id
                }
                break
            }
        }

        // The forward scan skips nestedScrollView, which is not a TextView. Example: with the
        // extra text after the title hidden, tvBannerDesc becomes firstVisibleView if it and its
        // parent are visible.
        for (index in 0 until focusableViews.size) {
            val focus_view: View = focusableViews[index]

            if (focus_view.visibility == View.VISIBLE) {
                OTLogger.c(
                    Log.DEBUG,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragmentChecking the first visible item $index"
                )
                OTLogger.c(
                    Log.DEBUG,
                    "pcTvDownFocusLockedView",
                    "OTBannerTVFragmentChecking the first visible item ${focus_view.javaClass.name}"
                )
                if (focus_view is TextView) {
                    val parentView = focus_view.parent
                    if (parentView is ViewGroup && parentView.visibility != View.VISIBLE) {
                        continue
                    }
                    OTLogger.c(
                        Log.DEBUG,
                        "pcTvDownFocusLockedView",
                        "OTBannerTVFragmentFirst visible view , view : ${focus_view.javaClass.name}"
                    )
                    firstVisibleView = focus_view
                    break
                }
            }
        }

        // When no button came from the arguments, the title followed by text u is announced once
        // the view exists.
        if (focusedButtonId == 0) {
            activity?.let {
                com.lansano.otpublishers.headless.accessibility.a.g(
                    it,
                    tvBannerTitle.text.toString() + ". " + uiProperty?.u
                )
            }
        }
        // Once laid out (the texts' heights known), the remote's focus paths are set.
        view.post(BannerFocusTask(this, 0))
    }

    /**
     * A cleared focus calls h on the out-of-button view after 100 ms through a Handler on the
     * current looper. A long click hides both views and their descendants from accessibility and
     * requires a non-null view. Any other event calls h at once.
     */
    private fun detailPanAccessibilityNexIt(eventType: Int, view: View?) {
        when (eventType) {
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED -> {
                Handler().postDelayed({
                    accessibilityHelper!!.h(
                        activity,
                        movingFocusFromButtonView,
                        ""
                    )
                }, 100)
            }

            AccessibilityEvent.TYPE_VIEW_LONG_CLICKED -> {
                movingFocusFromButtonView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                view!!.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }

            else -> {
                accessibilityHelper!!.h(
                    activity,
                    movingFocusFromButtonView,
                    ""
                )
            }
        }
    }

    /**
     * Declares no overrides, so every call reaches the default View.AccessibilityDelegate
     * behaviour.
     */
    private class OTBannerAccessibilityDelegate : View.AccessibilityDelegate()
}
