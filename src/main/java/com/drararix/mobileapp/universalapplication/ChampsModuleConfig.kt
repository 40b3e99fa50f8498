/*
 * A Hilt module in the singleton component that binds HelpAndContactUrls and StateRegionUtils to
 * concrete implementations. Neither provider method is scoped. Hilt therefore calls it again, and
 * builds a new instance, for each injection.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.StateRegionUtilsImpl
import com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls
import com.pelvarel.mobileapp.universalapplication.common.StateRegionUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ChampsModuleConfig {

    @Provides
    fun provideHelpAndContactUrls(): HelpAndContactUrls = ChampsHelpAndContactImpl()

    @Provides
    fun provideStateRegionUtils(): StateRegionUtils = StateRegionUtilsImpl()
}
