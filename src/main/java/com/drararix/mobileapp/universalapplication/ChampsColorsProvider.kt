/*
 * Turns a brightness flag into a ColorsPalette for this brand. getColorsPalette picks one of two
 * FLColors singletons. It then copies each field into the palette constructor by named argument,
 * so argument order doesn't matter but each name must match. Nothing is cached: every call builds
 * a new palette from the same singleton values.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.ColorsProvider
import com.pelvarel.mobileapp.core.designsystem.theme.ColorsPalette
import com.pelvarel.mobileapp.core.designsystem.theme.FLColors

class ChampsColorsProvider : ColorsProvider {
    /**
     * The result depends only on isDark and the two color objects. The class holds no state of its
     * own.
     */
    override fun getColorsPalette(isDark: Boolean): ColorsPalette {
        // True selects ChampFLDark and false selects ChampFLLight. For example, with false,
        // swatchA comes out as schemeSwatchJ through ChampFLLight's alias chain.
        val colors: FLColors = if (isDark) ChampFLDark else ChampFLLight
        // Every field is passed across unchanged. A field added to FLColors reaches the palette
        // only after a matching named argument is added to this call.
        return ColorsPalette(
            tintZ = colors.tintZ,
            swatchR = colors.swatchR,
            swatchD = colors.swatchD,
            tintH0 = colors.tintH0,
            tintR = colors.tintR,
            tintZ0 = colors.tintZ0,
            tintE = colors.tintE,
            swatchE0 = colors.swatchE0,
            tintM = colors.tintM,
            tintI0 = colors.tintI0,
            tintK = colors.tintK,
            swatchJ = colors.swatchJ,
            tintD0 = colors.tintD0,
            tintR0 = colors.tintR0,
            swatchG0 = colors.swatchG0,
            tintN = colors.tintN,
            tintL0 = colors.tintL0,
            tintT0 = colors.tintT0,
            swatchC0 = colors.swatchC0,
            tintU0 = colors.tintU0,
            swatchG = colors.swatchG,
            swatchQ = colors.swatchQ,
            swatchL = colors.swatchL,
            swatchW = colors.swatchW,
            tintB = colors.tintB,
            swatchU = colors.swatchU,
            tintD = colors.tintD,
            tintF0 = colors.tintF0,
            tintC0 = colors.tintC0,
            tintY0 = colors.tintY0,
            swatchD0 = colors.swatchD0,
            tintH = colors.tintH,
            swatchT = colors.swatchT,
            swatchP = colors.swatchP,
            tintL = colors.tintL,
            tintK0 = colors.tintK0,
            tintI = colors.tintI,
            swatchS = colors.swatchS,
            tintJ = colors.tintJ,
            tintG0 = colors.tintG0,
            tintQ = colors.tintQ,
            tintQ0 = colors.tintQ0,
            tintT = colors.tintT,
            swatchI = colors.swatchI,
            tintP = colors.tintP,
            swatchB0 = colors.swatchB0,
            tintO = colors.tintO,
            swatchE = colors.swatchE,
            tintE0 = colors.tintE0,
            tintX = colors.tintX,
            tintW = colors.tintW,
            tintO0 = colors.tintO0,
            swatchI0 = colors.swatchI0,
            swatchH = colors.swatchH,
            tintJ0 = colors.tintJ0,
            tintW0 = colors.tintW0,
            tintM0 = colors.tintM0,
            tintS0 = colors.tintS0,
            tintV = colors.tintV,
            swatchN = colors.swatchN,
            tintS = colors.tintS,
            tintA0 = colors.tintA0,
            swatchA0 = colors.swatchA0,
            swatchH0 = colors.swatchH0,
            tintV0 = colors.tintV0,
            swatchF0 = colors.swatchF0,
            tintP0 = colors.tintP0,
            tintN0 = colors.tintN0,
            swatchB = colors.swatchB,
            swatchO = colors.swatchO,
            swatchM = colors.swatchM,
            tintB0 = colors.tintB0,
            tintA = colors.tintA,
            swatchX = colors.swatchX,
            tintU = colors.tintU,
            swatchC = colors.swatchC,
            tintF = colors.tintF,
            tintX0 = colors.tintX0,
            swatchZ = colors.swatchZ,
            tintC = colors.tintC,
            tintY = colors.tintY,
            swatchK = colors.swatchK,
            swatchV = colors.swatchV,
            tintG = colors.tintG,
            swatchA = colors.swatchA,
            swatchF = colors.swatchF,
            swatchY = colors.swatchY,
        )
    }
}
