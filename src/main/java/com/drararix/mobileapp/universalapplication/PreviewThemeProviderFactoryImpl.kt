/*
 * Supplies this brand's UI config, common string config, colors provider and typography provider,
 * creating a new instance on every call. The return types are narrowed to the concrete classes, so
 * code holding this class needs no casts.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.ui.theme.PreviewThemeProviderFactory

class PreviewThemeProviderFactoryImpl : PreviewThemeProviderFactory {

    override fun getUiConfig(): ChampsUiConfigImpl = ChampsUiConfigImpl()

    override fun getStringConfig(): ChampsCommonStringConfig = ChampsCommonStringConfig()

    override fun getColorsProvider(): ChampsColorsProvider = ChampsColorsProvider()

    override fun getTypographyProvider(): ChampsTypographyProvider = ChampsTypographyProvider()

}
