/*
 * Gives ShopLandingContentState a reducer-style name for withReleaseItem; the item, including
 * null, is passed through unchanged, so calling either has the same effect.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.releases.model.ReleaseCalendarProductsItem
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withReleaseItem

internal fun ShopLandingContentState.reduceWithReleaseItem(item: ReleaseCalendarProductsItem?) = withReleaseItem(item)
