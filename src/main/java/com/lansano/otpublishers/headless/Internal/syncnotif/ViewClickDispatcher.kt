/*
 * Implements one click listener whose behavior is fixed by an integer case id given at
 * construction. The constructor also takes a target and a payload. On each click, onClick casts
 * both to the types the chosen case expects and hands them, usually with the clicked view, to that
 * case's handler. The creator must pair each case id with matching target and payload types,
 * because a mismatch surfaces only as a ClassCastException when the view is clicked.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif

import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.google.android.material.snackbar.Snackbar
import com.lansano.otpublishers.headless.UI.DataModels.j
import com.lansano.otpublishers.headless.UI.UIProperty.r
import com.lansano.otpublishers.headless.UI.adapter.l_2
import com.lansano.otpublishers.headless.UI.adapter.n
import com.lansano.otpublishers.headless.UI.adapter.s_2
import com.lansano.otpublishers.headless.UI.adapter.t
import com.lansano.otpublishers.headless.UI.fragment.k
import com.lansano.otpublishers.headless.UI.fragment.u_2
import com.lansano.otpublishers.headless.databinding.i
import com.paypal.messages.PayPalMessageView
import com.paypal.messages.io.ApiMessageData
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.adapter.modal.ModalActivity
import com.urbanairship.iam.content.Fullscreen
import com.urbanairship.iam.content.Modal
import com.urbanairship.iam.info.InAppMessageButtonInfo
import com.urbanairship.iam.view.InAppButtonLayout
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.widget.MessageRecyclerAdapter

import org.json.JSONObject

/** Routes a view click to one of several handlers, selected by [caseId]. */
class ViewClickDispatcher(
    val caseId: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ids 0 to 15 each select one branch; any other id, including a negative one, falls to the
        // last branch, which passes the text of an EditText payload to the developer activation
        // activity.
        when (caseId) {
            // Calls b(3) on the Snackbar, then sets the dialog's a_4 flag only if it is still
            // false, so repeated clicks leave the same state as one click.
            0 -> run { val dialog = target as a; val snackbar = payload as Snackbar; snackbar.b(3); if (!dialog.a_4) dialog.a_4 = true }
            // Same steps as case 0, except the target is cast to b instead of a.
            1 -> run { val dialog = target as b; val snackbar = payload as Snackbar; snackbar.b(3); if (!dialog.a_4) dialog.a_4 = true }
            2 -> (target as com.lansano.otpublishers.headless.UI.adapter.c).a(payload as JSONObject, v)
            3 -> (target as l_2).a(payload as l_2.a, v)
            4 -> n.a.a(target as n.a, payload as j, v)
            5 -> s_2.a.a(target as s_2.a, payload as j, v)
            6 -> t.a.a(target as t.a, payload as j, v)
            7 -> com.lansano.otpublishers.headless.UI.fragment.b.a(
                target as com.lansano.otpublishers.headless.UI.fragment.b,
                payload as r,
                v
            )
            8 -> k.a(target as k, payload as com.lansano.otpublishers.headless.databinding.g, v)
            9 -> u_2.a(target as u_2, payload as i, v)
            10 -> {
                val adapter = target as com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.c
                val subGroupsArrayJSONObject = payload as JSONObject
                // Builds the details fragment from the adapter's A and B fields and the clicked
                // JSON object; a new fragment is made on every click.
                val fragment = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.d.a.a(
                    adapter.A,
                    subGroupsArrayJSONObject,
                    adapter.B
                )
                fragment.L2 = adapter.C
                // Skips showing when the fragment is already added, so it is not added a second
                // time.
                if (!fragment.isAdded) {
                    // If the adapter's z is not a FragmentActivity, nothing is shown and the click
                    // has no visible effect.
                    val activity = adapter.z as? FragmentActivity
                    if (activity != null) {
                        // The transaction removes the fragment before show adds it again under the
                        // illustration-details tag.
                        fragment.show(
                            activity.supportFragmentManager.beginTransaction().remove(fragment),
                            "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                        )
                    }
                }
            }
            11 -> PayPalMessageView.b(target as PayPalMessageView, payload as ApiMessageData.Response, v)
            12 -> {
                val fullscreen = payload as Fullscreen
                FullscreenActivity.m(target as FullscreenActivity, fullscreen, v)
            }
            13 -> {
                val modal = payload as Modal
                ModalActivity.m(target as ModalActivity, modal, v)
            }
            14 -> {
                val layout = target as InAppButtonLayout
                val info = payload as InAppMessageButtonInfo
                // If the layout's listener f is null, the click is silently dropped.
                layout.f?.onButtonClicked(v, info)
            }
            15 -> {
                val holder = target as MessageRecyclerAdapter.ViewHolder
                val message = payload as Message
                // Passes only the message to the holder's u callback; the clicked view is not
                // forwarded.
                holder.u.invoke(message)
            }
            else -> { val activity = target as DeveloperActivationActivity; activity.a((payload as EditText).text.toString()) }
        }
    }
}
