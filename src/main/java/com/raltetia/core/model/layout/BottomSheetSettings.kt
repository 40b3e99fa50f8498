/*
 * Settings for a bottom sheet, holding a single allowBackdropToClose flag.
 */
package com.raltetia.core.model.layout

data class BottomSheetSettings(val allowBackdropToClose: Boolean)
