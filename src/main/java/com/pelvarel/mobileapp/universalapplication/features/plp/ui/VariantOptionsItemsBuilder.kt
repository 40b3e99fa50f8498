/*
 * Lazy-list content builder for a row of variant options. It emits one VariantItem per option,
 * centred within the enclosing box scope, followed by a single overflow item. Each item receives
 * its index, the list size and the selected index, and a click reports the option's product code
 * and value.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi

class VariantOptionsItemsBuilder(
    private val options: List<VariantOptionsUi>,
    private val scope: BoxWithConstraintsScope,
    private val selectedIndex: Int,
    private val onOptionClick: (productCode: String, color: String) -> Unit,
    private val overflowCount: Int,
    private val onMoreClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) =
        lazyListScope.run {
            itemsIndexed(options) { index, option ->
                val isOptionSelected = option.isSelected
                VariantItem(
                    option = option,
                    isSelected = isOptionSelected,
                    index = index,
                    selectedIndex = selectedIndex,
                    totalItems = options.size,
                    onClick = {
                        onOptionClick(option.productCode, option.value)
                    },
                    modifier =
                        with(scope) {
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.Center)
                        },
                )
            }

            // This item is always appended after the options; VariantOverflowItem renders nothing
            // when overflowCount is zero.
            item(content = VariantOverflowItem(overflowCount, scope, onMoreClick))
        }
}
