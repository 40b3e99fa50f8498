package com.pelvarel.mobileapp.core.designsystem.theme

/**
 * None of these members has a default value, so every implementation must supply all of them.
 * Adding a member here breaks each implementation until it is defined. Each value is returned as a
 * raw Long, so nothing checks its range or format. Callers must convert it to a color themselves.
 */
interface FLColors {
    val swatchA: Long
    val swatchB: Long
    val swatchC: Long
    val swatchD: Long
    val swatchE: Long
    val swatchF: Long
    val swatchG: Long
    val swatchH: Long
    val swatchI: Long
    val swatchJ: Long
    val swatchK: Long
    val swatchL: Long
    val swatchM: Long
    val swatchN: Long
    val swatchO: Long
    val swatchP: Long
    val swatchQ: Long
    val swatchR: Long
    val swatchS: Long
    val swatchT: Long
    val swatchU: Long
    val swatchV: Long
    val swatchW: Long
    val swatchX: Long
    val swatchY: Long
    val swatchZ: Long

    val swatchA0: Long
    val swatchB0: Long
    val swatchC0: Long
    val swatchD0: Long
    val swatchE0: Long
    val swatchF0: Long
    val swatchG0: Long
    val swatchH0: Long
    val swatchI0: Long

    val tintA: Long
    val tintB: Long
    val tintC: Long
    val tintD: Long
    val tintE: Long
    val tintF: Long
    val tintG: Long
    val tintH: Long
    val tintI: Long
    val tintJ: Long
    val tintK: Long
    val tintL: Long
    val tintM: Long
    val tintN: Long
    val tintO: Long
    val tintP: Long
    val tintQ: Long
    val tintR: Long
    val tintS: Long
    val tintT: Long
    val tintU: Long
    val tintV: Long
    val tintW: Long
    val tintX: Long
    val tintY: Long
    val tintZ: Long

    val tintA0: Long
    val tintB0: Long
    val tintC0: Long
    val tintD0: Long
    val tintE0: Long
    val tintF0: Long
    val tintG0: Long
    val tintH0: Long
    val tintI0: Long
    val tintJ0: Long
    val tintK0: Long
    val tintL0: Long
    val tintM0: Long
    val tintN0: Long
    val tintO0: Long
    val tintP0: Long
    val tintQ0: Long
    val tintR0: Long
    val tintS0: Long
    val tintT0: Long
    val tintU0: Long
    val tintV0: Long
    val tintW0: Long
    val tintX0: Long
    val tintY0: Long
    val tintZ0: Long

}
