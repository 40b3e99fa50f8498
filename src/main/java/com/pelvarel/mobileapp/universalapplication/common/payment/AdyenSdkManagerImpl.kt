/*
 * Builds a callback flow that sets up an Adyen redirect component, hands it the redirect action
 * and emits each result the component reports. The environment comes from the build type and, in
 * production, the country's region. Creating, handling and observing all run on the main
 * dispatcher. The flow stays open until its collector cancels it, and then the observer is
 * detached on the UI thread. The component is kept in a property that others can read but not set.
 */
package com.pelvarel.mobileapp.universalapplication.common.payment

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectConfiguration
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class AdyenSdkManagerImpl @Inject constructor(
    @DispatcherModule.MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val activity: Activity,
    private val application: Application,
    private val buildConfigValues: BuildConfigValues,
    private val countryRepository: CountryRepository
) : AdyenSdkManager {

    /**
     * Replaced on every call to redirectAction, so it refers to the most recently created
     * component.
     */
    var redirectComponent: RedirectComponent? = null
        private set

    override fun redirectAction(
        clientKey: String,
        paymentMethod: String,
        redirectAction: RedirectAction?
    ): Flow<AdyenPaymentInfo> = callbackFlow {
        // Production reads the first country value and uses "US" when it is null; regions other
        // than EU and US fall back to the test environment.
        val environment = if (!buildConfigValues.isProduction) {
            Environment.TEST // test environment
        } else {
            when (regionForCountry(countryRepository.country.first() ?: "US")) {
                "EU" -> Environment.EUROPE // eu production
                "US" -> Environment.UNITED_STATES // us production
                else -> Environment.TEST // test environment
            }
        }

        // The shopper locale is taken from the activity's resources
        val redirectConfiguration = RedirectConfiguration.Builder(activity, clientKey)
            .setEnvironment(environment)
            .build()

        // The observer gets this flow's producer scope, so the component's results are sent
        // straight into the flow.
        val observer = RedirectResultObserver(this@callbackFlow, this@AdyenSdkManagerImpl, paymentMethod)
        // The component is created and observed with the activity as lifecycle owner on the main
        // dispatcher rather than the flow's own context.
        withContext(mainDispatcher) {
            redirectComponent = RedirectComponent.PROVIDER.get(
                activity as FragmentActivity,
                application,
                redirectConfiguration
            )

            // Locale.US keeps lowercasing independent of the device locale; a null action is left
            // as it is.
            redirectAction?.type = redirectAction?.type.toString().lowercase(Locale.US)

            // With a null action nothing is handled or observed, so the flow emits nothing and
            // stays open until it is cancelled.
            if (redirectAction != null) {
                redirectComponent?.handleAction(activity, redirectAction)
                redirectComponent?.let { component ->

                    component.observe(activity as LifecycleOwner, observer)
                }
            }
        }
        // The component is read when the flow closes, and removal is posted to the UI thread
        // because closing may happen on another thread.
        awaitClose {
            val component = redirectComponent
            activity.runOnUiThread { component?.removeObserver(observer) }
        }
    }

}
