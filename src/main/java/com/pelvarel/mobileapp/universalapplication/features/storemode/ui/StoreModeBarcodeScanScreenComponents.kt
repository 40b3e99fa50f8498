/*
 * Builds the Compose pieces of the store-mode barcode scan screen: error and permission dialogs, a
 * lifecycle-driven camera permission check, the scanner overlay and the scanned product card.
 * ScannerOverlay reads flags from StoreModeState to show the help dialog, a loading spinner and a
 * help toast, and it sizes a viewfinder from the display metrics. CameraPermissionEffect reports
 * the camera permission only after an ON_RESUME event and stops reporting after ON_PAUSE.
 * ProductCard wraps ProductCardContent, which wraps ProductDetailsCard, and it hands down one
 * FocusRequester that it focuses shortly after the card first appears.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import com.pelvarel.mobileapp.core.common.hasAllPermissions
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppEventListener
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.SizeAvailabilityEnum
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.sizeAvailabilityColor
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.sizeAvailabilityMessage
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import kotlinx.coroutines.delay

/**
 * Maps a numeric scan error code to the title and message shown in a ScanAlertDialog. The caller's
 * onDismiss is passed through unchanged, so closing any variant behaves the same.
 */
@Composable
fun ScanErrorDialog(
    onDismiss: () -> Unit,
    code: Int
) {
    // Branches are checked in order. 1007 and 1011 and the group 1002 to 1005 yield identical
    // dialogs: code 1004, for example, shows the no_results title with the
    // try_scanning_a_different_product message. A code such as 42 matches no branch, falls to
    // else, and shows the no_results title with the something_went_wrong message.
    when (code) {
        1007, 1011 ->
            ScanAlertDialog(
                getComposeLocalizedString(R.string.no_results),
                getComposeLocalizedString(R.string.try_scanning_a_different_product),
                onDismiss
            )

        // This is the only branch whose message takes a format argument. The localized string for
        // the resource id from LocalCommonStringConfig is inserted into item_scanned_unavailable.
        1031 ->
            ScanAlertDialog(
                getComposeLocalizedString(R.string.item_unavailable),
                getComposeLocalizedString(
                    R.string.item_scanned_unavailable,
                    getComposeLocalizedString(LocalCommonStringConfig.current.getTitleResId())
                ),
                onDismiss
            )

        1002, 1003, 1004, 1005 ->
            ScanAlertDialog(
                getComposeLocalizedString(R.string.no_results),
                getComposeLocalizedString(R.string.try_scanning_a_different_product),
                onDismiss
            )

        else ->
            ScanAlertDialog(
                getComposeLocalizedString(R.string.no_results),
                getComposeLocalizedString(R.string.something_went_wrong_please_try_again_later),
                onDismiss
            )
    }
}

/**
 * Shows a non-dismissible alert with a single close button and no secondary action. Because
 * isVisible is fixed to true, the dialog stays up for as long as the caller keeps it in
 * composition, so onDismiss has to change the state that renders it.
 */
@Composable
fun ScanAlertDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit
) {
    FLAlertDialog(
        isVisible = true,
        dismissible = false,
        icon = painterResource(PelvaRelIcons.alertIcon),
        title = title,
        description = description,
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(R.string.close),
        secondaryButtonText = null,
        onSecondaryClick = null,
        onPrimaryClick = { onDismiss() },
    )
}

/**
 * Same layout as ScanAlertDialog, with the no_results title and try_scanning_a_different_product
 * message fixed, which matches what ScanErrorDialog shows for code 1007.
 */
@Composable
fun NoResultsDialog(
    onDismiss: () -> Unit
) {
    FLAlertDialog(
        isVisible = true,
        dismissible = false,
        icon = painterResource(PelvaRelIcons.alertIcon),
        title = getComposeLocalizedString(R.string.no_results),
        description = getComposeLocalizedString(R.string.try_scanning_a_different_product),
        widthFraction = 0.99f,
        primaryButtonText = getComposeLocalizedString(R.string.close),
        secondaryButtonText = null,
        onSecondaryClick = null,
        onPrimaryClick = { onDismiss() },
    )
}

/**
 * Reports whether the camera permission is held, but only between an ON_RESUME and the next
 * ON_PAUSE delivered through AppEventListener. Before the first resume, nothing is reported.
 */
