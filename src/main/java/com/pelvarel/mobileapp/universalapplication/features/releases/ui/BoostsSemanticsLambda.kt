/*
 * Builds the spoken content description for the boost controls, reading the boost count from the
 * state and the localized labels through the context each time it runs.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState

// variant 0 describes the boost count, any other variant the remove action
class BoostsSemanticsLambda(
    private val state: AddXtraBoostsState,
    private val context: Context,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Runs each time Compose builds this node's semantics, so the text follows the current
     * pointCounts; with 3 points, variant 0 yields "3" followed by a space and the localized
     * boosts label.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            // Every count is spoken here, zero included, while the other variant switches to the
            // disabled wording once pointCounts is zero or less.
            0 -> receiver.contentDescription =
                "${state.pointCounts} ${getLocalizedString(AppResources.string.xtra_boosts, context)}"

            else -> receiver.contentDescription =
                if (state.pointCounts > 0) getLocalizedString(AppResources.string.remove_boosts, context)
                else getLocalizedString(AppResources.string.remove_disabled, context)
        }
    }
}
