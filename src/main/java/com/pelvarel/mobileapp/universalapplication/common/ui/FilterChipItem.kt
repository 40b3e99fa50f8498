/*
 * Draws one filter chip of a lazy list, used as a Function4 item callback. For the index it
 * receives, it reads the label and count from the items map and builds a text from the selection
 * and the count. It then draws a chip whose click callbacks and content share the selectedIndex
 * state and onSelect. The same selectedIndex read drives both the text prefix and the chip's
 * selected flag.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ChipKt
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.extensions.setSemanticRole
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class FilterChipItem(
    val items: Map<String, Int>,
    val selectedIndex: MutableIntState,
    val onSelect: (Int) -> Unit,
    val textStyle: TextStyle,
    val enabled: Boolean
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        int: Int,
        composer: Composer,
        i: Int
    ) {
        var i = i
        // When bits 0x30 of i are both clear, one is set: 32 if composer.f(int) is true, else 16;
        // otherwise i stays as given, and the later indexBits == 32 checks read this result.
        i = if (i and 0x30 == 0) i or if (composer.f(int)) 32 else 16 else i
        if (composer.t(
                i and 1,
                i and 145 != 144
            )
        ) {
            // Label and count come from the same position in the key and value lists, so they pair
            // only because both follow one map iteration order; an int outside 0 until items.size
            // throws.
            val label = items.keys.toList()[int]
            val size = items.values.toList()[int]
            val stringResource1: String
            // Only the selected chip gets the localized selected word; any other chip gets an
            // empty prefix, so its text starts with a space.
            if (int == selectedIndex.e()) {
                composer.R(1223401644)
                stringResource1 = getComposeLocalizedString(
                    androidx.compose.ui.R.string.selected,
                    emptyArray(),
                    composer
                )
                composer.L()
            } else {
                composer.R(1223503076)
                composer.L()
                stringResource1 = ""
            }

            val stringResource2: String
            // A count of exactly 1 uses the singular string; any other count, 0 included, uses the
            // plural one.
            if (size == 1) {
                composer.R(1223610212)
                stringResource2 = getComposeLocalizedString(
                    DrawableResources.string.item,
                    emptyArray(),
                    composer
                )
                composer.L()
            } else {
                composer.R(1223691060)
                stringResource2 = getComposeLocalizedString(
                    DrawableResources.string.items,
                    emptyArray(),
                    composer
                )
                composer.L()
            }
            // Example: selected, label Shoes, size 3, int 1 and four items give "<selected> Shoes,
            // 3 <items>, 2 of 4"; with size 0 the count part is dropped, giving "<selected> Shoes,
            // 2 of 4".
            val str = if (size != 0) {
                stringResource1 + " " + label + ", " + size + " " + stringResource2 + ", " + (int + 1) + " of " + items.size
            } else {
                stringResource1 + " " + label + ", " + (int + 1) + " of " + items.size
            }

            val sizeModifier = SizeKt.w(Modifier.Companion, null, 3)
            val indexBits = i and 0x70
            // The stored callback is replaced when any of these checks is true or the stored value
            // equals Composer.Companion.a; otherwise the earlier instance is reused.
            val clickChanged = composer.Q(selectedIndex) or (indexBits == 32) or composer.Q(onSelect)
            var onClick = composer.B()
            val empty = Composer.Companion.a
            if (clickChanged || onClick == empty) {
                onClick = ChipSelectAction(selectedIndex, int, onSelect, 0)
                composer.u(onClick)
            }

            val modifier = setSemanticRole(
                4,
                ClickableKt.c(
                    sizeModifier,
                    false,
                    null,
                    null,
                    onClick as Function0<Unit>,
                    7
                ),
                str
            )
            val z = int == selectedIndex.e()
            val filterChipColor: SelectableChipColors = FilterChipDefaults.b(
                0L,
                Color.j,
                FLTheme.getPalette(composer).chipSelectedColor,
                composer,
                3455
            )
            // The chip's own click callback follows the same reuse rule as the one above, but its
            // ChipSelectAction gets 1 as the last argument instead of 0.
            val selectChanged = composer.Q(selectedIndex) or (indexBits == 32) or composer.Q(onSelect)
            var onChipClick = composer.B()
            if (selectChanged || onChipClick == empty) {
                onChipClick = ChipSelectAction(selectedIndex, int, onSelect, 1)
                composer.u(onChipClick)
            }
            // The content receives the same count, label, index and selectedIndex as the text
            // above, plus textStyle and enabled.
            val composableLambda = ComposableLambdaKt.c(
                1975076775,
                FilterChipContent(
                    size,
                    label,
                    int,
                    selectedIndex,
                    textStyle,
                    enabled
                ),
                composer
            )

            ChipKt.a(
                z,
                onChipClick as Function0<Unit>,
                composableLambda,
                modifier,
                false,
                null,
                null,
                filterChipColor,
                null,
                null,
                composer,
                384,
                6,
                2800
            )
        } else {
            composer.J()
        }
    }
}
