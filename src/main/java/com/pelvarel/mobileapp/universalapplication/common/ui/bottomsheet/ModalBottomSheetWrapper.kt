package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.pelvarel.mobileapp.core.data.search.model.StoreBottomSheetParameter
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.StoreDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
fun ModalBottomSheetWrapper(
    content: @Composable ((BottomSheetContent) -> Unit) -> Unit,
    scope: CoroutineScope,
) {
    // Bottom inset of the on-screen keyboard, zero when it is hidden.
    val keyboardOffset = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val sheetContent: MutableState<BottomSheetContent?> = remember { mutableStateOf(null) }
    val hasError = remember { mutableStateOf(false) }
    val isSheetLoading = remember { mutableStateOf(false) }
    // Skipping the half-expanded state makes show() go straight from Hidden to Expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // The content is set before the show is launched, so the sheet opens with the new content
    // already in place. Keying on scope and modalState keeps the same lambda across
    // recompositions.
    val showSheetContent: (BottomSheetContent) -> Unit =
        remember(scope, modalState) {
            { newContent ->
                sheetContent.value = newContent
                scope.launch {
                    showSheet(modalState)
                }
            }
        }

    val dismissHandler: (Boolean) -> Unit =
        remember(scope, modalState) {
            { isDismissible ->
                scope.launch {
                    dismissSheet(
                        isSheetLoading,
                        isDismissible,
                        modalState, sheetContent,
                    )
                }
            }
        }

    // Runs whenever the sheet has settled Hidden, including after a swipe or scrim tap (an effect
    // keyed on the settled value: run in composition it cleared new content before the sheet
    // could show and launched a hide on every recomposition). PromoCode content is told it was
    // dismissed before the content is cleared. Because the content is nulled first, the launched
    // dismissSheet normally only hides.
    LaunchedEffect(modalState.currentValue) {
        if (modalState.currentValue == ModalBottomSheetValue.Hidden) {
            // Notify the promo code content that the sheet was dismissed
            if (sheetContent.value is BottomSheetContent.PromoCode) {
                (sheetContent.value as BottomSheetContent.PromoCode).callbackDismiss(true)
            }
            sheetContent.value = null
            dismissHandler(true)
        }
    }

    val modifier =
        Modifier.semantics {
            testTagsAsResourceId = true
        }
    ModalBottomSheetLayout(
        sheetContent = {
            // Closing the sheet (header, back) reports null: a dismissal. Picking an item reports
            // the content: the sheet just hides.
            ModalBottomSheetLayoutLambda(
                sheetContent,
                { selected -> dismissHandler(selected == null) },
                hasError,
                isSheetLoading,
                keyboardOffset.value,
            )(this)
        },
        modifier = modifier,
        sheetState = modalState,
    ) {
        content(showSheetContent)
    }
}

@Composable
fun StoreBottomSheet(
    store: Store?,
    storeBottomSheetParameter: StoreBottomSheetParameter,
    isShipToStore: Boolean,
    isMyStore: Boolean,
    onSelectStore: (Store?) -> Unit,
    onDismiss: () -> Unit,
    isNearestStore: Boolean,
) {
    // Selecting the store hands it to the sheet's callback; setting it as "my store" goes through
    // the tertiary callback of the sheet parameter.
    StoreDetails(
        store,
        isMyStore,
        isNearestStore,
        isShipToStore,
        storeBottomSheetParameter.storeLocatorAction,
        onSelectStore,
        storeBottomSheetParameter.callbackTertiaryButton,
    )

    Spacer(modifier = Modifier.height(FLTheme.dimens.spacing))
}

@OptIn(ExperimentalMaterialApi::class)
private suspend fun dismissSheet(
    isLoading: MutableState<Boolean>,
    isDismissible: Boolean,
    modalState: ModalBottomSheetState,
    sheetContent: MutableState<BottomSheetContent?>,
) {
    // Closing resets loading (a picker's Apply sets it), so the next sheet waits for its own Apply;
    // StoreAddress's onDismiss runs only when isDismissible is true. Any other content just hides.
    isLoading.value = false
    when (val content = sheetContent.value) {
        is BottomSheetContent.StoreAddress -> {
            if (isDismissible) content.onDismiss()
        }
        else -> {
        }
    }
    modalState.hide()
}

@OptIn(ExperimentalMaterialApi::class)
private suspend fun showSheet(
    modalState: ModalBottomSheetState,
) {
    modalState.show()
}
