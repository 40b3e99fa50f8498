/*
 * Builds the scrolling size and fulfilment part of the releases entry screen. SizeSections shows
 * the title first. It then shows up to three size lists (general, ship to me, store pickup), each
 * only when its section is non-empty, and ends with the fulfilment section. Each list highlights
 * the index stored in the view model's selectedIndexes map under its ReleasesSizeTypes key. Each
 * tap writes a new index back through the view model, so that map decides the highlight after
 * recomposition.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.releases.model.ReleasesSizeTypes
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList
import com.pelvarel.mobileapp.universalapplication.features.releases.utils.SizeAvailabilitySections
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSize

@Composable
fun SizeSections(
    releasesViewModel: ReleasesViewModel,
    params: ReleasesEntryScreenContentParams,
    sections: SizeAvailabilitySections
) {
    // Created once per view model. It runs before every size tap and is also handed to the
    // fulfilment section as its resetValidationErrors callback.
    val selectSizeLambda: () -> Unit = remember(releasesViewModel) { ReleasesViewModelAction(releasesViewModel, 0) }
    // Collected as state so a change to any stored index recomposes the lists that read it.
    val selectedIndexes = releasesViewModel.selectedIndexes.collectAsState()

    Column(modifier = Modifier
        .padding(
            top = FLTheme.dimens.contentTopPadding,
            bottom = FLTheme.dimens.sectionSpacing
        )
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start) {

        ReleasesEntryTitle(params)

        if (sections.generalSection.isNotEmpty()) {
            SectionHeader(getComposeLocalizedString(R.string.releases_all_options_header))
            // Only Size entries are kept, so the index stored under BOTH is a position in this
            // filtered list, not in generalSection.
            val generalSizes = sections.generalSection.filterIsInstance<Size>()
            // When the map has no entry for the key, -1 is passed as the selected index.
            val sizes = buildSizeInfoList(
                selectedIndexes.value[ReleasesSizeTypes.BOTH.type] ?: -1, generalSizes
            )
            // Keyed on params too, because the handler reads the current delivery flags from
            // params.releasesState. The Boolean callback argument is ignored, and the tapped item
            // is matched to a Size by comparing its us value with sizeInfo.size.
            val onSizeSelected: (SizeInfoUI, Boolean) -> Unit = remember(sections.generalSection, selectSizeLambda, params, releasesViewModel) {
                { sizeInfo, _ ->
                    val selectedSize = generalSizes.firstOrNull { it.us == sizeInfo.size }
                    selectSizeLambda()
                    // A general size allows both methods: the general section is selected and the
                    // delivery flags chosen so far are kept.
                    releasesViewModel.setSize(
                        params.releasesState.enableStorePickup,
                        true,
                        params.releasesState.enableShipToMe
                    )
                    // indexOf gives -1 when nothing matched. For example, a tapped size missing
                    // from generalSizes stores -1 under BOTH, and the setSelectedSize call below
                    // is then skipped.
                    releasesViewModel.setSelectedIndex(generalSizes.indexOf(selectedSize), ReleasesSizeTypes.BOTH.type)
                    selectedSize?.let { releasesViewModel.setSelectedSize(eu = it) }
                }
            }
            SizeList(sizes, onSizeSelected, false)
        }

        if (sections.onlineSection.isNotEmpty()) {
            SectionHeader(getComposeLocalizedString(R.string.releases_ship_to_me_header))
            @Suppress("UNCHECKED_CAST")
            val onlineSizes = sections.onlineSection as ArrayList<Size>
            val sizes = buildSizeInfoList(
                selectedIndexes.value[ReleasesSizeTypes.ONLINE.type] ?: -1, onlineSizes
            )
            // Online taps go through SizeSelectionLambda with 0, while the store list below passes
            // 1 with its own sizes.
            val onSizeSelected = remember(sections.onlineSection, selectSizeLambda, releasesViewModel) {
                SizeSelectionLambda(onlineSizes, selectSizeLambda, releasesViewModel, 0)
            }
            SizeList(
                sizes,
                onSizeSelected,
                false
            )
        }

        if (sections.storeSection.isNotEmpty()) {
            SectionHeader(getComposeLocalizedString(R.string.releases_store_pickup_header))
            @Suppress("UNCHECKED_CAST")
            val storeSizes = sections.storeSection as ArrayList<Size>
            val sizes = buildSizeInfoList(
                selectedIndexes.value[ReleasesSizeTypes.STORE.type] ?: -1, storeSizes
            )
            val onSizeSelected = remember(sections.storeSection, selectSizeLambda, releasesViewModel) {
                SizeSelectionLambda(storeSizes, selectSizeLambda, releasesViewModel, 1)
            }
            SizeList(
                sizes,
                onSizeSelected,
                false
            )
        }

        // Both fulfilment callbacks take the same inputs and differ only in the last argument: 0
        // for ship to me and 1 for store pickup.
        val isShipToMeSelect = remember(selectSizeLambda, params, releasesViewModel) {
            ReleasesEntryLambda(selectSizeLambda, params, releasesViewModel, 0)
        }
        val isStorePickupSelect = remember(selectSizeLambda, params, releasesViewModel) {
            ReleasesEntryLambda(selectSizeLambda, params, releasesViewModel, 1)
        }
        FulfilmentSection(params, selectSizeLambda,
            isShipToMeSelect,
            isStorePickupSelect,
            sections
        )
    }
}

/**
 * The header text is hidden from accessibility and tagged for UI tests.
 */
@Composable
fun SectionHeader(header: String) {
    Text(
        text = header,
        modifier = Modifier
            .padding(vertical = FLTheme.dimens.sectionSpacing)
            .hideFromAccessibility()
            .testTag("releases_entry_section_header"),
        style = FLTheme.typography.sectionHeader,
        color = FLTheme.palette.sectionHeaderText
    )
}

/**
 * Adapts the screen params for FulfilmentSelectionSection. The callbacks and edit flag go into
 * FullFillMentParams, and the nav controller, both states and the size sections are passed
 * alongside.
 */
@Composable
fun FulfilmentSection(
    params: ReleasesEntryScreenContentParams,
    resetValidationErrors: () -> Unit,
    isShipToMeSelect: (Boolean) -> Unit,
    isStorePickupSelect: (Boolean) -> Unit,
    sections: SizeAvailabilitySections
) {
    val fullfilmentParams = FullFillMentParams(
        resetValidationErrors = resetValidationErrors,
        navigateToStoreLocator = params.navigateToStoreLocator,
        screenCallShippingAddress = params.screenCallShippingAddress,
        screenCallPaymentMethod = params.screenCallPaymentMethod,
        screenCallChooseStore = params.screenCallChooseStore,
        isShipToMeSelect = isShipToMeSelect,
        isStorePickupSelect = isStorePickupSelect,
        isEditFlow = params.isEdit
        )

    FulfilmentSelectionSection(
        params.navController,
        params.releasesState,
        params.addPaymentState,
        fullfilmentParams,
        sections
    )
}
