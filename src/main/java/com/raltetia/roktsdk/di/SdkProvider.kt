/*
 * Defines what the per-execute graph exposes beyond data and common dependencies.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.compose.FeatureEntry
import com.raltetia.core.di.CommonProvider
import com.raltetia.core.di.PartnerInfo
import com.raltetia.data.api.DataProvider
import com.raltetia.roktsdk.PartnerDataInfo

interface SdkProvider : DataProvider, CommonProvider {

    @get:PartnerInfo
    val partnerInfo: PartnerDataInfo

    val features: Map<Class<out FeatureEntry>, @JvmSuppressWildcards FeatureEntry>
}
