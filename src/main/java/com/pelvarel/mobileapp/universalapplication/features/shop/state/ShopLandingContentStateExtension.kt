/*
 * Adds state transitions for the shop landing screen as extension functions on
 * ShopLandingContentState. The product helpers mutate the existing Compose snapshot lists in place
 * and then return a copy holding that same list instance, so observers of the list recompose.
 * Other helpers only replace fields through copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.state

import androidx.compose.runtime.mutableStateListOf

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.plp.model.ProductListUi

/**
 * The map parameter is a LinkedHashMap, so sections keep their insertion order once stored as the
 * plain Map field.
 */
fun ShopLandingContentState.withSectionsData(
    category: String?,
    keysList: List<String>,
    sectionsTitleMap: Map<String, String>,
    sectionsDataMap: LinkedHashMap<String, ProductListUi>
): ShopLandingContentState {
    return this.copy(
        category = category,
        keysList = keysList,
        sectionsTitleMap = sectionsTitleMap,
        sectionsDataMap = sectionsDataMap
    )
}

/**
 * Only sets declineReleaseEntry to true; every other field, including the product lists, stays as
 * it was.
 */
fun ShopLandingContentState.reset() : ShopLandingContentState {
    return this.copy(
        declineReleaseEntry = true
    )
}

fun ShopLandingContentState.addNewArrivals(products: List<AEMProductsUi>): ShopLandingContentState {
    // This is the same list instance, not a copy, so the additions below also change the receiver
    // state.
    val newArrivalsUpdated = newArrivals
    // Appends only items whose sku is not already present. For example, existing skus A,B plus
    // incoming B,C gives A,B,C. A repeated sku inside products keeps its first occurrence.
    products.forEach { newItem ->
        if (newArrivalsUpdated.none { it.sku == newItem.sku }) {
            newArrivalsUpdated.add(newItem)
        }
    }
    return this.copy(newArrivals = newArrivalsUpdated)
}

/**
 * Update the products list for a specific subcategory by its name.
 * If the subcategory already exists, its list will be replaced.
 * If not present, a new subcategory entry will be added.
 */
fun ShopLandingContentState.updateSubCategoryProducts(
    list: List<AEMProductsUi>,
    name: String
): ShopLandingContentState {
    val subCategoryLists = subCategoryProductLists
    if(subCategoryLists.isEmpty()){
        val listTemp = mutableStateListOf<AEMProductsUi>().apply {
            list.forEach {
                add(it)
            }
        }
        subCategoryLists.add(SubcategoriesProductsListsAndId(items = listTemp, name = name))
    } else {
        // Find the existing subcategory with the given name
        val existingSubCategory = subCategoryLists.filter { it.name == name }
        if(existingSubCategory.isEmpty()){
            val listTemp = mutableStateListOf<AEMProductsUi>().apply {
                list.forEach {
                    add(it)
                }
            }
            subCategoryLists.add(SubcategoriesProductsListsAndId(items = listTemp, name = name))
        } else {
            // Clearing the old list empties it for anyone still holding that instance before the
            // new list is assigned.
            existingSubCategory.last().items?.clear()

            val newList = mutableStateListOf<AEMProductsUi>().apply {
                list.forEach {
                    add(it)
                }
            }

            existingSubCategory.last().items = newList
        }
    }


    // Return a new state with the updated subCategoryProductLists
    return this.copy(subCategoryProductLists = subCategoryLists)
}

fun ShopLandingContentState.updateTrendingProducts(
    products: List<AEMProductsUi>
): ShopLandingContentState {
    val trendingProductsUpdated = trendingProducts
    // An empty input is the only way this function removes items.
    if (products.isEmpty()) {
        trendingProductsUpdated.clear()
    } else {
        // Merges like addNewArrivals: existing items absent from the new products are kept, and
        // new items are appended only for unseen skus.
        products.forEach { newItem ->
            if (trendingProductsUpdated.none { it.sku == newItem.sku }) {
                trendingProductsUpdated.add(newItem)
            }
        }
    }


    return this.copy(trendingProducts = trendingProductsUpdated)
}
