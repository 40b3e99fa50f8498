package com.drararix.mobileapp.universalapplication

import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.designsystem.theme.FLColors
import com.pelvarel.mobileapp.core.designsystem.theme.black
import com.pelvarel.mobileapp.core.designsystem.theme.coolGray
import com.pelvarel.mobileapp.core.designsystem.theme.crimson
import com.pelvarel.mobileapp.core.designsystem.theme.dustyRose
import com.pelvarel.mobileapp.core.designsystem.theme.deepBlue
import com.pelvarel.mobileapp.core.designsystem.theme.forest
import com.pelvarel.mobileapp.core.designsystem.theme.ivory
import com.pelvarel.mobileapp.core.designsystem.theme.lightGray
import com.pelvarel.mobileapp.core.designsystem.theme.mauve
import com.pelvarel.mobileapp.core.designsystem.theme.midGray
import com.pelvarel.mobileapp.core.designsystem.theme.navy
import com.pelvarel.mobileapp.core.designsystem.theme.sage
import com.pelvarel.mobileapp.core.designsystem.theme.sand
import com.pelvarel.mobileapp.core.designsystem.theme.silver
import com.pelvarel.mobileapp.core.designsystem.theme.silverGray
import com.pelvarel.mobileapp.core.designsystem.theme.slate
import com.pelvarel.mobileapp.core.designsystem.theme.steel
import com.pelvarel.mobileapp.core.designsystem.theme.taupe
import com.pelvarel.mobileapp.core.designsystem.theme.teal

// Many entries reuse an earlier entry of this scheme instead of a palette color.
object ChampFLDark : FLColors {
    /**
     * Object properties initialize in declaration order, so every alias below names an entry
     * declared above it; moving an alias above its source would read that source before it is set.
     */
    override val swatchZColor: Color = black
    override val tintR: Color = coolGray
    override val tintDColor: Color = tintR
    override val tintH0: Color = teal
    override val swatchR: Color = crimson
    override val tintZ0: Color = silver
    override val swatchE: Color = ivory
    override val swatchE0: Color = forest
    override val swatchM: Color = deepBlue
    override val tintI0: Color = lightGray
    override val swatchK: Color = sage
    override val tintJColor: Color = navy
    /**
     * Editing swatchZColor also changes tintD0, swatchN, tintG, swatchB, tintU and tintC0, which
     * all resolve to it.
     */
    override val tintD0: Color = swatchZColor
    override val tintR0: Color = tintJColor
    override val swatchG0: Color = tintDColor
    override val swatchN: Color = tintD0
    override val tintL0: Color = tintR0
    override val tintT0: Color = midGray
    override val swatchC0: Color = tintZ0
    override val tintU0: Color = swatchM
    override val tintG: Color = swatchN
    override val tintQColor: Color = tintL0
    override val tintLColor: Color = tintQColor
    /**
     * tintW ends a chain of aliases, tintW to tintLColor to tintQColor to tintL0 to tintR0 to
     * tintJColor, which is navy, so changing tintJColor also changes tintF0 and swatchI.
     */
    override val tintW: Color = tintLColor
    override val swatchB: Color = tintG
    override val tintU: Color = swatchB
    override val swatchDColor: Color = swatchE0
    override val tintF0: Color = tintW
    override val tintC0: Color = tintU
    override val tintY0: Color = swatchG0
    override val swatchD0: Color = tintY0
    override val swatchHColor: Color = swatchDColor
    override val tintT: Color = dustyRose
    override val tintPColor: Color = swatchE
    override val swatchL: Color = swatchHColor
    override val tintK0: Color = tintI0
    override val swatchI: Color = tintF0
    override val tintSColor: Color = tintU0
    override val swatchJColor: Color = tintPColor
    override val tintG0: Color = tintSColor
    override val swatchQColor: Color = tintG0
    override val tintQ0: Color = swatchK
    override val swatchT: Color = slate
    override val tintI: Color = tintT0
    override val swatchP: Color = sand
    /**
     * Most entries from here take palette colors again, so they do not follow the first group;
     * tintE0 is the exception, resolving through swatchC0 to tintZ0.
     */
    override val swatchB0: Color = black
    override val swatchOColor: Color = coolGray
    override val tintE0: Color = swatchC0
    override val tintE: Color = silverGray
    override val swatchX: Color = ivory
    override val swatchWColor: Color = silver
    override val tintO0: Color = deepBlue
    override val swatchI0: Color = forest
    override val tintHColor: Color = tintO0
    override val tintJ0: Color = lightGray
    override val tintW0: Color = sage
    override val tintM0: Color = navy
    override val tintS0: Color = tintM0
    override val swatchVColor: Color = tintS0
    override val tintN: Color = teal
    override val swatchSColor: Color = crimson
    override val tintA0: Color = swatchWColor
    override val swatchA0: Color = swatchX
    override val swatchH0: Color = swatchI0
    override val tintV0: Color = swatchSColor
    override val swatchF0: Color = tintA0
    override val tintP0: Color = swatchA0
    override val tintN0: Color = tintJ0
    override val tintB: Color = tintN0
    override val tintO: Color = midGray
    override val tintM: Color = swatchVColor
    override val tintB0: Color = swatchB0
    override val swatchAColor: Color = swatchT
    override val tintXColor: Color = steel
    override val swatchU: Color = taupe
    override val tintCColor: Color = tintB0
    override val tintX0: Color = swatchU
    override val swatchF: Color = swatchAColor
    override val tintZColor: Color = dustyRose
    override val swatchCColor: Color = tintHColor
    override val swatchYColor: Color = tintB
    override val tintK: Color = tintM
    override val tintVColor: Color = tintCColor
    override val swatchG: Color = tintK
    /**
     * tintAColor resolves through swatchG, tintK, tintM, swatchVColor and tintS0 to tintM0, so it
     * follows tintM0 rather than tintJColor, although both start as navy.
     */
    override val tintAColor: Color = swatchG
    override val tintF: Color = mauve
    override val tintY: Color = tintF
}
