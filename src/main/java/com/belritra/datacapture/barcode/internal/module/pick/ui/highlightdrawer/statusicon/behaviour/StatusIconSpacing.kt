/*
 * Computes a spacing value from the height and width defaults in StatusIconBehaviourDefaults each
 * time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour

internal object StatusIconSpacing : () -> Int {
    override fun invoke(): Int {
        // Multiplication binds first, so the result is height + (width × 2). For example, a height
        // of 20 and a width of 10 give 20 + 20 = 40. Each cast throws ClassCastException if its
        // value is not a Number, and toInt drops any fraction.
        val doubledPadding = (StatusIconBehaviourDefaults.heightLazy.value as Number).toInt() +
            (StatusIconBehaviourDefaults.widthLazy.value as Number).toInt() * 2
        return doubledPadding
    }
}
