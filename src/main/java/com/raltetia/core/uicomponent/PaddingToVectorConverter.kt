package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object PaddingToVectorConverter : (PaddingValues?) -> AnimationVector4D {
    /**
     * A null padding becomes an all-zero vector; otherwise the single d() value fills all four
     * lanes.
     */
    override fun invoke(value: PaddingValues?): AnimationVector4D =
        AnimationVector4D(
            value?.d()?.value ?: 0.dp.value,
            value?.d()?.value ?: 0.dp.value,
            value?.d()?.value ?: 0.dp.value,
            value?.d()?.value ?: 0.dp.value
        )
}
