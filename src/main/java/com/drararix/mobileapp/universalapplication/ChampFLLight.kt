/*
 * Defines the light color set as a singleton FLColors, which ChampsColorsProvider picks when
 * isDark is false. Some properties read a schemeSwatch or schemeTint constant directly, and the
 * rest copy a property declared above them. These copies often run through chains of several
 * links, so many tokens end up holding the same Long. Editing a directly read property changes
 * every alias that leads back to it. A token that reads the same constant on its own stays as it
 * is.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.theme.FLColors
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchE
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchE0
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchF
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchJ
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchR
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchT
import com.pelvarel.mobileapp.core.designsystem.theme.schemeSwatchX
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintE
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintH0
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintI0
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintK
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintM
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintP
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintR
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintT
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintT0
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintU
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintZ
import com.pelvarel.mobileapp.core.designsystem.theme.schemeTintZ0

object ChampFLLight : FLColors {
    /**
     * Reads the constant directly. tintD0 and then tintN, swatchG, tintB, swatchU and tintC0 all
     * lead back here.
     */
    override val tintZ: Long = schemeTintZ
    override val swatchR: Long = schemeSwatchR
    /**
     * An alias must name a property declared above it. The object initializes its properties top
     * to bottom, so reading one declared further down would see its unset value, 0L.
     */
    override val swatchD: Long = swatchR
    override val tintH0: Long = schemeTintH0
    override val tintR: Long = schemeTintR
    override val tintZ0: Long = schemeTintZ0
    override val tintE: Long = schemeTintE
    override val swatchE0: Long = schemeSwatchE0
    override val tintM: Long = schemeTintM
    override val tintI0: Long = schemeTintI0
    override val tintK: Long = schemeTintK
    override val swatchJ: Long = schemeSwatchJ
    override val tintD0: Long = tintZ
    override val tintR0: Long = swatchJ
    override val swatchG0: Long = swatchD
    override val tintN: Long = tintD0
    override val tintL0: Long = tintR0
    override val tintT0: Long = schemeTintT0
    override val swatchC0: Long = tintZ0
    override val tintU0: Long = tintM
    override val swatchG: Long = tintN
    override val swatchQ: Long = tintL0
    override val swatchL: Long = swatchQ
    override val swatchW: Long = swatchL
    override val tintB: Long = swatchG
    override val swatchU: Long = tintB
    override val tintD: Long = swatchE0
    /**
     * Traced: tintF0 ← swatchW ← swatchL ← swatchQ ← tintL0 ← tintR0 ← swatchJ, so it holds
     * schemeSwatchJ.
     */
    override val tintF0: Long = swatchW
    override val tintC0: Long = swatchU
    override val tintY0: Long = swatchG0
    /**
     * Traced: swatchD0 ← tintY0 ← swatchG0 ← swatchD ← swatchR, so it equals schemeSwatchR.
     */
    override val swatchD0: Long = tintY0
    override val tintH: Long = tintD
    override val swatchT: Long = schemeSwatchT
    override val swatchP: Long = tintE
    override val tintL: Long = tintH
    override val tintK0: Long = tintI0
    override val tintI: Long = tintF0
    override val swatchS: Long = tintU0
    override val tintJ: Long = swatchP
    override val tintG0: Long = swatchS
    override val tintQ: Long = tintG0
    override val tintQ0: Long = tintK
    override val tintT: Long = schemeTintT
    override val swatchI: Long = tintT0
    override val tintP: Long = schemeTintP
    /**
     * From here several properties read constants already used above. For example, swatchB0 takes
     * schemeTintZ just as tintZ does, and tintO takes schemeSwatchR as swatchR does. The values
     * are equal, but repointing one does not move the other.
     */
    override val swatchB0: Long = schemeTintZ
    override val tintO: Long = schemeSwatchR
    override val tintE0: Long = swatchC0
    override val swatchE: Long = schemeSwatchE
    override val tintX: Long = schemeTintE
    override val tintW: Long = schemeTintZ0
    override val tintO0: Long = schemeTintM
    override val swatchI0: Long = schemeSwatchE0
    override val swatchH: Long = tintO0
    override val tintJ0: Long = schemeTintI0
    override val tintW0: Long = schemeTintK
    override val tintM0: Long = schemeSwatchJ
    override val tintS0: Long = tintM0
    override val tintV: Long = tintS0
    override val swatchN: Long = schemeTintH0
    override val tintS: Long = schemeTintR
    override val tintA0: Long = tintW
    override val swatchA0: Long = tintX
    override val swatchH0: Long = swatchI0
    override val tintV0: Long = tintS
    override val swatchF0: Long = tintA0
    override val tintP0: Long = swatchA0
    override val tintN0: Long = tintJ0
    override val swatchB: Long = tintN0
    override val swatchO: Long = schemeTintT0
    override val swatchM: Long = tintV
    override val tintB0: Long = swatchB0
    override val tintA: Long = tintT
    override val swatchX: Long = schemeSwatchX
    override val tintU: Long = schemeTintU
    override val swatchC: Long = tintB0
    override val tintX0: Long = tintU
    override val tintF: Long = tintA
    override val swatchZ: Long = schemeSwatchT
    override val tintC: Long = swatchH
    override val tintY: Long = swatchB
    override val swatchK: Long = swatchM
    override val swatchV: Long = swatchC
    override val tintG: Long = swatchK
    /**
     * Traced: swatchA ← tintG ← swatchK ← swatchM ← tintV ← tintS0 ← tintM0, which reads
     * schemeSwatchJ directly. It therefore matches swatchJ without depending on it.
     */
    override val swatchA: Long = tintG
    override val swatchF: Long = schemeSwatchF
    /**
     * schemeSwatchF is read only by swatchF, so swatchY and swatchF always share a value.
     */
    override val swatchY: Long = swatchF
}
