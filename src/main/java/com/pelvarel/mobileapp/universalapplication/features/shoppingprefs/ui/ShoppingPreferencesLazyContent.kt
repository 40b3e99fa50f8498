/*
 * Renders each shopping preference section as one lazy list item and picks the view by the
 * section's kind. The extension runs inside a lazy list scope. It hands every view the shared view
 * model and edit flag, and most views also get the toggle callback, the section's index and the
 * nav controller. The order of the checks decides which view a section gets when it matches more
 * than one kind.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

fun LazyListScope.ShoppingPreferencesCategories(
    latestSections: List<ShoppingPreferenceSection>,
    isEditMode: Boolean,
    viewModel: ShoppingPreferencesViewModel,
    isSavingDefaultStore: Boolean,
    onPreferenceToggled: (section: ShoppingPreferenceSection) -> Unit,
    isSaving: Boolean,
    isSelectable: Boolean,
    navController: NavController,
    isDefaultStoreExpanded: Boolean,
) {
    // Items are built by count and fetched by index, so an empty list emits nothing; with three
    // sections, only index 2 is marked last.
    items(
        count = latestSections.size,
        itemContent = { index ->
            val section = latestSections[index]

            val isLastItem = index == (latestSections.size - 1)

            when {
                // Brand is tested first, so it wins over the favorite store and notification
                // checks.
                section.isBrandSection() ->
                    ShoppingPreferenceBrandCategoryItemView(
                        isEditMode,
                        section,
                        onPreferenceToggled,
                        viewModel,
                        index,
                        isLastItem,
                        navController,
                        isSaving
                    )
                // This is the only view that receives isSavingDefaultStore.
                section.isFavoriteStore() ->
                    ShoppingPreferencesFavoriteStoreSectionView(
                        isLastItem,
                        section,
                        isEditMode,
                        onPreferenceToggled,
                        viewModel,
                        navController,
                        index,
                        isSavingDefaultStore,
                        isSaving
                    )
                // The notification view gets no index, last-item flag, callback or nav controller,
                // and the fallback below is the only view given isSelectable.
                section.isNotification() ->
                    ShoppingPreferencesNotificationSectionView(
                        notificationsSection = section,
                        isEditMode = isEditMode,
                        viewModel = viewModel
                    )
                else ->
                    ShoppingPreferencesToggleValuesSectionView(
                        isSelectable,
                        section,
                        isEditMode,
                        onPreferenceToggled,
                        viewModel,
                        index,
                        isLastItem
                    )
            }
        }
    )
}
