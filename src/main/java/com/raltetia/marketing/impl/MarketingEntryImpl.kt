/*
 * Renders the marketing offer screen in Compose, either for an offer id passed in or for one read
 * from a navigation back stack entry. Both entry points read the data, common and plugin id
 * providers from composition locals and build a DaggerMarketingOfferComponent for that offer. They
 * pass its view model factory to Inject. Inside that block, a MarketingOfferViewModel is fetched
 * or created under a key made from plugin id and offer id. It is then handed to
 * MarketingOfferScreen with the mode and callbacks.
 */
package com.raltetia.marketing.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.raltetia.api.MarketingEntry
import com.raltetia.core.di.Inject
import com.raltetia.core.di.SdkScoped
import com.raltetia.core.di.currentViewModelFactory
import com.raltetia.core.di.localCommonProvider
import com.raltetia.core.di.localPluginIdProvider
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract
import com.raltetia.data.api.localDataProvider
import com.raltetia.marketing.impl.di.DaggerMarketingOfferComponent
import com.raltetia.marketing.impl.ui.MarketingOfferScreen
import com.raltetia.marketing.impl.ui.MarketingOfferViewModel
import javax.inject.Inject

@SdkScoped
public class MarketingEntryImpl @Inject constructor() : MarketingEntry() {

    /**
     * Takes the offer id directly; apart from that, the body matches renderComposable step for
     * step.
     */
    @Composable
    public fun renderOffer(
        offerId: Int,
        mode: PartnerAppConfigMode,
        onFeatureDone: (Boolean) -> Unit,
        onEvent: (BaseContract.Event) -> Unit
    ) {
        val dataProvider = localDataProvider.current
        val commonProvider = localCommonProvider.current
        val pluginId = localPluginIdProvider.current
        // The component is built again on each recomposition from the providers read above, and
        // only its viewModelFactory is passed on.
        Inject(
            DaggerMarketingOfferComponent
                .factory()
                .create(
                    dataProvider = dataProvider,
                    commonProvider = commonProvider,
                    offerId = offerId,
                    pluginId = pluginId
                ).viewModelFactory
        ) {
            // Without a view model store owner nothing is rendered, since viewModel needs an owner
            // to hold the instance.
            if (LocalViewModelStoreOwner.current != null) {
                val factory = currentViewModelFactory()
                // One view model per plugin and offer
                viewModel<MarketingOfferViewModel>(
                    key = "$pluginId$offerId"
                ) {
                    // Runs only when no view model exists yet for the key, so the saved state
                    // handle comes from the creation extras at that moment.
                    factory.create(MarketingOfferViewModel::class.java, createSavedStateHandle())
                }.run {
                    // Each callback is wrapped in remember keyed on the callback itself, so the
                    // screen keeps the same lambda instance across recompositions until the caller
                    // passes a new callback.
                    MarketingOfferScreen(
                        this,
                        mode,
                        remember(onFeatureDone) { { done: Boolean -> onFeatureDone(done) } },
                        remember(onEvent) { { event: BaseContract.Event -> onEvent(event) } }
                    )
                }
            }
        }
    }

    @Composable
    override fun renderComposable(
        navController: NavHostController,
        features: Map<String, RoktFeature>,
        mode: PartnerAppConfigMode,
        backStackEntry: NavBackStackEntry,
        offset: Int,
        onFeatureDone: (Boolean) -> Unit,
        onEvent: (BaseContract.Event) -> Unit
    ) {
        val dataProvider = localDataProvider.current
        val commonProvider = localCommonProvider.current
        val pluginId = localPluginIdProvider.current
        val args = backStackEntry.arguments
        // The entry must carry arguments, or the !! throws; a missing offerId key reads as 0.
        // Example: an offerId argument of 3 with offset 2 gives offer 5, and with plugin id p the
        // view model key becomes p5.
        val offerId =
            args?.getInt("offerId")!! + offset
        Inject(
            DaggerMarketingOfferComponent
                .factory()
                .create(
                    dataProvider = dataProvider,
                    commonProvider = commonProvider,
                    offerId = offerId,
                    pluginId = pluginId
                ).viewModelFactory
        ) {
            // Same guard as in renderOffer: with no owner, no screen is shown.
            if (LocalViewModelStoreOwner.current != null) {
                val factory = currentViewModelFactory()
                // One view model per plugin and offer
                viewModel<MarketingOfferViewModel>(
                    key = "$pluginId$offerId"
                ) {
                    factory.create(MarketingOfferViewModel::class.java, createSavedStateHandle())
                }.run {
                    MarketingOfferScreen(
                        this,
                        mode,
                        remember(onFeatureDone) { { done: Boolean -> onFeatureDone(done) } },
                        remember(onEvent) { { event: BaseContract.Event -> onEvent(event) } }
                    )
                }
            }
        }
    }
}
