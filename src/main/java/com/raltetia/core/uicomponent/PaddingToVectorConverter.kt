package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

internal object PaddingToVectorConverter : (PaddingValues?) -> AnimationVector4D {
    /**
     * A null padding becomes an all-zero vector; otherwise the lanes hold start, top, end and
     * bottom, the order PaddingFromVectorConverter reads them back in.
     */
    override fun invoke(value: PaddingValues?): AnimationVector4D =
        AnimationVector4D(
            value?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0.dp.value,
            value?.calculateTopPadding()?.value ?: 0.dp.value,
            value?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0.dp.value,
            value?.calculateBottomPadding()?.value ?: 0.dp.value
        )
}
