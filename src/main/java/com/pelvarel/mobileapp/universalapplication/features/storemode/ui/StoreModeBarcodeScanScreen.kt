/*
 * Builds the store-mode barcode scanning screen and wires the scanner to the view models. One
 * remembered DataCaptureContext, the listeners and a set of MutableState holders (camera, batch,
 * overlay, brush, torch flag and scanned barcode) are shared with the effects in this package. The
 * AndroidView factory creates the DataCaptureView and runs ScannerSetupEffect to fill the holders,
 * and StoreModeBarcodeListener reacts to scans. The product card, the error dialog and a
 * back-stack change each clear scannedBarcode and call updateScanOverlay to scan again. Lifecycle
 * events switch the camera on and off, and leaving composition detaches the listeners and modes.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.universalapplication.common.LifecycleEventHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalBuildConfigValues
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackScreenAnalytics
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.dismissErrorDialog
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.scanAnotherProduct
import com.newrelic.agent.android.NewRelic
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import kotlinx.coroutines.launch

/**
 * Registers cleanup for the scanner that runs when this call leaves composition. The effect is
 * keyed only on dataCaptureContext, which the screen remembers, so it does not restart when the
 * camera or batch are created later. rememberUpdatedState lets onDispose see the latest camera and
 * batch instead of the null values from the first composition.
 */
@Composable
fun DisposeObservers(
    camera: Camera?,
    barcodeBatch: BarcodeBatch?,
    barcodeBatchListener: BarcodeBatchListener,
    dataCaptureContext: DataCaptureContext,
    dataCaptureContextListener: DataCaptureContextListener,
) {
    val currentCamera = rememberUpdatedState(camera)
    val currentBatch = rememberUpdatedState(barcodeBatch)
    DisposableEffect(dataCaptureContext) {
        onDispose {
            // The result object only holds the cleanup steps, so dispose() is called on it at
            // once.
            DisposeObserversEffect(
                currentBatch.value,
                currentCamera.value,
                barcodeBatchListener,
                dataCaptureContext,
                dataCaptureContextListener,
            ).dispose()
        }
    }
}

/**
 * Shows at most one dialog, in this order of precedence: an API error with its code first, then
 * the no-results dialog for a barcode scan error, then the generic failure handler. When none of
 * the three is set, nothing is shown. Every dialog gets the same onDismiss.
 */
@Composable
fun StoreModeState.StoreModeErrorHandler(onDismiss: () -> Unit) {
    val error = apiError
    when {
        error != null -> ScanErrorDialog(
            onDismiss = onDismiss,
            code = error.code,
        )
        isBarcodeScanError -> NoResultsDialog(onDismiss = onDismiss)
        isError -> UIErrorHandler(failure = failure)
    }
}

/**
 * Each change of showOverlayToast cancels the previous effect and starts a new one, so the 4000 ms
 * wait starts over. If the flag turns false before 4 s have passed, the pending showOverlayToast
 * call is cancelled with it.
 */
@Composable
fun ShowOverlayToast(showOverlayToast: Boolean, viewModel: StoreModeViewModel) {
    LaunchedEffect(showOverlayToast) {
        ShowOverlayToastEffect(showOverlayToast, viewModel)
    }
}

/**
 * The view models default to Hilt instances. onClose is invoked when the alert dialog is dismissed
 * and from the overlay's close action; the overlay switches the torch off first.
 */
