/*
 * Turns shoe-size shopping preferences into a product-search pre-filter and emits it once through
 * a cold flow. When asked to, it first checks the receiver's in-memory preferences. If they are
 * present, they alone decide the result, and the saved guest preferences are not read. Otherwise
 * it reads the guest preferences saved without encryption in the data store, logging and ignoring
 * any read failure. Both paths pair each selected option with every search category mapped from
 * the preference category id, and they emit null when no pair results.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Builds a [ProductSearchCoreUseCase.PreFilterExpression] from user shopping preferences.
 *
 * @param useShoeSizePrefs If true query shoe size prefs from ShoppingPrefsDetails
 * @param categoryFilter If not null filter result based on category
 * @return a [Flow] emitting a [ProductSearchCoreUseCase.PreFilterExpression] built from the current shopping preferences, or null if no preferences are set.
 */
fun ShoppingPrefsDetails.getPreFilterExpression(
    dataStoreUtility: DataStoreUtility,
    useShoeSizePrefs: Boolean,
    categoryFilter: String?
): Flow<ProductSearchCoreUseCase.PreFilterExpression?> = flow {
    if (useShoeSizePrefs) {
        // A null state value drops through to the saved guest preferences, even though
        // useShoeSizePrefs is true.
        getShoppingPrefDetails().value?.let { shoeSizeShopPrefs ->
            var categories = shoeSizeShopPrefs.categories
            if (categoryFilter != null) {
                // This match is exact and case-sensitive, unlike the guest path below, which
                // ignores case.
                categories = categories.filter { category -> category.id == categoryFilter }
            }
            val hasSelectedOptions = categories.any { category -> category.selectedOptions.isNotEmpty() }
            // An empty list after filtering also lands here, so a filter that matches nothing
            // emits null instead of falling back to the saved guest preferences.
            if (!hasSelectedOptions) {
                emit(null)
                return@flow
            }
            val values = mutableListOf<ProductSearchCoreUseCase.PreFilterValue>()
            for (category in categories) {
                val productCategory = ShopProductCategory.fromId(category.id)
                if (category.selectedOptions.isEmpty()) continue
                // For example, one category mapped to two search categories, with options 8 and 9,
                // adds four values: each search category name paired with 8 and with 9.
                for (cat in productCategory.searchCategories()) {
                    for (option in category.selectedOptions) {
                        values.add(
                            ProductSearchCoreUseCase.PreFilterValue(
                                name = cat.name,
                                value = option,
                            )
                        )
                    }
                }
            }
            emit(if (values.isNotEmpty()) ProductSearchCoreUseCase.PreFilterExpression(values = values) else null)
            return@flow
        }
    }
    // first() takes only the value stored now, so the flow emits once and does not follow later
    // changes to the store.
    val savedGuestShopPrefs = try {
        dataStoreUtility.getSavedObject(
            key = PreferencesKeys.storeModeGuestSizePrefsKey,
            serializer = GuestShopPrefsList.serializer(),
            useEncryption = false
        ).first()
    } catch (e: Exception) {
        FlxLog.errorWithThrowable(tag = "ShoppingPrefPreFilterBuilder", throwable = e, message = e.message)
        null // reading the saved prefs failed, continue without them
    }
    var preFilter: ProductSearchCoreUseCase.PreFilterExpression? = null
    val categories = savedGuestShopPrefs?.categories
    if (!categories.isNullOrEmpty()) {
        // If categoryFilter is not null, filter categories based on it
        val filteredCategories = if (categoryFilter != null) {
            categories.filter { category ->
                category.id.equals(categoryFilter, ignoreCase = true)
            }
        } else {
            categories
        }
        val values = mutableListOf<ProductSearchCoreUseCase.PreFilterValue>()
        for (category in filteredCategories) {
            // Saved guest entries may have a null id or null options, and such entries are skipped
            // instead of failing the whole build.
            val categoryId = category.id ?: continue
            val selectedOptions = category.selectedOptions
            if (selectedOptions.isNullOrEmpty()) continue
            val productCategory = ShopProductCategory.fromId(categoryId)
            for (cat in productCategory.searchCategories()) {
                for (opt in selectedOptions) {
                    values.add(
                        ProductSearchCoreUseCase.PreFilterValue(
                            name = cat.name,
                            value = opt
                        )
                    )
                }
            }
        }
        if (values.isNotEmpty()) {
            preFilter = ProductSearchCoreUseCase.PreFilterExpression(values = values)
        }
    }
    // This emits null when nothing is saved, no category matches the filter, or no matching
    // category has a selected option.
    emit(preFilter)
}
