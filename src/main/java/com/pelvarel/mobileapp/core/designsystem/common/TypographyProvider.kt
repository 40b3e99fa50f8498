/*
 * Supplies a TypographyData instance through a single getter.
 */
package com.pelvarel.mobileapp.core.designsystem.common

import com.pelvarel.mobileapp.core.designsystem.theme.TypographyData

interface TypographyProvider {
    fun getTypography(): TypographyData
}