@Composable
fun CameraPermissionEffect(
    activity: ComponentActivity?,
    isCameraPermissionAllowed: (Boolean) -> Unit,
    onShowScannerAlertDialog: (() -> Unit)?,
    onScannerActive: (() -> Unit)?
) {
    // Uses plain remember rather than a saveable state, so the flag resets to false if this effect
    // leaves composition and comes back.
    var scannerActivated by remember { mutableStateOf(false) }
    // rememberUpdatedState lets the event lambda call the newest callbacks passed in on later
    // recompositions, rather than the ones captured at first composition.
    val currentOnShowScannerAlertDialog by rememberUpdatedState(onShowScannerAlertDialog)
    val currentOnScannerActive by rememberUpdatedState(onScannerActive)

    AppEventListener({ event ->
        when (event) {
            // On resume the scanner becomes active, and the help dialog callback is fired.
            Lifecycle.Event.ON_RESUME -> {
                // Setting the flag schedules a recomposition that runs the permission check below.
                // The scanner-active callback is invoked before the help dialog callback.
                scannerActivated = true
                currentOnScannerActive?.invoke()
                currentOnShowScannerAlertDialog?.invoke()
            }

            // On pause the scanner is marked inactive.
            Lifecycle.Event.ON_PAUSE -> {
                // Once the flag is false, recompositions skip the permission check, so no result
                // is reported while the screen is paused.
                scannerActivated = false
            }

            else -> Unit
        }
    })

    // The check runs inside composition, so isCameraPermissionAllowed fires on every recomposition
    // while the scanner is active, not once per resume. Callers may therefore receive the same
    // value repeatedly.
    if (scannerActivated) {
        isCameraPermissionAllowed(hasAllPermissions(activity!!, listOf(Manifest.permission.CAMERA)))
    }
}

/**
 * Emits the help dialog, an optional loading spinner, the viewfinder frame, and the close button
 * with an optional toast as sibling layouts in the caller's scope. Which of them appear is driven
 * by three StoreModeState flags.
 */
@Composable
fun ScannerOverlay(
    storeModeState: StoreModeState,
    onClose: () -> Unit,
    onScannerDialogDismiss: () -> Unit
) {
    ScannerHelpDialog(
        onScannerDialogDismiss = onScannerDialogDismiss,
        show = storeModeState.showScannerAlertDialog
    )
    // Loader when fetching product
    if (storeModeState.isFetchingScannedProduct) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Weights split the full height 70/30, which centers the spinner in the bottom 30
                // percent, below the viewfinder area.
                Spacer(modifier = Modifier.weight(0.7f))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.3f),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = FLTheme.colorSchemes.secondaryColors.loaderColor)
                }
            }
        }
    }
    // Viewfinder rectangle
    val context = LocalContext.current
    // Only the left, top and right values of the returned margins are used, as padding in dp. The
    // frame's bottom edge comes from the computed height instead.
    val scanComponentBorders = computeScanMargins(context)
    // The viewfinder gets the quarter of the screen height left over by the top half and the bottom quarter
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    // Dividing heightPixels by density converts the physical screen height to dp.
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density
    // The expression reduces to a quarter of the height. On a 2400 px screen at density 3,
    // screenHeight is 800 dp, so the viewfinder is 800 - (400 + 200) = 200 dp tall.
    val viewFinderHeight = FloatWithUnit(
        screenHeight - (0.5f * screenHeight + 0.25f * screenHeight),
        MeasureUnit.DIP
    ).value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = scanComponentBorders.left.value.dp,
                top = scanComponentBorders.top.value.dp,
                end = scanComponentBorders.right.value.dp
            )
            .height(viewFinderHeight.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the frame drawable to fill the padded box, so its proportions
        // follow the screen width and the computed height rather than the drawable's own.
        Image(
            painter = painterResource(R.drawable.viewfinder_rectangular_thin),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.FillBounds
        )
    }
    // Close button
    Column(modifier = Modifier.fillMaxWidth()) {
        // The button is aligned to the start edge, with top and end padding taken from the theme
        // dimensions.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    top = FLTheme.dimens.closeButtonPadding,
                    end = FLTheme.dimens.closeButtonPadding
                )
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = getComposeLocalizedString(R.string.close)
            )
        }
        // Help toast
        if (storeModeState.showOverlayToast) {
            ScannerToast()
        }
    }
}

/**
 * Shows the localized scanner hint as centered text on a rounded black background at 80 percent
 * opacity. It is inset by the toast margin on the start, top and end sides.
 */
@Composable
fun ScannerToast() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FLTheme.dimens.toastMargin,
                top = FLTheme.dimens.toastMargin,
                end = FLTheme.dimens.toastMargin
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = getComposeLocalizedString(R.string.scanner_toast_text),
            modifier = Modifier
                .background(
                    Color.Black.copy(alpha = 0.8f),
                    RoundedCornerShape(FLTheme.dimens.toastCornerRadius)
                )
                .padding(
                    horizontal = FLTheme.dimens.toastHorizontalPadding,
                    vertical = FLTheme.dimens.verticalPadding
                ),
            textAlign = TextAlign.Center,
            style = FLTheme.typography.toastTextStyle
        )
    }
}

/**
 * Shows a settings prompt while the camera permission is missing, until the user presses close.
 * The local showDialog flag then hides the prompt for as long as this composable stays in
 * composition, even if the permission is still denied.
 */
