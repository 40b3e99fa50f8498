/*
 * Renders a checkbox list for choosing several stores. StoreList holds the current selection in
 * remembered state and passes it to every ItemView. Toggling a row builds a new list with that
 * store added or removed. The list goes first to onSelectionsChanged, which replaces StoreList's
 * state so every row recomposes with it, and then to onSaveSelection. StoreItemContent draws a
 * row's checkbox, title, address and distance, and takes the tick from list membership.
 * chooseStoreLambda is the entry point: it unpacks MultiSelectionChooseStoreData only when it is
 * given that type.
 */
@file:JvmName("MultiSelectionChooseStoreKt")

package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.designsystem.components.ScreenContentLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.setRoleAndLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.R

/**
 * Data of any other type composes nothing, so the chooser appears only when a
 * MultiSelectionChooseStoreData is passed.
 */
internal val chooseStoreLambda: ScreenContentLambda = { data, modifier, interactions ->
    if (data is MultiSelectionChooseStoreData) {
        // Forwards each data field as it is; only modifier and interactions come from the lambda's
        // own arguments.
        MultiSelectionChooseStore(
            listState = data.listState,
            stores = data.stores,
            selectedStores = data.selectedStores,
            modifier = modifier,
            bottomSheetScaffoldState = data.bottomSheetScaffoldState,
            sheetContent = data.sheetContent,
            coroutineScope = data.coroutineScope,
            interactions = interactions,
            state = data.state,
            isLocationPermissionsGranted = data.isLocationPermissionsGranted,
            analyticsService = analyticsService
        )
    }
}

/**
 * One selectable store row. The whole row is the toggle target, and its result leaves only through
 * the two callbacks, which both receive the same updated list.
 */
@Composable
fun ItemView(
    mapper: StoreMapper,
    title: String,
    selectedStores: List<StoreMapper>,
    onSaveSelection: (List<StoreMapper>) -> Unit,
    onSelectionsChanged: (List<StoreMapper>) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the toggleable keeps one interaction source across recompositions; with
    // indication set to null, pressing draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Decides whether a toggle adds or removes this store. It starts from membership in
    // selectedStores and flips only when this item is toggled.
    val checkedState = remember { mutableStateOf(selectedStores.contains(mapper)) }

    ConstraintLayout(
        modifier = Modifier
            .toggleable(
                value = checkedState.value,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Checkbox,
                onValueChange = remember(selectedStores, mapper, onSaveSelection) {
                    { _: Boolean ->
                        var updatedList = selectedStores
                        // The handler is remembered with selectedStores as a key, so after the
                        // list changes it is rebuilt from the current list and not a stale one.
                        // checkedState is read here before it is flipped: unchecked means add,
                        // checked means remove.
                        updatedList = if (!checkedState.value) {
                            // Example: with [A, B] selected, toggling unchecked C gives [A, B, C].
                            updatedList + mapper
                        } else {
                            // Removal matches by id, while the initial checked state and
                            // StoreItemContent use contains, which is equality; with [A, B]
                            // selected, toggling B gives [A].
                            updatedList.filterNot { it.id == mapper.id }
                        }
                        // The new selection is reported to the list owner before it is saved.
                        onSelectionsChanged(updatedList)
                        onSaveSelection(updatedList)
                        // Flipped last; flipping before the branch above would invert this
                        // toggle's add or remove choice.
                        checkedState.value = !checkedState.value
                    }
                }
            )
            .clearAndSetSemantics {
                // Replaces the semantics of everything inside the row with one description built
                // from the title and formatted address, so the inner checkbox label is not
                // announced separately.
                contentDescription = context.getString(
                    R.string.accessibility_store_name,
                    title,
                    mapper.getAddress()?.getFormattedAddress()
                )
            }
    ) {
        // Only one reference is needed, for the column that holds the row content.
        val (card) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(card) {
                    // Only the top edge is linked; the width follows the parent's constraints.
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
                .wrapContentSize()
        ) {
            // Gets selectedStores and not checkedState, so the tick shown comes from the list
            // StoreList passes down.
            StoreItemContent(mapper = mapper, title = title, selectedStores =  selectedStores)
        }
    }
}

