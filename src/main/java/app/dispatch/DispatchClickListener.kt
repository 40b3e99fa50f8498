/*
 * Sends a View click to one of many handlers chosen by kind, so one listener class can serve many
 * unrelated views. Each branch casts target to the one type it expects and calls into that object;
 * onClick keeps no state beyond the two constructor fields. A kind paired with the wrong target
 * type fails with ClassCastException at click time, not when the listener is built. Any kind not
 * listed, including negative values, goes to the final ClientModeTutorialActivity branch.
 */
package app.dispatch

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.TVUI.fragments.I_2
import com.lansano.otpublishers.headless.UI.TVUI.fragments.K
import com.lansano.otpublishers.headless.UI.TVUI.fragments.l_2
import com.lansano.otpublishers.headless.UI.fragment.f
import com.lansano.otpublishers.headless.UI.fragment.s_2
import com.lansano.otpublishers.headless.UI.fragment.t
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.H_2
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.J_2
import com.paypal.messages.ModalFragment
import com.raltetia.roktsdk.internal.overlay.OverlayActivity
import com.raltetia.roktsdk.internal.views.OfferButtonLayoutView
import com.belritra.datacapture.core.internal.module.ui.control.ToggleImageButton
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.adapter.html.HtmlActivity
import kotlinx.coroutines.channels.ProducerScope

/**
 * Every branch casts target to a non-null type, so a null target throws when clicked, whatever the
 * kind.
 */
class DispatchClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // b must hold a zero-argument function; it is invoked and its result ignored.
                val config = target as com.solraren.android.analytics.internal.features.dialog.a
                (config.b as Function0<*>).invoke()
            }
            1 -> {
                val picker = target as MaterialDatePicker<*>
                picker.f3.isEnabled = picker.k().H0()
                picker.d3.toggle()
                // S2 flips between two states: 1 becomes 0, and 0 or any other value becomes 1.
                picker.S2 = if (picker.S2 == 1) 0 else 1
                // o and n run after d3 and S2 are updated, so they see the new state.
                picker.o(picker.d3)
                picker.n()
            }
            2 -> (target as I_2).d()
            3 -> (target as K).dismiss()
            4 -> (target as l_2).dismiss()
            5 -> (target as f).a(v)
            6 -> (target as s_2).b(v)
            7 -> (target as t).a(v)
            8 -> {
                val fragment: BottomSheetDialogFragment = target as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.a
                fragment.dismiss()
            }
            9 -> {
                val fragment: BottomSheetDialogFragment = target as com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b
                fragment.dismiss()
            }
            10 -> {
                val fragment = target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.a
                val sdk: OTPublishersHeadlessSDK? = fragment.O2
                if (sdk != null) {
                    // The update always uses the key general and passes an empty id when U2 is
                    // null. The value comes from the Q2 switch. With no SDK instance only this
                    // step is skipped, and the rest still runs.
                    sdk.updateVendorConsent("general", fragment.U2 ?: "", fragment.Q2.isChecked)
                }
                // The same checked state picks the follow-up: b when on, a when off.
                if (fragment.Q2.isChecked) {
                    fragment.b(fragment.Q2)
                } else {
                    fragment.a(fragment.Q2)
                }
                val customId = fragment.P2?.optString("VendorCustomId")
                // An event is sent only when P2 exists and yields a non-null VendorCustomId.
                if (customId != null) {
                    val event = com.lansano.otpublishers.headless.Internal.Event.b(15)
                    event.b = customId
                    // The checked state is stored as 1 or 0, so an unchecked switch sends c = 0 on
                    // the event built with 15.
                    event.c = if (fragment.Q2.isChecked) 1 else 0
                    event.e = "general"
                    val listener = fragment.e3
                    if (listener != null) {
                        listener.a(event)
                    } else {
                        // Without a listener the event is dropped and only logged; nothing retries
                        // it.
                        OTLogger.c(6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                    }
                }
            }
            11 -> (target as H_2).b()
            12 -> {
                val fragment: BottomSheetDialogFragment = target as J_2
                fragment.dismiss()
            }
            13 -> {
                val fragment: BottomSheetDialogFragment = target as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.l_2
                fragment.dismiss()
            }
            14 -> ModalFragment.b(target as ModalFragment, v)
            15 -> OverlayActivity.n(target as OverlayActivity, v)
            16 -> OfferButtonLayoutView.a(v, target as Function0<Unit>)
            17 -> {
                val activity = target as ModalActivity
                // n runs before finishAfterTransition, while the activity is still active.
                ModalActivity.n(activity)
                activity.finishAfterTransition()
            }
            18 -> (target as ProducerScope<Unit>).q(Unit)
            19 -> FullscreenActivity.o(target as FullscreenActivity, v)
            20 -> HtmlActivity.m(target as HtmlActivity, v)
            21 -> com.urbanairship.iam.adapter.modal.ModalActivity.n(target as com.urbanairship.iam.adapter.modal.ModalActivity, v)
            22 -> {
                val button = target as ToggleImageButton
                val action = button.c
                // A null c makes the click a no-op.
                if (action != null) {
                    (action as Function0<*>).invoke()
                }
            }
            else -> (target as ClientModeTutorialActivity).a()
        }
    }
}
