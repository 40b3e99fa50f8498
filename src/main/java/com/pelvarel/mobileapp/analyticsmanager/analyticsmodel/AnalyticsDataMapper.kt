/*
 * Builds an AnalyticsDataModel for one page view from the session state, account data, build
 * config and country currency. For a logged-in session the account comes first from the stored
 * user info and, failing that, from the account use case. A logged-out session skips both lookups.
 * Missing account fields fall back to defaults, and the caller's impression reports pass straight
 * through as the campaigns.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.monetate.config.MonetateInjectableConfig
import com.pelvarel.mobileapp.core.data.monetate.model.ImpressionReporting
import com.pelvarel.mobileapp.core.data.monetate.utils.isMonetateEnabled
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AnalyticsDataMapper @Inject constructor(
    private val accountInfoUseCase: AccountInfoUseCase,
    private val sessionDataManager: SessionDataManager,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val buildConfigValues: BuildConfigValues,
    private val featureFlagsManager: FeatureFlagsManager,
    private val monetateInjectableConfig: MonetateInjectableConfig,
    private val countryRepository: CountryRepository
) {

    /**
     * Takes only the first value the flow emits. Any Exception is logged under TAG and turned into
     * null, so a failed lookup leaves the user fields at their defaults instead of failing the
     * build.
     */
    private suspend fun fetchAccountInfo(accountInfoUseCase: AccountInfoUseCase): Account? {
        return try {
            accountInfoUseCase.run(None).first()
        } catch (e: Exception) {
            FlxLog.errorWithThrowable(TAG, e.message, e)
            null
        }
    }

    /**
     * Parses the stored user info string into an Account. A null or empty string gives null, which
     * sends createAnalyticsDataModel on to fetchAccountInfo.
     */
    private suspend fun getUserInfo(): Account? {
        val userInfoString = getUserInfoUseCase.run(None).first()
        if (!userInfoString.isNullOrEmpty()) {
            return SerializationUtils.deserialize(userInfoString, Account.serializer())
        }
        return null
    }

    private suspend fun isLogged(sessionDataManager: SessionDataManager): Boolean {
        return sessionDataManager.isLoggedIn()
    }

    suspend fun createAnalyticsDataModel(
        pageName: String,
        pageType: String,
        impressionReporting: List<ImpressionReporting> = arrayListOf()
    ): AnalyticsDataModel {

        // Stays null for a logged-out session, so age and the customer id become empty and
        // language becomes en.
        var accountData: Account? = null
        if (isLogged(sessionDataManager)) {
            accountData = getUserInfo()

            if (accountData == null) {
                accountData = fetchAccountInfo(accountInfoUseCase)
            }
        }

        val user = User(
            age = accountData?.age?.years ?: "",
            language = accountData?.preferredLanguage ?: "en",
            loggedIn = isLogged(sessionDataManager)
        )
        // Only the page type is lowercased: for example, Product Detail becomes product detail,
        // while the page name is kept as given.
        val page = Page(pageName, pageType.lowercase())
        val currency = countryRepository.getCurrency()
        val bannerKey = buildConfigValues.bannerId
        val cCoreCustomerId = accountData?.cCoreCustomerId ?: ""
        // The result is not used; mode and environment are always fixed values.
        isMonetateEnabled(monetateInjectableConfig, featureFlagsManager)

        return AnalyticsDataModel(
            currency = currency,
            bannerKey = bannerKey,
            user = user,
            page = page,
            cCoreCustomerId = cCoreCustomerId,
            mode = "standard",
            monetateEnvironment = "prod",
            monetateCampaigns = impressionReporting
        )

    }

    companion object {
        private const val TAG = "AnalyticsDataMapper"
    }
}
