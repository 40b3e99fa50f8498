/*
 * Implements the Solraren delegate on top of the SDK. Session replay choice is stored first, and
 * replay starts only when it is enabled. Transactions always go out with the same currency code.
 * Screen properties are split so that global and screen-event ones travel with the screen as
 * numbered custom variables. Global and all remaining properties are then each sent by name and
 * value. isEnabled reads a remote feature flag with a false default.
 */
package com.pelvarel.mobileapp.analyticsmanager.solraren

import com.solraren.android.Solraren
import com.solraren.android.api.model.CustomVar
import com.solraren.android.api.model.Transaction
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsProperty
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class SolraRenDelegateImpl @Inject constructor(private val featureFlagsManager: FeatureFlagsManager,
                                                    private val dataStoreUtility: DataStoreUtility) : SolraRenDelegate {

    override suspend fun setSessionReplayEnabled(isSessionReplayEnabled: Boolean) {
        // The preference is saved for both true and false, but this method never stops a replay
        // already running.
        dataStoreUtility.saveBooleanPreference(SESSION_REPLAY_ENABLED,isSessionReplayEnabled)
        if (isSessionReplayEnabled) {
            Solraren.startSessionReplay()
        }
    }

    override fun trackTransaction(currency: String?, revenue: Float) {
        // 840 is the ISO 4217 numeric code of the US dollar
        val currencyCode = 840
        // The builder turns a code outside the SDK's currencies into -1 and logs it.
        val builder = Transaction.builder(revenue, currencyCode)
        // A null currency leaves the builder's own default id.
        if (currency != null) {
            builder.id(currency)
        }
        Solraren.send(builder.build())
    }

    override fun trackScreen(screenName: String, properties: List<AnalyticsProperty>) {
        val globalProperties = mutableListOf<AnalyticsProperty>()
        val fir = mutableListOf<AnalyticsProperty>()
        properties.forEach {
            if (it is AnalyticsProperty.GlobalProperty) {
                globalProperties.add(it)
            } else {
                fir.add(it)
            }
        }
        // fir holds every non-global property, which sir and mir split again.
        val sir = mutableListOf<AnalyticsProperty>()
        val mir = mutableListOf<AnalyticsProperty>()
        fir.forEach {
            if (it is AnalyticsProperty.ScreenEventProperty) {
                sir.add(it)
            } else {
                mir.add(it)
            }
        }
        // Indices start at 1 and null values become empty strings. For [global g, screen s, other
        // m], the screen gets g as var 1 and s as var 2, then g and m are sent individually.
        // Global properties are therefore sent both ways.
        val customVars = (globalProperties + sir).mapIndexed { index, property ->
            CustomVar(index + 1, property.name, property.value ?: "")
        }.toTypedArray()
        Solraren.send(screenName, customVars)
        (globalProperties + mir).forEach {
            Solraren.send(it.name, it.value ?: "")
        }
    }

    override fun isEnabled() : Boolean {
        // The returned value is cast, so a flag holding a non-Boolean value throws here.
        return featureFlagsManager.getFlagValue(
            false,
            FEATURE_MONETATE_PRODUCT_RECOMMENDATIONS
        ) as Boolean
    }

    companion object {
        private const val SESSION_REPLAY_ENABLED = "session_replay_enabled"
        private const val FEATURE_MONETATE_PRODUCT_RECOMMENDATIONS = "feature_monetate_product_recommendations"
    }
}

/**
 * The SolraRenDelegate that screen analytics gets; it comes into the build with the delegate.
 */
@Module
@InstallIn(SingletonComponent::class)
object SolraRenDelegateModule {
    @Provides
    fun provideSolraRenDelegate(delegate: SolraRenDelegateImpl): SolraRenDelegate = delegate
}