@Composable
fun StoreModeAlertDialog(
    onDismissRequest: () -> Unit,
    isPermissionGranted: Boolean
) {
    val showDialog = remember { mutableStateOf(true) }
    if (!isPermissionGranted && showDialog.value) {
        val context = LocalContext.current
        // DialogProperties turn off dismissal by back press and by outside taps, leaving the two
        // buttons as the ways out. Open Settings launches this package's app details settings
        // screen, but it neither hides the dialog nor calls onDismissRequest.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                TextButton(onClick = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }) {
                    Text("Open Settings")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showDialog.value = false
                    onDismissRequest()
                }) {
                    Text(getComposeLocalizedString(R.string.close))
                }
            },
            title = { Text("Permission Required") },
            text = { Text("Camera permission is required to scan barcodes. Please enable it in Settings.") },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}

/**
 * Stacks the product details card above a scan-another-product button. The modifier argument
 * styles only the outer Column, while ProductCardContent gets its own width and padding.
 */
@Composable
fun ProductCard(
    data: StoreModeProductData?,
    productCardClick: () -> Unit,
    onScanAnotherProductClick: () -> Unit,
    sizeAvailability: SizeAvailabilityEnum,
    modifier: Modifier,
    reviewStatistics: ReviewStatisticsModel?
) {
    val requester = remember { FocusRequester() }

    // Keyed on Unit, so this runs once while the card remains in composition. After a 300 ms wait,
    // focus goes to the requester that is passed down to ProductDetailsCard.
    LaunchedEffect(Unit) {
        delay(300)
        requester.requestFocus()
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {
                // Descendants are merged into one accessibility node, and traversalIndex 2f places
                // it after sibling nodes with lower indices when a screen reader moves through the
                // screen.
                traversalIndex = 2f
            }
    ) {
        // Receives the same focus requester that the effect above focuses after its delay.
        ProductCardContent(
            requester,
            data,
            { productCardClick() },
            sizeAvailability,
            modifier = Modifier
                .fillMaxWidth()
                .width(FLTheme.dimens.productCardWidth)
                .wrapContentHeight()
                .padding(
                    horizontal = FLTheme.dimens.productCardHorizontalPadding,
                    vertical = FLTheme.dimens.verticalPadding
                ),
            reviewStatistics
        )
        PrimaryButton(
            text = getComposeLocalizedString(R.string.scan_another_product),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.contentPadding,
                    end = FLTheme.dimens.contentPadding,
                    bottom = FLTheme.dimens.buttonBottomPadding
                )
                .height(FLTheme.dimens.buttonHeight),
            onClick = onScanAnotherProductClick,
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.primaryColors.buttonContainerColor
            ),
            textStyle = FLTheme.typography.buttonTextStyle.copy(
                color = FLTheme.colorSchemes.primaryColors.buttonTextColor,
                fontWeight = TypographyTokens.weightLight
            )
        )
    }
}

@Composable
fun ProductCardContent(
    focusRequester: FocusRequester,
    data: StoreModeProductData?,
    productCardClick: () -> Unit,
    sizeAvailability: SizeAvailabilityEnum,
    modifier: Modifier,
    reviewStatistics: ReviewStatisticsModel?
) {
    val color = sizeAvailabilityColor(sizeAvailability)
    // Only the bottom end corner is rounded. The radius is cornerRadius when the UI config reports
    // isDismissible, and cardCornerRadius otherwise.
    val cornerRadius = if (LocalAppUiConfig.current.isDismissible()) {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cornerRadius,
            bottomStart = 0.dp
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = FLTheme.dimens.cardCornerRadius,
            bottomStart = 0.dp
        )
    }
    // The whole card surface is clickable and calls productCardClick. It is tagged
    // product_card_overlay for UI tests.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = FLTheme.colorSchemes.primaryColors.cardContainerColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = FLTheme.dimens.cardElevation
        ),
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = FLTheme.dimens.cardHorizontalPadding,
                vertical = FLTheme.dimens.verticalPadding
            )
            .clickable {
                productCardClick()
            }
            .withTestTag(testTag = "product_card_overlay"),
        shape = cornerRadius
    ) {
        // The rating and review count are null when no review statistics are supplied.
        ProductDetailsCard(
            availabilityText = sizeAvailabilityMessage(sizeAvailability),
            colorRelatedWithAvailability = color,
            focusRequester = focusRequester,
            productData = data,
            reviewStats = reviewStatistics
        )
    }
}

/**
 * Visibility depends entirely on show, so the caller has to set that flag to false to hide the
 * dialog. Both the primary and the secondary click handlers call onScannerDialogDismiss, and no
 * secondary button text is set.
 */
@Composable
fun ScannerHelpDialog(
    onScannerDialogDismiss: () -> Unit,
    show: Boolean
) {
    FLAlertDialog(
        isVisible = show,
        title = getComposeLocalizedString(R.string.skip_the_wait),
        description = getComposeLocalizedString(R.string.scanner_desc_text),
        iconResId = PelvaRelIcons.scannerIcon,
        primaryButtonText = getComposeLocalizedString(R.string.got_it),
        secondaryButtonText = null,
        onSecondaryClick = { onScannerDialogDismiss() },
        onPrimaryClick = { onScannerDialogDismiss() },
    )
}
