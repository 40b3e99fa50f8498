/*
 * Provides a static builder that makes MainViewModelParams from the same six inputs as
 * ViewModelParamsModule.provideMainViewModelParams, without needing a module instance.
 */
package com.pelvarel.mobileapp.universalapplication.common.di

import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.data.session.repository.SessionManagerImpl
import com.pelvarel.mobileapp.core.domain.checkout.GetPaymentMethodsInfoUseCase
import com.pelvarel.mobileapp.core.domain.logout.LogoutUseCase
import com.pelvarel.mobileapp.core.domain.shop.usecase.ShopLandingContentDataUseCase
import com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
import com.pelvarel.mobileapp.universalapplication.config.country.RegionLanguageManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ViewModelParamsModule_ProvideMainViewModelParamsFactory : Factory<MainViewModelParams> {
    override fun get(): MainViewModelParams {
        throw NullPointerException()
    }

    public companion object {
        @JvmStatic
        public fun provideMainViewModelParams(
            shopLandingContentDataUseCase: ShopLandingContentDataUseCase,
            getPaymentMethodsInfoUseCase: GetPaymentMethodsInfoUseCase,
            dataStoreUtility: DataStoreUtility,
            sessionManager: SessionManagerImpl,
            logoutUseCase: LogoutUseCase,
            regionLanguageManager: RegionLanguageManager,
        ): MainViewModelParams = MainViewModelParams(shopLandingContentDataUseCase,
            getPaymentMethodsInfoUseCase,
            dataStoreUtility,
            sessionManager,
            logoutUseCase,
            regionLanguageManager)
    }
}
