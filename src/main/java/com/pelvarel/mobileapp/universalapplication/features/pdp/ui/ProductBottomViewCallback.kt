/*
 * Bundles the eight handlers used by the product bottom view into one value, so they can be passed
 * as a single parameter.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

data class ProductBottomViewCallback(
  val onSelectedTapClick: IntKeyProvider,
  val onSelectedTapIndex: ProductDetailsRetryAction,
  val onAddSelectedBag: ProductDetailsRetryAction,
  val onNavAddToBagSelected: ProductDetailsRetryAction,
  val onSetUpdatedSizeComponent: IntKeyProvider,
  val setAgeBuckets: ViewModelAction,
  val onSelectedRegionTapIndex: ViewModelAction,
  val onDismissBottomView: ProductDetailsRetryAction,
)
