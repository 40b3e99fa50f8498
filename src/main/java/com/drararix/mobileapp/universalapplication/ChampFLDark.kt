/*
 * Supplies every entry FLColors requires as a 32-bit ARGB color held in a Long, built once when
 * the object is first used. Each entry either converts a palette color through argb or copies the
 * value of an entry declared above it, so each alias chain ends at a single argb call. Kotlin
 * initializes these properties top to bottom, so an alias must name an earlier entry; naming a
 * later one would read its default of 0 before it is set. From swatchB0 onward, most entries call
 * argb on the same palette colors again rather than aliasing the earlier entries, so equal values
 * there are set independently.
 */
package com.drararix.mobileapp.universalapplication

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.pelvarel.mobileapp.core.designsystem.theme.FLColors
import com.pelvarel.mobileapp.core.designsystem.theme.black
import com.pelvarel.mobileapp.core.designsystem.theme.coolGray
import com.pelvarel.mobileapp.core.designsystem.theme.crimson
import com.pelvarel.mobileapp.core.designsystem.theme.deepBlue
import com.pelvarel.mobileapp.core.designsystem.theme.forest
import com.pelvarel.mobileapp.core.designsystem.theme.ivory
import com.pelvarel.mobileapp.core.designsystem.theme.lightGray
import com.pelvarel.mobileapp.core.designsystem.theme.mauve
import com.pelvarel.mobileapp.core.designsystem.theme.midGray
import com.pelvarel.mobileapp.core.designsystem.theme.navy
import com.pelvarel.mobileapp.core.designsystem.theme.sage
import com.pelvarel.mobileapp.core.designsystem.theme.silver
import com.pelvarel.mobileapp.core.designsystem.theme.silverGray
import com.pelvarel.mobileapp.core.designsystem.theme.slate
import com.pelvarel.mobileapp.core.designsystem.theme.steel
import com.pelvarel.mobileapp.core.designsystem.theme.taupe
import com.pelvarel.mobileapp.core.designsystem.theme.teal
import com.pelvarel.mobileapp.core.designsystem.theme.tone13
import com.pelvarel.mobileapp.core.designsystem.theme.tone4

