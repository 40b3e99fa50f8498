/*
 * Two singleton border styles in a sealed set, so when matches stay exhaustive.
 */
package com.raltetia.core.model.layout

sealed interface BorderStyleModel {
    object Solid : BorderStyleModel
    object Dashed : BorderStyleModel
}
