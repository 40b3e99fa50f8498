package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.releases.model.redeem.Data
import com.pelvarel.mobileapp.core.data.releases.model.redeem.RedeemRequestBody
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.XtraBoostsCallback
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel

/**
 * Redeems loyalty points for Xtra boosts (head starts) on a release entry. points is the number of
 * head starts the entry has already redeemed (from the route), or null. After a successful redeem
 * the boosts state is reset and the release page opens again through navigateToRelease.
 */
@Composable
fun AddXtraBoostsScreen(
    points: String?,
    navigateUp: () -> Unit,
    launchedProducts: LaunchedProducts,
    navigateToRelease: (LaunchedProducts) -> Unit,
    viewModel: AddXtraBoostsViewModel = hiltViewModel(),
) {
    val state by viewModel.collectAppStateWithLifecycle()
    val context = LocalContext.current
    val noPointsText = getComposeLocalizedString(R.string.non_available_points)

    // The loyalty balance and the entry's reservation are loaded once per reservation id.
    LaunchedEffect(launchedProducts.reservationId) {
        viewModel.fetchLoyaltyAndReservationInfo(launchedProducts.reservationId)
    }
    LaunchedEffect(state.submitReservationMapper) {
        if (state.submitReservationMapper != null) {
            viewModel.resetXtraBoostState()
            navigateToRelease(launchedProducts)
        }
    }

    val callback = remember(viewModel, launchedProducts) {
        XtraBoostsCallback(
            setIsMaximumBoosts = viewModel::setIsMaximumBoosts,
            submitRedeem = { body ->
                // Nothing happens when the loyalty response or its points are null. Zero or
                // negative points show a toast instead of redeeming, and no redeem is sent
                // without a reservation id.
                val loyaltyPoints = viewModel.currentState.loyaltyInfoResponse?.points
                if (loyaltyPoints != null) {
                    if (loyaltyPoints > 0) {
                        launchedProducts.reservationId?.let { viewModel.submitRedeem(body, it) }
                    } else {
                        Toast.makeText(context, noPointsText, Toast.LENGTH_SHORT).show()
                    }
                }
            },
            setRedeemCount = viewModel::setRedeemPointsCounts,
            setNoPointsAvailable = viewModel::setNoPointsAvailable,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.palette.background, RectangleShape)
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.add_xtra_boosts),
            actions = emptyList(),
            subtitle = null,
            showBack = true,
            onBackClick = navigateUp,
        )
        if (state.isLoading) {
            ProgressIndicator()
        } else {
            AddXtraBoostsScreen(state, callback, points)
        }
    }
}

/**
 * The boosts page for the loaded state: an error banner when the last call failed, the summary
 * and the boosts content. text is the number of head starts already redeemed, or null.
 */
@Composable
fun AddXtraBoostsScreen(state: AddXtraBoostsState, callback: XtraBoostsCallback, text: String?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(FLTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        state.failure?.let { UIErrorHandler(failure = it) }
        XtraBoostsSummary(state)
        AddXtraBoostsContent(state, callback, text)
    }
}

/**
 * The boost counter (remove, count, add), the points it costs, the limits reached and the redeem
 * button. Adding is allowed while the points needed stay below the balance and the entry's
 * redeemable head starts are not used up; the count goes to the view model through
 * setRedeemCount.
 */
