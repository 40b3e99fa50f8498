/*
 * Shows a badge inside a BoxScope only when text is non-null. The text is wrapped in
 * ComponentContentLambda, turned into composable content and passed to BadgeKt.a together with
 * textColor and badgeColor. When text is null, no badge is emitted.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt

class BadgeContent(
    @JvmField val text: String?,
    @JvmField val textColor: Long,
    @JvmField val badgeColor: Long
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        flags: Int
    ) {
        if (composer.t(flags and 0b1, (flags and 0b10001) != 0b10000)) {
            // Copied into a local so that the null check and the use inside the branch see one
            // value.
            val text = this.text
            if (text != null) {
                composer.R(-2124018080)
                val content: ComposableLambdaImpl =
                    ComposableLambdaKt.c(611148525, ComponentContentLambda(text, 0), composer)
                BadgeKt.a(null, textColor, badgeColor, content, composer, 3072)
            } else {
                composer.R(-2124704947)
            }
            composer.L()
        } else {
            composer.J()
        }
    }
}
