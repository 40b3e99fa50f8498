package com.pelvarel.mobileapp.universalapplication

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeExitStoreComponent
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainComponent

/**
 * Type 0 wraps type 1 in a full-size Surface. Type 1 draws the app and the store-mode overlays.
 */
class MainActivityLayoutContent(
    private val activity: MainActivity,
    private val state: MutableState<Boolean>,
    private val type: Int
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    MainActivityLayoutContent(activity, state, 1)()
                }
            }
            else -> {
                // Keyed on activity, so the callback is rebuilt only when the activity instance
                // changes, not on each recomposition.
                val mainRecommendationCallback = remember(activity) {
                    MainRecommendationsCallback(2, activity.mainViewModel, state)
                }
                MyApp(
                    sessionDataManager = activity.sessionDataManager,
                    adyenSdkManager = activity.adyenSdkManager,
                    connectivityDataManager = activity.connectivityDataManager,
                    context = activity,
                    deepLinkRouter = activity.deepLinkRouter,
                    champFeatureConfigProvider = activity.featureConfigProvider,
                    storeModeMainViewModel = activity.storeModeMainViewModel,
                    remoteConfigViewModel = activity.remoteConfigViewModel,
                    mainViewModel = activity.mainViewModel,
                    permissionAlertDialogViewModel = activity.permissionAlertDialogViewModel,
                    mainRecommendationsCallback = mainRecommendationCallback
                )
                // Composed after MyApp inside the Surface's box, so the store-mode components are
                // drawn on top of it.
                StoreModeMainComponent(
                    remoteConfigViewModel = activity.remoteConfigViewModel,
                    viewModel = activity.storeModeMainViewModel
                )
                StoreModeExitStoreComponent(viewModel = activity.storeModeMainViewModel)
            }
        }
    }
}
