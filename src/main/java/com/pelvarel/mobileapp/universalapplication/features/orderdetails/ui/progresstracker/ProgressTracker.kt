/*
 * Draws the order-status area of the order details screen from a ProgressTrackerState, which is
 * either a store-pickup state or a delivery state. ProgressTracker checks the progress value
 * first: either cancel state shows a single status heading in the cancel colour, and any other
 * value goes to a segmented bar. For store pickup the bar is a row of three or four equal-width
 * steps, one composable per step. For delivery it is a row of two segments. Each step chooses its
 * bar tint and label emphasis from the shared progress value, so the steps together show how far
 * the order has got.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibleText
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The caller's modifier reaches only the bar composables; the cancel headings build their own
 * Modifier, so padding or size passed in does not apply to them.
 */
@Composable
fun ProgressTracker(
    state: ProgressTrackerState,
    modifier: Modifier,
) {
    // Read once here because getLocalizedString takes an explicit Context, and the branches below
    // use it to resolve labels.
    val context = LocalContext.current
    when (state) {
        is ProgressTrackerState.StorePickupTrackerState -> {
            // Resolved before the branch on progress because both the cancel heading and the
            // pickup row's merged content description use it. Each progress value maps to exactly
            // one string.
            val statusLabel = when (state.progress) {
                StorePickupProgress.PickedUp -> getLocalizedString(R.string.picked_up, context)
                StorePickupProgress.Shipped -> getLocalizedString(R.string.shipped, context)
                StorePickupProgress.Processing -> getLocalizedString(R.string.processing, context)
                StorePickupProgress.ReadyForPickup -> getLocalizedString(R.string.ready_for_pickup, context)
                StorePickupProgress.CancelInitiated -> getLocalizedString(R.string.canceled, context)
                StorePickupProgress.CancelComplete -> getLocalizedString(R.string.cancel_complete, context)
            }
            // The two cancel states replace the step bar entirely with a heading. Every other
            // pickup state falls through to the step row.
            when (state.progress) {
                is StorePickupProgress.CancelInitiated -> {
                    // The accessible text is the status string followed by a space and the heading
                    // string, so assistive technology hears the status with the heading word after
                    // it, while the visible text stays just the status.
                    val ariaLabel = "${getComposeLocalizedString(R.string.canceled)} ${getComposeLocalizedString(R.string.heading)}"
                    Text(
                        style = FLTheme.extendedTypography.statusTitle.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = FLTheme.palette.statusCanceled,
                        text = statusLabel,
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.statusBottomSpacing)
                            .padding(horizontal = FLTheme.dimens.statusHorizontalSpacing)
                            .testTag("progress_tracker_status")
                            .withAccessibleText(ariaLabel),
                    )
                }
                is StorePickupProgress.CancelComplete -> {
                    // Same layout as the cancel-initiated heading. Only the string used for both
                    // the visible text and the accessible text differs.
                    val ariaLabel = "${getComposeLocalizedString(R.string.cancel_complete)} ${getComposeLocalizedString(R.string.heading)}"
                    Text(
                        style = FLTheme.extendedTypography.statusTitle.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = FLTheme.palette.statusCanceled,
                        text = statusLabel,
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.statusBottomSpacing)
                            .padding(horizontal = FLTheme.dimens.statusHorizontalSpacing)
                            .testTag("progress_tracker_status")
                            .withAccessibleText(ariaLabel),
                    )
                }
                else -> {
                    // statusLabel is passed on so the row can expose it as one spoken description
                    // in place of the separate step labels.
                    StorePickupStatusRow(state, statusLabel, modifier)
                }
            }
        }
        is ProgressTrackerState.DeliveryTrackerState -> {
            // Unlike the pickup path, no status label is computed up front. Each cancel branch
            // resolves its own string, and the bar computes its description itself.
            when (state.progress) {
                is DeliveryProgress.CancelInitiated -> {
                    // Built the same way as the pickup cancel heading: status string, a space,
                    // then the heading string.
                    val ariaLabel = "${getComposeLocalizedString(R.string.canceled)} ${getComposeLocalizedString(R.string.heading)}"
                    Text(
                        style = FLTheme.extendedTypography.statusTitle.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = FLTheme.palette.statusCanceled,
                        text = getLocalizedString(R.string.canceled, context),
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.statusBottomSpacing)
                            .padding(horizontal = FLTheme.dimens.statusHorizontalSpacing)
                            .testTag("progress_tracker_status")
                            .withAccessibleText(ariaLabel),
                    )
                }
                is DeliveryProgress.CancelComplete -> {
                    val ariaLabel = "${getComposeLocalizedString(R.string.cancel_complete)} ${getComposeLocalizedString(R.string.heading)}"
                    Text(
                        style = FLTheme.extendedTypography.statusTitle.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        color = FLTheme.palette.statusCanceled,
                        text = getLocalizedString(R.string.cancel_complete, context),
                        modifier = Modifier
                            .padding(bottom = FLTheme.dimens.statusBottomSpacing)
                            .padding(horizontal = FLTheme.dimens.statusHorizontalSpacing)
                            .testTag("progress_tracker_status")
                            .withAccessibleText(ariaLabel),
                    )
                }
                else -> {
                    // Only Processing, Shipped and Fulfilled reach the bar from here, because both
                    // cancel states were handled above.
                    DeliveryTrackerBar(state = state, modifier = modifier)
                }
            }
        }
    }
}

