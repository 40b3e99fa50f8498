/*
 * ViewGroup callback that leaves the group untouched and throws NullPointerException on every
 * invocation.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.view.ViewGroup

internal class ViewGroupHandlerThree protected constructor() : (ViewGroup) -> Unit {
    override operator fun invoke(p1: ViewGroup) {
        throw NullPointerException()
    }
}