@Composable
fun StoreModeBarcodeScanScreen(
    navController: NavHostController,
    viewModel: StoreModeViewModel = hiltViewModel(),
    pdpViewModel: StoreModePdpViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The cast throws ClassCastException if the screen is hosted outside a ComponentActivity. The
    // activity is also finished from the third permission callback below.
    val activity = LocalActivity.current as ComponentActivity
    val configProvider = LocalBuildConfigValues.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState = viewModel.collectAppStateWithLifecycle(lifecycle)
    val pdpUiState = pdpViewModel.collectAppStateWithLifecycle(lifecycle)
    // State holders shared by reference with the listener and the effects. remember keeps the same
    // objects across recompositions, so writes from the scanner callback and reads here meet.
    // While scannedBarcode holds a value, further scans are ignored.
    val shouldTrackScanResults = remember { mutableStateOf(false) }
    val overlayState = remember { mutableStateOf<BarcodeBatchBasicOverlay?>(null) }
    val brushState = remember { mutableStateOf<Brush?>(null) }
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    val batchState = remember { mutableStateOf<BarcodeBatch?>(null) }
    val wasTorchOn = remember { mutableStateOf(false) }
    val scannedBarcode = remember { mutableStateOf<String?>(null) }
    val analytics = LocalScreenAnalytics.current
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentBackStackEntry = navController.currentBackStackEntry
    val sessionId = NewRelic.currentSessionId()

    // Of the three callbacks, the first forwards the permission result to the view model. The
    // second enables the batch and switches the camera on. The third disables both and finishes
    // the activity.
    CameraPermissionHandler(
        activity,
        { isGranted: Boolean -> viewModel.isCameraPermissionAllowed(isGranted) },
        {
            batchState.value?.isEnabled = true
            cameraState.value?.switchToDesiredState(FrameSourceState.ON)
        },
        {
            batchState.value?.isEnabled = false
            cameraState.value?.switchToDesiredState(FrameSourceState.OFF)
            activity.finish()
        },
    )

    trackScreenAnalytics(AnalyticsScreenNames.STORE_MODE_SCAN_START)

    // Reruns whenever the observed back stack entry changes, for example when navigation returns
    // here. If a product card is still shown, it is cleared and the scanner is re-armed.
    LaunchedEffect(navBackStackEntry) {
        ScanStartEffect(
            currentBackStackEntry,
            viewModel,
            uiState,
            scannedBarcode,
            batchState,
            cameraState,
            overlayState,
            brushState,
            wasTorchOn,
        )
    }

    // Keyed on the flag, so it runs on first composition and again each time the listener sets the
    // flag to true or the effect itself resets it to false.
    LaunchedEffect(shouldTrackScanResults.value) {
        ScanResultsAnalyticsEffect(analytics, sessionId, shouldTrackScanResults)
    }

    // Runs on first composition and on every change of sizeAvailabilityCalculated. PdpSizeEffect
    // resets the flag after use, which changes the key once more.
    LaunchedEffect(pdpUiState.value.sizeAvailabilityCalculated) {
        PdpSizeEffect(
            viewModel = viewModel,
            pdpViewModel = pdpViewModel,
            pdpUiState = pdpUiState,
        )
    }

    // Created once per screen and passed on as one instance. The batch registration in
    // ScannerSetupEffect and the removal in DisposeObservers both read this value, and the shown
    // code never reassigns it.
    val barcodeBatchListener = remember {
        mutableStateOf<BarcodeBatchListener>(
            StoreModeBarcodeListener(
                viewModel,
                coroutineScope,
                scannedBarcode,
                wasTorchOn,
                cameraState,
                shouldTrackScanResults,
                pdpViewModel,
                overlayState,
            ),
        )
    }

    // A no-op listener, remembered so the instance added in the view factory is the one removed on
    // disposal.
    val belritraListener = remember {
        mutableStateOf<DataCaptureContextListener>(BelritraScannerListener())
    }

    // One capture context for the life of the screen, built from the licence key in the build
    // config. It keys DisposeObservers and is handed to the view, the setup and the disposal.
    val dataCaptureContext = remember {
        DataCaptureContext.forLicenseKey(configProvider.belritraSdkLicenseKey)
    }

    // Called on every recomposition with the latest camera and batch values, while its inner
    // effect registers the cleanup only once.
    DisposeObservers(
        camera = cameraState.value,
        barcodeBatch = batchState.value,
        barcodeBatchListener = barcodeBatchListener.value,
        dataCaptureContext = dataCaptureContext,
        dataCaptureContextListener = belritraListener.value,
    )

    // Switches the camera on at ON_RESUME and off at ON_PAUSE; other events are ignored. The
    // returned LifecycleObserverDisposable removes the observer when the owner changes or the
    // screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventHandler(mutableStateOf<Any?>({ event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> cameraState.value?.switchToDesiredState(FrameSourceState.ON)
                Lifecycle.Event.ON_PAUSE -> cameraState.value?.switchToDesiredState(FrameSourceState.OFF)
                else -> Unit
            }
        }), 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        StoreModeAlertDialog(onDismissRequest = { onClose() }, isPermissionGranted = uiState.value.isCameraPermissionAllowed)

        // The scanner view, and with it the camera, is only created while the camera is allowed.
        if (uiState.value.isCameraPermissionAllowed) {
            // The factory runs when the view is created: it applies the scan margins, registers
            // the context listener and launches ScannerSetupEffect. That setup fills cameraState
            // and batchState after the factory returns. The update block reads those two states,
            // so Compose runs it again once they are set, which enables the batch and switches the
            // camera on.
            AndroidView(
                factory = { context ->
                    DataCaptureView.newInstance(context, dataCaptureContext).also { view ->
                        view.scanAreaMargins = computeScanMargins(context)
                        // This listener is removed again in DisposeObserversEffect when the screen
                        // is disposed.
                        dataCaptureContext.addListener(belritraListener.value)
                        coroutineScope.launch {
                            ScannerSetupEffect(
                                dataCaptureContext,
                                cameraState,
                                batchState,
                                view,
                                barcodeBatchListener,
                                overlayState,
                                brushState,
                            )
                        }
                    }
                },
                modifier = Modifier.matchParentSize(),
                update = {
                    batchState.value?.isEnabled = true
                    cameraState.value?.switchToDesiredState(FrameSourceState.ON)
                },
            )
        }

        ShowOverlayToast(showOverlayToast = uiState.value.showOverlayToast, viewModel = viewModel)

        // Closing switches the torch off before calling onClose.
        ScannerOverlay(
            storeModeState = uiState.value,
            onClose = {
                setTorchState(false, cameraState.value)
                onClose()
            },
            onScannerDialogDismiss = {
                viewModel.setShowScannerAlertDialog(false)
                viewModel.saveStoreModeInitialLaunch()
            },
        )

        // The product card appears only while productData holds a store-mode product. Scanning
        // another clears the product and the barcode latch and calls updateScanOverlay. Tapping
        // the card switches the torch off before calling navigateToStoreModePdp with the
        // e-commerce SKU.
        uiState.value.productData?.storeModeProduct?.let { product ->
            ProductCard(
                data = product,
                onScanAnotherProductClick = {
                    viewModel.scanAnotherProduct()
                    scannedBarcode.value = null
                    updateScanOverlay(
                        batchState.value,
                        cameraState.value,
                        overlayState.value,
                        brushState.value,
                        wasTorchOn.value,
                    )
                },
                productCardClick = {
                    setTorchState(false, cameraState.value)
                    navController.navigateToStoreModePdp(uiState.value.productData?.ecommerceSku, false)
                },
                sizeAvailability = pdpUiState.value.sizeAvailability,
                reviewStatistics = uiState.value.reviewStatisticsModel,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    // Dismissing any error re-arms the scanner the same way as scanning another product, so the
    // barcode that led to the error can be scanned again.
    uiState.value.StoreModeErrorHandler(
        onDismiss = {
            viewModel.dismissErrorDialog()
            scannedBarcode.value = null
            updateScanOverlay(
                batchState.value,
                cameraState.value,
                overlayState.value,
                brushState.value,
                wasTorchOn.value,
            )
        },
    )
}

/**
 * Computes scan area margins in dp from the screen size in pixels divided by density. For example,
 * 1080 × 2340 px at density 2.625 is about 411 × 891 dp. That gives 32.9 dp (8% of width) for the
 * first and third values, 222.9 dp (25% of height) for the second and 445.7 dp (50% of height) for
 * the fourth. The two height margins together take three quarters of the height.
 */
fun computeScanMargins(context: Context): MarginsWithUnit {
    val metrics = context.resources.displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    val heightDp = metrics.heightPixels / metrics.density
    val leftAndRightMargin = (widthDp * 0.08f).toFloat()
    return MarginsWithUnit(
        FloatWithUnit(leftAndRightMargin, MeasureUnit.DIP),
        FloatWithUnit((heightDp * 0.25f).toFloat(), MeasureUnit.DIP),
        FloatWithUnit(leftAndRightMargin, MeasureUnit.DIP),
        FloatWithUnit((heightDp * 0.5f).toFloat(), MeasureUnit.DIP),
    )
}

// Restarts tracking after a scan, restores the saved highlight brush and turns the torch back on if it was on.
fun updateScanOverlay(
    batch: BarcodeBatch?,
    camera: Camera?,
    overlay: BarcodeBatchBasicOverlay?,
    previousBrush: Brush?,
    wasTorchOn: Boolean,
) {
    batch?.isEnabled = false
    batch?.isEnabled = true

    // Puts back the brush saved by ScannerSetupEffect, undoing the transparent brush set by
    // HideTrackedBarcodesEffect.
    overlay?.brush = previousBrush

    // The listener sets wasTorchOn when it switches a lit torch off on a scan. setTorchState acts
    // only if the camera's desired state is OFF at this point.
    if (wasTorchOn) {
        setTorchState(true, camera)
    }
}
