/*
 * Two Function3 classes store the values a composable slot needs and pass them on to other
 * composable functions when invoked. ComposeSlotLambda forwards its six stored values, plus the
 * lazy item scope, composer and integer, to shipToMeItem. SearchTextFieldDecorationLambda takes
 * the inner text field content, builds the padding, placeholder and trailing-icon lambdas from its
 * stored values, and passes them with the state's current text to OutlinedTextFieldDefaults.c.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutUIConfig
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.shipToMeItem
import container.PlpListContentRecomposer
import searchfield.trailingAddress

// kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
class ComposeSlotLambda(
    val source: List<*>,
    val state: EstimateDeliveryState,
    val labels: List<*>,
    val callback: CheckoutCallback,
    val navigationCallback: CheckoutNavigationCallback,
    val config: CheckOutUIConfig
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * This adds no logic of its own: the stored values go first, then the three invoke arguments,
     * in the order shipToMeItem takes them.
     */
    override fun invoke(orderHeaderItemScope: LazyItemScope, composer: Composer, num: Int) {
        shipToMeItem(source, state, labels, callback, navigationCallback, config, orderHeaderItemScope, composer, num)
    }
}

// kotlin.jvm.functions.Function3<kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super java.lang.Integer, kotlin.Unit>, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit>
// Decoration box of the search text field.
class SearchTextFieldDecorationLambda(
    val source: MutableInteractionSource,
    val state: MutableState<String>,
    val labels: String,
    val callback: Function1<*, *>,
    val navigationCallback: Function3<*, *, *, *>,
    val config: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(function2: Function2<Composer, Int, Unit>, composer: Composer, num: Int) {
        var changed = num
        // When both bits of mask 6 are clear, bit 4 is set if D returns true for function2 and bit
        // 2 otherwise. For example, num 0 with D true gives changed 4.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.D(function2)) 4 else 2
        }
        // The text field is built only when t returns true, given bit 1 of changed and whether
        // changed masked with 0x13 differs from 18; otherwise only J is called.
        if (composer.t(changed and 1, (changed and 0x13) != 18)) {
            val value = state.value
            // A single padding value from the theme is read four times, so all four sides are
            // equal.
            val contentPadding = PaddingValuesImpl(
                FLTheme.dimens(composer).padding,
                FLTheme.dimens(composer).padding,
                FLTheme.dimens(composer).padding,
                FLTheme.dimens(composer).padding
            )
            // labels feeds only the placeholder, through AppSettingsLabelRecomposer, while
            // callback, navigationCallback, state and config all feed the trailing icon.
            val placeholder = ComposableLambdaKt.c(-169942000, AppSettingsLabelRecomposer(labels, 5), composer)
            val trailingIcon = ComposableLambdaKt.c(
                558631391,
                trailingAddress(callback, navigationCallback, state, config, 1),
                composer
            )
            // source is passed both directly and inside PlpListContentRecomposer. The first flags
            // argument keeps the 2, 4 and 8 bits of changed shifted up three places, so changed 4
            // becomes 32 before the fixed bits are or-ed in.
            OutlinedTextFieldDefaults.c(
                value,
                function2,
                true,
                true,
                VisualTransformation.Companion.a,
                source,
                false,
                null,
                placeholder,
                trailingIcon,
                `ComposableSingletons$SearchTextFieldComponentKt`.b,
                null,
                null,
                contentPadding,
                ComposableLambdaKt.c(69458149, PlpListContentRecomposer(4, source), composer),
                composer,
                ((changed shl 3) and 0x70) or 0x6036d80,
                14155830,
                29376
            )
        } else {
            composer.J()
        }
    }
}