/**
 * Lays out the pickup steps from left to right. Each step takes weight 1f, so with
 * shouldShowShippedSegment true there are four steps at a quarter of the width each; when it is
 * false the shipped step is left out and the remaining three take a third each.
 */
@Composable
fun StorePickupStatusRow(
    state: ProgressTrackerState.StorePickupTrackerState,
    statusLabel: String,
    modifier: Modifier,
) {
    // mergeDescendants folds the step images and labels into one accessibility node whose
    // description is statusLabel. For example, a Shipped order is announced once with the shipped
    // string rather than step by step.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = statusLabel
        },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // First step
        StorePickupFirstStep(state, modifier = Modifier.weight(1f))
        // Second step
        if (state.shouldShowShippedSegment) {
            // Uses the same 2-of-3 bar drawable as the ready step, so the shipped and ready
            // segments look alike apart from their tint.
            StorePickupShippedStep(state, modifier = Modifier.weight(1f))
        }
        // Third step
        StorePickupReadyStep(state, modifier = Modifier.weight(1f))
        // Fourth step
        StorePickupPickedUpStep(state, modifier = Modifier.weight(1f))
    }
}

/**
 * Draws a two-segment bar for delivery orders. The first segment is always tinted active, and the
 * second becomes active once the order leaves Processing.
 */
@Composable
fun DeliveryTrackerBar(
    state: ProgressTrackerState.DeliveryTrackerState,
    modifier: Modifier,
) {
    // Captured outside the semantics block because that lambda is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            // The when is an expression assigned to contentDescription, so it has to cover every
            // DeliveryProgress value, including the two cancel states.
            contentDescription = when (state.progress) {
                DeliveryProgress.Fulfilled -> getLocalizedString(R.string.delivered, context)
                DeliveryProgress.Shipped -> getLocalizedString(R.string.shipped, context)
                DeliveryProgress.Processing -> getLocalizedString(R.string.processing, context)
                // ProgressTracker never sends the cancel states to this bar. These branches keep
                // the when exhaustive and fall back to the processing string.
                DeliveryProgress.CancelInitiated -> getLocalizedString(R.string.processing, context)
                DeliveryProgress.CancelComplete -> getLocalizedString(R.string.processing, context)
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // First Segment
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tinted active for every progress value, since the first segment stands for an order
            // that exists and is at least processing. FillWidth scales the drawable to the column
            // width and keeps its aspect ratio.
            Image(
                painterResource(id = R.drawable.ic_tracker_bar_1_of_2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(FLTheme.palette.trackerActive)
            )
            // Only Processing highlights the first label. Shipped and Fulfilled dim it, so exactly
            // one label is emphasised at a time.
            val labelColor = when (state.progress) {
                is DeliveryProgress.Processing -> FLTheme.palette.trackerActive
                else -> FLTheme.palette.trackerInactive
            }
            Text(
                state.firstSegmentLabel,
                color = labelColor,
                fontWeight = when (state.progress) {
                    is DeliveryProgress.Processing -> FontWeight.Bold
                    else -> FontWeight.Normal
                },
                modifier = Modifier.padding(top = FLTheme.dimens.trackerLabelSpacing)
            )
        }
        // Second Segment
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Right-aligned column, so the second label sits under the right end of the bar.
            Image(
                painterResource(id = R.drawable.ic_tracker_bar_2_of_2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(
                    when (state.progress) {
                        // Processing uses trackerInactiveBar, a separate palette entry from the
                        // trackerInactive used for labels. Shipped and Fulfilled both turn this
                        // bar active.
                        DeliveryProgress.Processing -> FLTheme.palette.trackerInactiveBar
                        else -> FLTheme.palette.trackerActive
                    }
                )
            )
            // Shipped and Fulfilled share the highlighted second label. The two states are told
            // apart only by the content description above, not visually.
            val labelColor = when (state.progress) {
                is DeliveryProgress.Fulfilled, is DeliveryProgress.Shipped -> FLTheme.palette.trackerActive
                else -> FLTheme.palette.trackerInactive
            }
            Text(
                state.secondSegmentLabel,
                color = labelColor,
                fontWeight = when (state.progress) {
                    is DeliveryProgress.Fulfilled, is DeliveryProgress.Shipped -> FontWeight.Bold
                    else -> FontWeight.Normal
                },
                modifier = Modifier.padding(top = FLTheme.dimens.trackerLabelSpacing)
            )
        }
    }
}

