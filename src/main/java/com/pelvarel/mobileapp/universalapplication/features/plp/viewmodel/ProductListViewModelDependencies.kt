/*
 * Bundles the collaborators that the product list view model works with into one value.
 * applyProductList reads countryRepository through the view model's dependencies to get the
 * currency sent with page analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager
import com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager
import com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.domain.plp.usecase.GetSearchConstructorQuery
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchApi

/**
 * As a data class, it gets equality, hashCode and copy over all twelve fields. One collaborator
 * can be replaced with copy while the other eleven stay as they are.
 */
data class ProductListViewModelDependencies(
  val monetatePromotionManager: MonetatePromotionManager,
  val eldaraPromotionManager: EldaraPromotionManager,
  val promotionManagerProvider: PromotionManagerProvider,
  val plpSearchedProducts: PlpSearchedProducts,
  val userEventParams: UserEventParams,
  val commonData: CommonData,
  val featureFlagsManager: FeatureFlagsManager,
  val searchApi: SearchApi,
  val pelvaRelUrlLink: ChampsUrlsImpl,
  val getSearchConstructorQuery: GetSearchConstructorQuery,
  val countryRepository: CountryRepository,
  val buildConfigValues: BuildConfigValues,
)
