/*
 * Routes a view click to one of several handlers picked by kind, using the three untyped
 * references given at construction. Each branch casts owner, item and data to the types it needs,
 * so a listener built with a kind that does not match its arguments fails with ClassCastException
 * on the first click. Kinds 1 and 2 hand the click to owner's a method, and any kind other than 0,
 * 1 or 2 opens a preferences dialog fragment.
 */
package app.consent.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.UI.adapter.k
import com.lansano.otpublishers.headless.UI.adapter.m
import com.lansano.otpublishers.headless.UI.fragment.t
import com.lansano.otpublishers.headless.cmp.ucp.ui.fragments.b
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.BarcodeCheckAugmentation
import com.belritra.datacapture.barcode.internal.module.check.ui.overlay.i

/**
 * owner, item and data are stored untyped and only cast when a click arrives; kind alone decides
 * how each of them is read.
 */
class ConsentClickListener(
    val owner: Any?,
    val item: Any?,
    val data: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                val overlayConstant = i.a_4
                val carouselView = owner as i
                val trackedBarcode = item as TrackedBarcode
                val highlight = data as BarcodeCheckAugmentation.Highlight
                // This branch always ends in a NullPointerException
                throw NullPointerException()
            }

            // Kinds 1 and 2 differ only in the classes owner and data are cast to; both pass item
            // as t and the clicked view, in that order.
            1 -> {
                (owner as k).a(
                    (item as t),
                    data as k.a,
                    view
                )
            }

            2 -> {
                (owner as m).a(
                    (item as t),
                    data as m.a,
                    view
                )
            }

            else -> {
                // Every kind other than 0, 1 or 2, negative values included, lands in this branch.
                val purposesFragment = owner as b
                val adapter = item as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.a
                val holder =
                    data as com.lansano.otpublishers.headless.cmp.ucp.ui.adapters.a.a_2
                // When the fragment is already added, a second click neither replaces its
                // arguments nor shows it again. Showing a fragment that is already added would
                // throw IllegalStateException.
                if (!purposesFragment.isAdded) {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("CUSTOM_PREF_ARRAY", adapter.z)
                    bundle.putString("ITEM_LABEL", adapter.A)
                    bundle.putString("ITEM_DESC", adapter.B)
                    // The position is read when the click happens rather than when the row was set
                    // up.
                    bundle.putInt("ITEM_POSITION", holder.getAdapterPosition())
                    bundle.putString("DESC_TEXT_COLOR", adapter.C)
                    bundle.putBoolean("PURPOSE_TOGGLE_STATE", adapter.E)
                    // Arguments are set before show because setArguments throws
                    // IllegalStateException once the fragment is added and its state is saved.
                    purposesFragment.setArguments(bundle)
                    purposesFragment.S2 = adapter.D
                    // adapter.y must be a FragmentActivity or this cast throws. The tag lets the
                    // fragment manager find this dialog again.
                    purposesFragment.show(
                        (adapter.y as FragmentActivity).getSupportFragmentManager(),
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG"
                    )
                }
            }
        }
    }
}
