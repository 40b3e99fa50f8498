/*
 * Fills a FlowRow with size options: one SizeItem per list entry in order, then blank boxes of the
 * same size so the last row is padded to four cells. Each item reports a choice through
 * onSizeSelected with its own entry and the string the item passes back. The isSelected flag turns
 * stock-level display on or off for every item, while each item's highlight comes from its own
 * selected field.
 */
package app.ui.size

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeItem

class SizeFlowRowContent(
        private val items: List<SizeInfoUI>,
        private val itemWidth: Float,
        private val itemHeight: Float,
        private val onSizeSelected: (SizeInfoUI, String?) -> Unit,
        private val isSelected: Boolean,
        private val label: String
) : Function3<FlowRowScope, Composer, Int, Unit> {
        override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int) {
                // Lambdas are built per entry, so each callback carries the entry it was drawn
                // for.
                items.forEach { size ->
                        SizeItem(
                                width = itemWidth,
                                height = itemHeight,
                                sizeInfo = size,
                                onSizeSelected = { onSizeSelected(size, it) },
                                isSelected = size.selected,
                                displayStockLevels = isSelected,
                                sizeLabel = label
                        )
                }

                // Fill the last row with empty cells so it keeps four columns
                val sizeRemainder: Int = items.size % 4
                // An empty list or a multiple of four gives a remainder of 0, so no filler is
                // drawn.
                if (sizeRemainder != 0) {
                        // For example, 10 items leave a remainder of 2, so 4 - 2 = 2 boxes are
                        // added to make 12 cells.
                        for (i in 0..<(4 - sizeRemainder)) {
                                // The boxes use the item width and height so filler cells line up
                                // with real items.
                                Box(Modifier.width(itemWidth.dp).height(itemHeight.dp))
                        }
                }
        }
}