@Composable
fun AddXtraBoostsContent(state: AddXtraBoostsState, callback: XtraBoostsCallback, text: String?) {
    val context = LocalContext.current
    val addBoostsText = getComposeLocalizedString(R.string.add_xtra_boosts)
    val redeemCount = remember { mutableIntStateOf(state.pointCounts) }

    val onAdd = {
        val points = state.loyaltyInfoResponse?.points
        val event = state.releaseReservationResponse?.event
        // Example: a cost of 100 with pointCounts 2 needs 200. With 250 points available the
        // count may go on; with 200 or fewer, or a null cost or balance, no points are available.
        val pointsRequired = event?.headStartXPointCost?.times(state.pointCounts)
        if (points != null && pointsRequired != null && pointsRequired < points) {
            val headStartsRedeemable = event.headStartsRedeemable
            // A balance of zero or less, or no redeemable value, changes nothing.
            if (points > 0 && headStartsRedeemable != null) {
                val alreadyRedeemed = text?.takeIf { it.isNotEmpty() }?.toInt()
                val maximumReached = if (alreadyRedeemed != null) {
                    // Example: max 5 with 2 already redeemed leaves 3; pointCounts 3 hits the
                    // limit.
                    val remaining = headStartsRedeemable - alreadyRedeemed
                    state.pointCounts >= headStartsRedeemable || alreadyRedeemed >= headStartsRedeemable ||
                        state.pointCounts >= remaining
                } else {
                    state.pointCounts >= headStartsRedeemable
                }
                if (maximumReached) {
                    callback.setIsMaximumBoosts(true)
                } else {
                    redeemCount.intValue = redeemCount.intValue + 1
                    callback.setRedeemCount(redeemCount.intValue)
                }
            }
        } else {
            callback.setNoPointsAvailable(true)
        }
    }
    val onRemove = {
        // pointCounts is the state before this click, so going from 1 to 0 shows no toast on the
        // same call.
        if (state.pointCounts > 0) {
            redeemCount.intValue = redeemCount.intValue - 1
            callback.setRedeemCount(redeemCount.intValue)
        }
        if (state.pointCounts == 0) {
            Toast.makeText(context, addBoostsText, Toast.LENGTH_SHORT).show()
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TertiaryButton(
            text = getComposeLocalizedString(R.string.remove_boosts),
            modifier = Modifier.withTestTag("remove_boosts"),
            onClick = onRemove
        )
        Text(
            text = state.pointCounts.toString(),
            modifier = Modifier.withTestTag("boosts_count"),
            color = FLTheme.palette.textPrimary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.title
        )
        TertiaryButton(
            text = getComposeLocalizedString(R.string.add_boosts),
            modifier = Modifier.withTestTag("add_boosts"),
            onClick = onAdd
        )
    }
    XtraBoostsDetails(state)
    XtraBoostsInfo(state)
    Spacer(Modifier.height(FLTheme.dimens.spacingMedium))
    // A count of 0 shows a toast instead of submitting; any other count is sent as the redeem
    // quantity.
    PrimaryButton(
        text = getComposeLocalizedString(R.string.add_xtra_boosts_btn),
        modifier = Modifier
            .fillMaxWidth()
            .height(FLTheme.dimens.buttonHeight)
            .withTestTag("add_xtra_boosts_btn"),
        onClick = {
            if (state.pointCounts == 0) {
                Toast.makeText(context, addBoostsText, Toast.LENGTH_SHORT).show()
            } else {
                callback.submitRedeem(RedeemRequestBody(data = Data(state.pointCounts)))
            }
        }
    )
}

/**
 * The heading and the description with the member's point balance (empty while unknown).
 */
@Composable
fun XtraBoostsSummary(state: AddXtraBoostsState) {
    Text(
        text = getComposeLocalizedString(R.string.xtra_boosts),
        color = FLTheme.palette.textPrimary,
        style = FLTheme.typography.title
    )
    Text(
        text = getComposeLocalizedString(
            R.string.xtra_boosts_description,
            state.loyaltyInfoResponse?.points?.toString().orEmpty()
        ),
        color = FLTheme.palette.textPrimary,
        style = FLTheme.typography.body
    )
}

/**
 * The points one boost costs and the points the chosen boosts cost in total.
 */
@Composable
fun XtraBoostsDetails(state: AddXtraBoostsState) {
    val pointCost = state.releaseReservationResponse?.event?.headStartXPointCost
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = getComposeLocalizedString(R.string.boosts_points_value),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
        Text(
            text = pointCost?.toString().orEmpty(),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = getComposeLocalizedString(R.string.boosts_total_points),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
        Text(
            text = pointCost?.times(state.pointCounts)?.toString().orEmpty(),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
    }
}

/**
 * Why no more boosts can be added: the entry's redeemable boosts are used up, or the balance does
 * not cover another boost.
 */
@Composable
fun XtraBoostsInfo(state: AddXtraBoostsState) {
    if (state.isMaximumBoosts) {
        Text(
            text = getComposeLocalizedString(R.string.you_have_used_xtra_boosts),
            modifier = Modifier.withTestTag("maximum_boosts"),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
    }
    if (state.noPointAvailable) {
        Text(
            text = getComposeLocalizedString(R.string.non_available_points),
            modifier = Modifier.withTestTag("no_points_available"),
            color = FLTheme.palette.textPrimary,
            style = FLTheme.typography.body
        )
    }
}
