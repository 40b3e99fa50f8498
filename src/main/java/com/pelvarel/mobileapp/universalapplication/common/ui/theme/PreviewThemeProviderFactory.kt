package com.pelvarel.mobileapp.universalapplication.common.ui.theme

import com.drararix.mobileapp.universalapplication.ChampsColorsProvider
import com.drararix.mobileapp.universalapplication.ChampsCommonStringConfig
import com.drararix.mobileapp.universalapplication.ChampsTypographyProvider
import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl

/**
 * Supplies the colors, typography, UI config and string config used to theme previews.
 * An implementation is loaded by reflection from the client app.
 */
public interface PreviewThemeProviderFactory {
    /**
     * Each getter supplies one argument of FLTheme in WrapWithPreviewTheme. Implementations need a
     * public no-argument constructor because they are created by reflection.
     */
    public fun getUiConfig(): ChampsUiConfigImpl

    public fun getStringConfig(): ChampsCommonStringConfig

    public fun getColorsProvider(): ChampsColorsProvider

    public fun getTypographyProvider(): ChampsTypographyProvider
}
