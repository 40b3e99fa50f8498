/*
 * Builds the accessibility content description for a remaining amount by taking the absolute value
 * of the amount, formatting it with grouping and placing it into the remaining_amount_ada
 * localized string in place of "%@". Both kind branches use the same string resource; kind 0 turns
 * the formatted result into text first, while other kinds pass it unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.formatWithGrouping
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.universalapplication.AppResources
import kotlin.math.abs

class RemainingAmountSemantics(
    private val context: Context,
    private val amount: Double?,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        // The sign is dropped before formatting, so an amount of -1500.0 is read out the same as
        // 1500.0.
        if (kind == 0) {
            // The formatted amount is converted to text here, so a missing value reads as "null"
            props.contentDescription = getLocalizedFormat(
                AppResources.string.remaining_amount_ada,
                context,
                "%@",
                arrayOf(amount?.let { abs(it) }.formatWithGrouping().toString())
            )
        } else {
            props.contentDescription = getLocalizedFormat(
                AppResources.string.remaining_amount_ada,
                context,
                "%@",
                arrayOf(amount?.let { abs(it) }.formatWithGrouping())
            )
        }
    }
}
