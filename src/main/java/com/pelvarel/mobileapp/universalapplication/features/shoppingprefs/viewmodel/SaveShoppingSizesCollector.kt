/*
 * Turns the user's size selection into a save request and also collects saved preferences into the
 * view model. invokeSuspend merges the selected sizes into the stored categories, calls the save
 * use case and switches the loading and save-button flags around that call. emit stores each
 * emitted value and moves the state to its saved form.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.Category
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoppingPrefRequest
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SaveShoppingSizesCollector(
    private val viewModel: ShoppingPreferencesViewModel,
    private val saving: Boolean
) : FlowCollector<ShoeSizeShopPrefs> {
    /**
     * Empty unless set by the internal constructor; names the category whose options are replaced
     * by the current selection.
     */
    private var categoryId: String = ""

    /**
     * Builds the save request from the current size selection and reports the result to the view
     * model; fromUser is passed on with the result.
     */
    internal constructor(
        viewModel: ShoppingPreferencesViewModel,
        categoryId: String,
        fromUser: Boolean
    ) : this(viewModel, fromUser) {
        this.categoryId = categoryId
    }

    override suspend fun emit(value: ShoeSizeShopPrefs) {
        viewModel.shoppingPrefsDetails.save(value)
        viewModel.setState {
            SaveShoppingSizesSaved(value, saving)(this)
        }
    }

    fun invokeSuspend(scope: CoroutineScope) {
        val category = viewModel.shoppingPrefsDetails.shopPrefsState().value as ShoeSizeShopPrefs?
        val selectedOptions = viewModel.selectedSizesAlias
        val existingCategories = category?.categories
        val list = if (existingCategories != null) {
            existingCategories.map { existing ->
                if (existing.id == categoryId) {
                    Category(existing.id, selectedOptions.value.toList())
                } else {
                    Category(existing.id, existing.selectedOptions)
                }
            }
        } else {
            listOf(Category(categoryId, selectedOptions.value.toList()))
        }
        // Categories with no options are dropped, but an all-empty result falls back to the full
        // list. For example, [A: [], B: [42]] sends only B, while [A: []] still sends A.
        val filtered = list.filter { !it.selectedOptions.isNullOrEmpty() }
        val categories = filtered.ifEmpty { list }
        val mainFlow = viewModel.savePreferredSizesUseCase
            .savePreferredSizes(ShoppingPrefRequest(categories))
        val onStartFlow = mainFlow.onStart {
            viewModel.showLoading.value = true
            viewModel.isSaveEnabled.value = false
        }
        // A failure sets the save status to false and ends the flow without rethrowing, so
        // onCompletion below still resets both flags.
        val catchFlow = onStartFlow.catch { viewModel.shoppingPrefSaveStatus.value = false }
        val completionFlow = catchFlow.onCompletion {
            viewModel.showLoading.value = false
            viewModel.isSaveEnabled.value = true
        }
        // Launching in the given scope lets this method return at once; each result reaches
        // onShoppingSizesSaved with the saving flag.
        scope.launch {
            completionFlow.collect { result ->
                viewModel.onShoppingSizesSaved(result, saving)
            }
        }
    }
}
