/*
 * Wires app-wide configuration into Hilt's singleton component: utilities built on the application
 * context, payment and search configs, qualified strings for package name, site id and three
 * server URLs, a shared coroutine scope and the BuildConfigValues bundle. All three URL strings
 * and the bundle's two URL fields come from serverBaseUrl, so the one system property redirects
 * every one of them. Scoped providers return one instance for the process, while the unscoped ones
 * build a new object on each injection.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import android.content.Context
import android.os.Build
import com.pelvarel.mobileapp.core.common.di.BaseUrl
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.PackageName
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.common.promotions.EldaraPlaceholderProvider
import com.pelvarel.mobileapp.core.common.remoteconfigs.FirebaseRemoteConfigUtil
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.CommonDataImpl
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
import com.pelvarel.mobileapp.universalapplication.common.PaymentGatewayConfig
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProducts
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.PlpSearchedProductsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CommonConfigModule {
    /**
     * One instance per process, created with the application context rather than any screen's
     * context.
     */
    @Singleton
    @Provides
    fun provideFireBaseRemoteConfigUtil(@ApplicationContext context: Context): FirebaseRemoteConfigUtil =
        FirebaseRemoteConfigUtil(context)

    /**
     * Same pattern as the remote config util: one LocationUtils per process, built on the
     * application context.
     */
    @Singleton
    @Provides
    fun provideLocationUtils(@ApplicationContext context: Context): LocationUtils =
        LocationUtils(context)

    /**
     * Singleton: the flags are shared by every screen that reads or sets them.
     */
    @Singleton
    @Provides
    fun provideCommonData(): CommonData = CommonDataImpl()

    /**
     * Unscoped, so each injection gets a new OrderPaymentModeConfig; its payment type set is
     * fixed, so the instances behave alike.
     */
    @Provides
    fun provideOrderPaymentType(): OrderPaymentTypeConfig = OrderPaymentModeConfig()

    @Provides
    fun providePaymentGatewayConfig(): PaymentGatewayConfig = CommonPaymentGatewayConfig()

    /**
     * Unscoped, so each consumer gets its own PlpSearchedProductsImpl instance rather than a
     * shared one.
     */
    @Provides
    fun providePlpSearchedProducts(): PlpSearchedProducts = PlpSearchedProductsImpl()

    /**
     * Reads the application's package name again on each injection.
     */
    @Provides
    @PackageName
    fun providePackageName(@ApplicationContext context: Context): String =
        context.packageName

    /**
     * The one server setting: the JVM system property `shop.baseUrl`, by default the local stubs
     * server (stubs/server/run.sh). Read per request, so a test can point it elsewhere first.
     */
    private fun serverBaseUrl(): String = System.getProperty("shop.baseUrl", "http://127.0.0.1:8089/")

    @Provides
    @BaseUrl
    fun provideBaseUrl(): String = serverBaseUrl()

    @Provides
    @Named("prodBaseUrl")
    fun provideProdBaseUrl(): String = serverBaseUrl()

    @Provides
    @Named("fastlyQaUrl")
    fun provideFastlyQABaseUrl(): String = serverBaseUrl()

    /**
     * Fixed site id; the bundle below uses the same value for bannerId.
     */
    @Provides
    @SiteId
    fun provideSiteIdValue(): String = "FL"

    /**
     * App-wide scope: a failing child does not cancel the others.
     */
    @Singleton
    @Provides
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Singleton
    @Provides
    fun provideBuildConfigValues(): BuildConfigValues = BuildConfigValues(
        adobeAppId = "ADOBE_APP_ID",
        adobePropertyId = "ADOBE_PROPERTY_ID",
        apiKey = "API_KEY",
        baseUrl = serverBaseUrl(),
        country = "US",
        eldaraContainerId = "ELDARA_CONTAINER_ID",
        language = "en",
        belritraSdkLicenseKey = "BELRITRA_SDK_LICENSE_KEY",
        showFullSplashAnimation = false,
        rudderStackDataPlaneUrl = "RUDDERSTACK_DATA_PLANE_URL",
        rudderStackWriteKey = "RUDDERSTACK_WRITE_KEY",
        userAgent = "PelvaRel/9.3.4 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})",
        xFunctionsKey = "X_FUNCTIONS_KEY",
        eldaraPlaceholders = PlaceholderIds,
        radarClientKey = "RADAR_CLIENT_KEY",
        isProduction = false,
        bannerId = "FL",
        fastlyQaNaBaseUrl = serverBaseUrl(),
    )

    /** Eldara placement ids, one per page kind. */
    private object PlaceholderIds : EldaraPlaceholderProvider {
        // Each call builds a new one-element list holding the id for that page kind.
        override fun getPlpPlaceholders(): List<Int> = listOf(1)
        override fun getPdpPlaceholders(): List<Int> = listOf(2)
        override fun getBagAndRecommendationPlaceholders(): List<Int> = listOf(3)
    }
}