// Many entries reuse an earlier entry of this scheme instead of a palette color.
object ChampFLDark : FLColors {
    /**
     * argb keeps only the low 32 bits of the sign-extended Int, so the result always lies between
     * 0 and 4294967295; an Int of -1 (all bits set) becomes 4294967295 rather than -1.
     */
    override val swatchZ: Long = argb(black)
    override val tintR: Long = argb(coolGray)
    /**
     * tintD copies coolGray from tintR, and swatchG0, tintY0 and swatchD0 chain from it in turn,
     * so all four follow tintR.
     */
    override val tintD: Long = tintR
    override val tintH0: Long = argb(teal)
    override val swatchR: Long = argb(crimson)
    override val tintZ0: Long = argb(silver)
    override val swatchE: Long = argb(ivory)
    override val swatchE0: Long = argb(forest)
    override val swatchM: Long = argb(deepBlue)
    override val tintI0: Long = argb(lightGray)
    override val swatchK: Long = argb(sage)
    override val tintJ: Long = argb(navy)
    /**
     * Editing swatchZ also changes tintD0, swatchN, tintG, swatchB, tintU and tintC0, which
     * all resolve to it.
     */
    override val tintD0: Long = swatchZ
    override val tintR0: Long = tintJ
    override val swatchG0: Long = tintD
    override val swatchN: Long = tintD0
    override val tintL0: Long = tintR0
    override val tintT0: Long = argb(midGray)
    override val swatchC0: Long = tintZ0
    /**
     * tintU0 takes deepBlue from swatchM and passes it through tintS and tintG0 to swatchQ.
     */
    override val tintU0: Long = swatchM
    override val tintG: Long = swatchN
    override val tintQ: Long = tintL0
    override val tintL: Long = tintQ
    /**
     * tintW ends a chain of aliases, tintW to tintL to tintQ to tintL0 to tintR0 to
     * tintJ, which is navy, so changing tintJ also changes tintF0 and swatchI.
     */
    override val tintW: Long = tintL
    override val swatchB: Long = tintG
    override val tintU: Long = swatchB
    /**
     * swatchD copies forest from swatchE0, and swatchH and swatchL chain from it.
     */
    override val swatchD: Long = swatchE0
    override val tintF0: Long = tintW
    override val tintC0: Long = tintU
    override val tintY0: Long = swatchG0
    override val swatchD0: Long = tintY0
    override val swatchH: Long = swatchD
    /**
     * tintZ, further down, also converts tone4 on its own, so it matches tintT only while both
     * name the same palette color.
     */
    override val tintT: Long = argb(tone4)
    /**
     * tintP and swatchJ both resolve to ivory through swatchE.
     */
    override val tintP: Long = swatchE
    override val swatchL: Long = swatchH
    override val tintK0: Long = tintI0
    override val swatchI: Long = tintF0
    override val tintS: Long = tintU0
    override val swatchJ: Long = tintP
    override val tintG0: Long = tintS
    override val swatchQ: Long = tintG0
    override val tintQ0: Long = swatchK
    override val swatchT: Long = argb(slate)
    override val tintI: Long = tintT0
    override val swatchP: Long = argb(tone13)
    /**
     * swatchB0 converts black again instead of aliasing swatchZ, so it and tintB0, tintC and
     * tintV, which chain from it, stay unchanged when swatchZ is edited.
     */
    override val swatchB0: Long = argb(black)
    override val swatchO: Long = argb(coolGray)
    /**
     * tintE0 reaches back to swatchC0, which copies tintZ0, so it follows that earlier silver
     * entry and not swatchW.
     */
    override val tintE0: Long = swatchC0
    override val tintE: Long = argb(silverGray)
    override val swatchX: Long = argb(ivory)
    override val swatchW: Long = argb(silver)
    override val tintO0: Long = argb(deepBlue)
    override val swatchI0: Long = argb(forest)
    override val tintH: Long = tintO0
    override val tintJ0: Long = argb(lightGray)
    override val tintW0: Long = argb(sage)
    override val tintM0: Long = argb(navy)
    override val tintS0: Long = tintM0
    override val swatchV: Long = tintS0
    override val tintN: Long = argb(teal)
    override val swatchS: Long = argb(crimson)
    override val tintA0: Long = swatchW
    override val swatchA0: Long = swatchX
    override val swatchH0: Long = swatchI0
    override val tintV0: Long = swatchS
    override val swatchF0: Long = tintA0
    override val tintP0: Long = swatchA0
    override val tintN0: Long = tintJ0
    override val tintB: Long = tintN0
    override val tintO: Long = argb(midGray)
    override val tintM: Long = swatchV
    override val tintB0: Long = swatchB0
    /**
     * swatchA copies slate from swatchT, declared above, and swatchF chains from swatchA.
     */
    override val swatchA: Long = swatchT
    override val tintX: Long = argb(steel)
    override val swatchU: Long = argb(taupe)
    override val tintC: Long = tintB0
    override val tintX0: Long = swatchU
    override val swatchF: Long = swatchA
    override val tintZ: Long = argb(tone4)
    override val swatchC: Long = tintH
    override val swatchY: Long = tintB
    override val tintK: Long = tintM
    override val tintV: Long = tintC
    override val swatchG: Long = tintK
    /**
     * tintA resolves through swatchG, tintK, tintM, swatchV and tintS0 to tintM0, so it
     * follows tintM0 rather than tintJ, although both start as navy.
     */
    override val tintA: Long = swatchG
    /**
     * tintF is the only entry that converts mauve, and tintY copies it.
     */
    override val tintF: Long = argb(mauve)
    override val tintY: Long = tintF

    /** The palette colour as the ARGB Long that FLColors entries hold. */
    private fun argb(color: Color): Long = color.toArgb().toLong() and 0xFFFFFFFFL
}
