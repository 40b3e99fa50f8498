package com.pelvarel.mobileapp.core.designsystem.theme

/**
 * None of these members has a default body, so every implementation must supply all of them.
 * Adding a member here breaks each implementation until it is defined. Each value is returned as a
 * raw Long, so nothing checks its range or format. Callers must convert it to a color themselves.
 */
interface FLColors {
    fun swatchA(): Long
    fun swatchB(): Long
    fun swatchC(): Long
    fun swatchD(): Long
    fun swatchE(): Long
    fun swatchF(): Long
    fun swatchG(): Long
    fun swatchH(): Long
    fun swatchI(): Long
    fun swatchJ(): Long
    fun swatchK(): Long
    fun swatchL(): Long
    fun swatchM(): Long
    fun swatchN(): Long
    fun swatchO(): Long
    fun swatchP(): Long
    fun swatchQ(): Long
    fun swatchR(): Long
    fun swatchS(): Long
    fun swatchT(): Long
    fun swatchU(): Long
    fun swatchV(): Long
    fun swatchW(): Long
    fun swatchX(): Long
    fun swatchY(): Long
    fun swatchZ(): Long

    fun swatchA0(): Long
    fun swatchB0(): Long
    fun swatchC0(): Long
    fun swatchD0(): Long
    fun swatchE0(): Long
    fun swatchF0(): Long
    fun swatchG0(): Long
    fun swatchH0(): Long
    fun swatchI0(): Long

    fun tintA(): Long
    fun tintB(): Long
    fun tintC(): Long
    fun tintD(): Long
    fun tintE(): Long
    fun tintF(): Long
    fun tintG(): Long
    fun tintH(): Long
    fun tintI(): Long
    fun tintJ(): Long
    fun tintK(): Long
    fun tintL(): Long
    fun tintM(): Long
    fun tintN(): Long
    fun tintO(): Long
    fun tintP(): Long
    fun tintQ(): Long
    fun tintR(): Long
    fun tintS(): Long
    fun tintT(): Long
    fun tintU(): Long
    fun tintV(): Long
    fun tintW(): Long
    fun tintX(): Long
    fun tintY(): Long
    fun tintZ(): Long

    fun tintA0(): Long
    fun tintB0(): Long
    fun tintC0(): Long
    fun tintD0(): Long
    fun tintE0(): Long
    fun tintF0(): Long
    fun tintG0(): Long
    fun tintH0(): Long
    fun tintI0(): Long
    fun tintJ0(): Long
    fun tintK0(): Long
    fun tintL0(): Long
    fun tintM0(): Long
    fun tintN0(): Long
    fun tintO0(): Long
    fun tintP0(): Long
    fun tintQ0(): Long
    fun tintR0(): Long
    fun tintS0(): Long
    fun tintT0(): Long
    fun tintU0(): Long
    fun tintV0(): Long
    fun tintW0(): Long
    fun tintX0(): Long
    fun tintY0(): Long
    fun tintZ0(): Long

}