/**
 * The last pickup step, right-aligned. FillBounds stretches the drawable to fill the column in
 * both directions, so it can change the drawable's proportions.
 */
@Composable
fun StorePickupPickedUpStep(
    state: ProgressTrackerState.StorePickupTrackerState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier,
    ) {
        Image(
            painterResource(id = R.drawable.ic_tracker_bar_3_of_3),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                when (state.progress) {
                    // The bar stays inactive until the order is picked up. For example,
                    // ReadyForPickup gives an inactive last bar while the ready bar is already
                    // active. The else branch would also cover the cancel states, but
                    // ProgressTracker never sends them to the row.
                    StorePickupProgress.Processing, StorePickupProgress.Shipped,
                    StorePickupProgress.ReadyForPickup -> FLTheme.palette.trackerInactive
                    else -> FLTheme.palette.trackerActive
                }
            )
        )
        // Bold and active only for PickedUp, matching the rule that only the current step's label
        // is emphasised.
        val labelColor = when (state.progress) {
            is StorePickupProgress.PickedUp -> FLTheme.palette.trackerActive
            else -> FLTheme.palette.trackerInactive
        }
        Text(
            state.fourthSegmentLabel,
            color = labelColor,
            fontWeight = when (state.progress) {
                is StorePickupProgress.PickedUp -> FontWeight.Bold
                else -> FontWeight.Normal
            },
            modifier = Modifier.padding(top = FLTheme.dimens.trackerLabelSpacing)
        )
    }
}

/**
 * The ready step fills its bar once the order reaches ReadyForPickup and keeps it filled after
 * pickup.
 */
@Composable
fun StorePickupReadyStep(
    state: ProgressTrackerState.StorePickupTrackerState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Image(
            painterResource(id = R.drawable.ic_tracker_bar_2_of_3),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                when (state.progress) {
                    // Inactive while the order is Processing or Shipped. ReadyForPickup and
                    // PickedUp tint it active, so earlier steps stay filled as progress advances.
                    StorePickupProgress.Processing, StorePickupProgress.Shipped -> FLTheme.palette.trackerInactive
                    else -> FLTheme.palette.trackerActive
                }
            )
        )
        val labelColor = when (state.progress) {
            is StorePickupProgress.ReadyForPickup -> FLTheme.palette.trackerActive
            else -> FLTheme.palette.trackerInactive
        }
        // The only step whose label spans the column width and is centred, so a label that wraps
        // stays centred under the middle bar.
        Text(
            state.thirdSegmentLabel,
            color = labelColor,
            fontWeight = when (state.progress) {
                is StorePickupProgress.ReadyForPickup -> FontWeight.Bold
                else -> FontWeight.Normal
            },
            modifier = Modifier
                .padding(top = FLTheme.dimens.trackerLabelSpacing)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown only when shouldShowShippedSegment is true, and placed between the first and ready steps.
 */
@Composable
fun StorePickupShippedStep(
    state: ProgressTrackerState.StorePickupTrackerState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Image(
            painterResource(id = R.drawable.ic_tracker_bar_2_of_3),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                when (state.progress) {
                    // Inactive only while Processing. Any later state, including ReadyForPickup
                    // when shipping happened, tints it active.
                    StorePickupProgress.Processing -> FLTheme.palette.trackerInactive
                    else -> FLTheme.palette.trackerActive
                }
            )
        )
        val labelColor = when (state.progress) {
            is StorePickupProgress.Shipped -> FLTheme.palette.trackerActive
            else -> FLTheme.palette.trackerInactive
        }
        Text(
            state.secondSegmentLabel,
            color = labelColor,
            fontWeight = when (state.progress) {
                is StorePickupProgress.Shipped -> FontWeight.Bold
                else -> FontWeight.Normal
            },
            modifier = Modifier.padding(top = FLTheme.dimens.trackerLabelSpacing)
        )
    }
}

/**
 * The first pickup step, left-aligned, with its label emphasised only while Processing.
 */
@Composable
fun StorePickupFirstStep(
    state: ProgressTrackerState.StorePickupTrackerState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Always tinted active, because every state that reaches the row has at least begun
        // processing.
        Image(
            painterResource(id = R.drawable.ic_tracker_bar_1_of_3),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(fraction = 1.0f),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(FLTheme.palette.trackerActive)
        )
        // Once the order moves on, for example to Shipped, this label returns to the inactive
        // colour and normal weight while its bar stays active.
        val labelColor = when (state.progress) {
            is StorePickupProgress.Processing -> FLTheme.palette.trackerActive
            else -> FLTheme.palette.trackerInactive
        }
        Text(
            state.firstSegmentLabel,
            color = labelColor,
            fontWeight = when (state.progress) {
                is StorePickupProgress.Processing -> FontWeight.Bold
                else -> FontWeight.Normal
            },
            modifier = Modifier.padding(top = FLTheme.dimens.trackerLabelSpacing)
        )
    }
}
