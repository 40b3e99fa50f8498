package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-argument callback of arity 0 for Function0; invoke is empty and returns Unit.
 */
internal class ViewHolderResetR protected constructor() : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
