/*
 * Binds draw data to a status icon view holder as a two-argument function, while also extending
 * FunctionReferenceImpl with arity 0 and null reference details.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata.DrawDataHelper
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder.StatusIconViewHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder.StatusIconViewHolder2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("Unused", "UNUSED_PARAMETER")
class StatusIconViewHolderBinder protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0), Function2<StatusIconViewHolder, DrawDataHelper, Unit> {

    /**
     * The cast succeeds only for StatusIconViewHolder2 and throws ClassCastException for any other
     * holder; neither its result nor drawData is used further.
     */
    override fun invoke(viewHolder: StatusIconViewHolder, drawData: DrawDataHelper) {
        // Only the concrete status icon view holder can be bound
        viewHolder as StatusIconViewHolder2
    }
}