/**
 * Draws one row and handles no input itself; ItemView makes the row toggleable.
 */
@Composable
fun StoreItemContent(mapper: StoreMapper, title: String, selectedStores: List<StoreMapper>) {
    Row(
        modifier = Modifier.padding(start = FLTheme.dimens.horizontalPadding, top = FLTheme.dimens.verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Equality-based membership decides both the tick and which accessibility label the
        // checkbox gets.
        val isChecked = selectedStores.contains(mapper)
        val checkedLabel = R.string.accessibility_store_checked.getComposeLocalizedString(
            title
        )
        val uncheckedLabel = R.string.accessibility_store_unchecked.getComposeLocalizedString(
            title
        )
        // Display only: toggling is handled by the enclosing item
        Checkbox(
            checked = isChecked,
            colors = CheckboxDefaults.colors(
                checkedColor = FLTheme.colors.selection.fill,
                uncheckedColor = FLTheme.colors.selection.fill,
                checkmarkColor = FLTheme.colors.selection.onFill
            ),
            onCheckedChange = null,
            modifier =
            Modifier
                .width(FLTheme.dimens.checkboxSize)
                .height(FLTheme.dimens.checkboxSize)
                .padding(FLTheme.dimens.smallSpacing)
                .setRoleAndLabel(
                    testTag = "${mapper.id}store_locator_selection_checkbox",
                    label = if (isChecked) {
                        // A selected store gets the checked string formatted with its title; any
                        // other store gets the unchecked string.
                        checkedLabel
                    } else {
                        uncheckedLabel
                    }
                ),
            enabled = false,
        )
        Column(
            modifier = Modifier.padding(horizontal = FLTheme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = FLTheme.colors.textPrimary,
                style = MaterialTheme.typography.h,
                fontWeight = FontWeight.o
            )
            // A missing address shows as an empty line, not as null.
            Text(
                text = mapper.getAddress()?.getFormattedAddress() ?: "",
                style = FLTheme.typography.body.copy(
                    color = FLTheme.colors.textSecondary,
                    fontWeight = TypographyTokens.weightMedium,
                )
            )
            // Distance text is shown as getFormattedDistance returns it, in the accent color.
            Text(
                text = mapper.getFormattedDistance(),
                style = FLTheme.typography.body.copy(
                    color = FLTheme.colors.textAccent,
                    fontWeight = TypographyTokens.weightBold,
                )
            )
        }
    }
    // Spacer and Divider come after the Row, so inside ItemView's Column they stack beneath it as
    // the separator between rows.
    Spacer(modifier = Modifier.padding(FLTheme.dimens.verticalPadding))
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = FLTheme.colors.divider,
        thickness = FLTheme.dimens.smallSpacing
    )
}

/**
 * Owns the selection for the whole list. Every ItemView reads the same state, so a toggle in one
 * row recomposes all rows with the new list.
 */
@Composable
fun StoreList(
    data: MultiSelectionChooseStoreData,
    onSaveSelection: (List<StoreMapper>) -> Unit
) {
    // Remembered without a key: only the first data.selectedStores seeds it, and later values of
    // that field are ignored while this stays in composition.
    val selectedStores = remember {
        mutableStateOf(data.selectedStores)
    }
    // Scroll position lives in data.listState, so whoever built the data shares it.
    LazyColumn(state = data.listState) {
        itemsIndexed(items = data.stores) { index: Int, storeMapper: StoreMapper ->
            with(storeMapper) {
                // onSelectionsChanged writes back into the shared selection state; onSaveSelection
                // is passed through unchanged.
                ItemView(
                    mapper = this,
                    title = getTitle(),
                    onSelectionsChanged = {
                        selectedStores.value = it
                    },
                    selectedStores = selectedStores.value,
                    onSaveSelection = onSaveSelection
                )
            }
        }
    }
}
