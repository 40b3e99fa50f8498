package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.drararix.mobileapp.universalapplication.ChampFeatureConfigProviderImpl
import com.pelvarel.mobileapp.analyticsmanager.solraren.SolraRenDelegate
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.data.checkout.payment.PaymentMethodsInfoResponse
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepository
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.designsystem.common.EnrollmentStringConfig
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetTotalBagCountUseCase
import com.pelvarel.mobileapp.core.domain.fastly.usecase.FastlyConfigUseCase
import com.pelvarel.mobileapp.core.domain.guestuser.usecase.ClearGuestUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchByQueryOnlyUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
import com.pelvarel.mobileapp.core.domain.shop.model.ImageData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.model.MainViewModelParams
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.common.utils.ToggleThemeUtil
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.UserCanceledException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Activity-wide view model of the shop landing content: tabs, bag count, session and sign-in
 * state, payment-method info and recommendations. Most operations live as extensions in
 * MainViewModelExtensionKt.kt and the step files next to it.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    initialState: ShopLandingContentState,
    val mainViewModelParams: MainViewModelParams,
    val userEventParams: UserEventParams,
    val authApi: AuthStateApi,
    val commonData: CommonData,
    val sharedPreferences: SharedPreferences,
    val clearGuestUserInfoUseCase: ClearGuestUserInfoUseCase,
    val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    val getTotalBagCountUseCase: GetTotalBagCountUseCase,
    val monetateRepository: MonetateRepository,
    val fastlyConfigUseCase: FastlyConfigUseCase,
    val solraRenDelegate: SolraRenDelegate,
    val featureFlagsManager: FeatureFlagsManager,
    val promotionManagerProvider: PromotionManagerProvider,
    val releasesUseCase: ReleasesUseCase,
    val releasesRepository: ReleasesRepository,
    val productSearchCoreUseCase: ProductSearchByQueryOnlyUseCase,
    val toggleThemeUtil: ToggleThemeUtil,
    val champFeatureConfigProvider: ChampFeatureConfigProviderImpl,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
) : StateManager<ShopLandingContentState>(initialState), PayPalListener {

    val dataStoreUtility: DataStoreUtility
        get() = mainViewModelParams.dataStoreUtility

    /** The brand's onboarding strings (the splash screen reads its label from them). */
    val enrollmentStringConfig: EnrollmentStringConfig
        get() = champFeatureConfigProvider.enrollmentStringConfig

    /** Set true once the splash animation has played; the system splash stays up until then. */
    val mutableIsLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = mutableIsLoggedIn.asStateFlow()

    /** Monetate recommendations flag ("feature_monetate_product_recommendations"). */
    val mutableLoadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = mutableLoadingFlow.asStateFlow()

    /** Payment methods the server offers (PayPal Pay Later, Clearpay...), from getPaymentMethodsInfo(). */
    var tabCategories: List<PaymentMethodsInfoResponse> = emptyList()
    val paymentMethods: List<PaymentMethodsInfoResponse>
        get() = tabCategories

    /** Sub-category tab data by tab name; initialTabDataCache holds the first-opened tabs. */
    val tabDataCache = LinkedHashMap<String, Pair<ShopSubCategoryData?, ImageData?>>()
    val initialTabDataCache = LinkedHashMap<String, Pair<ShopSubCategoryData?, ImageData?>>()

    init {
        viewModelScope.launch { AuthStateObserver(this@MainViewModel).observe() }
        viewModelScope.launch { LoggedInStatePersister(this@MainViewModel).persist() }
        fetchMonetateFeatureFlag()
        fetchFastlyConfig()
        getPaymentMethodsInfo()
        getTotalItemCount()
    }

    /** Sets the state's deep-link flag (before a deep link is stored for the splash to route). */
    fun setDeeplinkFlag(flag: Boolean) {
        // State is written only when the flag actually changes.
        if (currentState.deeplinkFlag != flag) {
            setState { copy(deeplinkFlag = flag) }
        }
    }

    fun fetchOauthToken() {
        viewModelScope.launch { fetchOauthTokenStep() }
    }

    fun getSessionData() {
        viewModelScope.launch { sessionDataJob(this@MainViewModel) }
    }

    fun checkLoggedIn() {
        viewModelScope.launch { LoggedInStatePersister(this@MainViewModel).persist() }
    }

    /** Keeps the bag badge in step with the server's bag count. */
    fun getTotalItemCount() {
        with(TotalItemCountLauncher(this)) { viewModelScope.collectTotalItemCount() }
    }

    fun setCartCount(count: Int) = setBagCount(count)

    fun loadRecommendations(category: RecommendationCategory, productDetails: ProductDetails? = null) {
        viewModelScope.launch { recommendationsJob(this@MainViewModel, category, productDetails) }
    }

    fun fetchReleasePdpReservationUseCases(reservationId: String) {
        viewModelScope.launch { releasePdpReservationJob(this@MainViewModel, reservationId) }
    }

    fun setShopSubCategoryName(categoryName: String, index: Int) = selectTab(categoryName, index)

    fun getShopSubCategoryName(categoryName: String, defaultIndex: Int): Int =
        getCachedIntValue(categoryName, defaultIndex)

    fun setPaypalCancelled(isCancelled: Boolean) = updatePaypalCancelled(isCancelled)

    fun setPaypalState(isSuccess: Boolean) = updatePaypalState(isSuccess)

    /** The checkout's PayPal tokenization result (the checkout sets this view model as its listener). */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        viewModelScope.onPayPalSuccess(this, payPalAccountNonce)
    }

    override fun onPayPalFailure(error: Exception) {
        if (error is UserCanceledException) setPaypalCancelled(true) else setPaypalError(true)
    }

    /** The floating store-mode button was tapped: recorded as a content click on the store mode route. */
    fun onClickSwipeCard() =
        recordContentClickedEvents(NavDestinations.STOREMODE.route, NavDestinations.STOREMODE.route, null)
}
