package com.pelvarel.mobileapp.core.designsystem.theme

/*
 * The base colours of the app's FLColors sets, as ARGB Longs. The colour sets copy them into their
 * swatch and tint entries.
 */
const val schemeTintZ: Long = 0xFFFFFFFF
const val schemeSwatchR: Long = 0xFF0E1111
const val schemeTintH0: Long = 0xFFF5F5F5
const val schemeTintR: Long = 0xFFDDDDDD
const val schemeTintZ0: Long = 0xFFC5C5C5
const val schemeTintE: Long = 0xFF757575
const val schemeSwatchE0: Long = 0xFF0051B1
const val schemeTintM: Long = 0xFF515151
const val schemeTintI0: Long = 0xFF292929
const val schemeTintK: Long = 0xFF000000
const val schemeSwatchJ: Long = 0xFFBA031D
const val schemeTintT0: Long = 0xFF1F641D
const val schemeSwatchT: Long = 0xFFC75300
const val schemeTintT: Long = 0xFFF8E6E8
const val schemeTintP: Long = 0xFFFFC43A
const val schemeSwatchE: Long = 0xFFF5F5F5
const val schemeSwatchX: Long = 0xFF0E2161
const val schemeTintU: Long = 0xFFB80094
const val schemeSwatchF: Long = 0xFFFB092D
