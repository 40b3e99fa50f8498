/*
 * Holds the profile screen's state in a StateManager and changes it only through reducers passed
 * to setState. On construction it reads two remote flags into state. fetchAccountInfo loads the
 * account and fills the editable fields, and the change handlers store user input along with
 * validation messages that the caller supplies. updateProfileInfo sends an UpdateAccountRequest
 * and marks success or error. Both network paths set loading when their flow starts and share
 * handleError for failures, but only a failed update is reported to error tracking.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.countriesWithLongMobileNumbers
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.common.normalizeCountryCode
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.domain.account.usecase.UpdateAccountInfoUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.profile.state.withApiError
import com.pelvarel.mobileapp.universalapplication.features.profile.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ProfileViewModel @Inject constructor(
	initialState: ProfileState,
	private val userEventParams: UserEventParams,
	private val updateAccountInfoUseCase: UpdateAccountInfoUseCase,
	private val featureFlagsManager: FeatureFlagsManager,
	private val dataStoreUtility: DataStoreUtility
) : StateManager<ProfileState>(initialState) {

	init {
		// Email and mobile number editing are switched on by remote feature flags
		fun getFlagBoolean(key: String): Boolean{
			// A null or non-Boolean value from the flag manager counts as false, so a missing flag
			// keeps that kind of editing turned off.
			return featureFlagsManager.getFlagValue( defaultValue = false, flagName = key) as? Boolean ?: false
		}
		setState {
			copy(featureFlagEditEmail = getFlagBoolean("feature_edit_email_countries"),
				 featureFlagEditMobileNumber = getFlagBoolean("feature_edit_mobile_number_countries"))
		}
	}

	/**
	 * Failures from the account flow are turned into state by handleError. Because catch absorbs
	 * the exception, the later onCompletion runs on both success and failure and always clears
	 * loading.
	 */
	fun fetchAccountInfo() {
		viewModelScope.launch {
			userEventParams.accountInfoUseCase.buildFlow(None)
				.onStart { setState { withLoading(true) } }
				.catch { throwable ->
					setState(handleError(throwable.toFailure()))
				}
				.onCompletion { setState { withLoading(false) } }
				.collect { account ->
					setState {
						// A fresh load clears any earlier error and resets updateSuccess, so
						// an earlier successful save is not reported again.
						copy(
							failure = null,
							firstName = account.firstName,
							lastName = account.lastName,
							zipCode = account.postalCode,
							mobileNumber = account.phoneNumber,
							email = account.emailAddress,
							account = account,
							updateSuccess = false,
							isApiError = false,
							apiErrorMsg = ""
						)
					}
				}
		}
	}

	/**
	 * The name and zip handlers turn a null error into an empty string and clear isApiError, so
	 * editing a field hides a shown API error.
	 */
	fun onFirstNameChanged(firstName: String, firstNameError: String?) {
		setState { copy(firstName = firstName, firstNameErrorMsg = firstNameError.orEmpty(), isApiError = false) }
	}

	fun onLastNameChanged(lastName: String, lastNameError: String?) {
		setState { copy(lastName = lastName, lastNameErrorMsg = lastNameError.orEmpty(), isApiError = false) }
	}

	/**
	 * A null number, or one longer than the limit, is dropped without changing state, so the field
	 * keeps its last accepted value. For example, with a limit of 10, an 11-digit entry leaves the
	 * earlier 10-digit number in place. Unlike the other handlers, this one stores the error as
	 * given and leaves isApiError unchanged.
	 */
	fun onValidateMobileNumber(mobileNumber: String?, mobileNumberError: String?) {
		viewModelScope.launch {
			// Some countries allow longer mobile numbers
			var countryBasedTextLimit = 10
			// Only the first emitted value of the selected-country preference is read. When no
			// country is stored, "us" is used.
			val userCountry = dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first() ?: "us"
			if (countriesWithLongMobileNumbers.contains(userCountry)) {
				countryBasedTextLimit = 15
			}
			if (mobileNumber != null) {
				if (mobileNumber.length <= countryBasedTextLimit) {
					setState { copy(mobileNumber = mobileNumber, mobileNumberErrorMsg = mobileNumberError) }
				}
			}
		}
	}

	/**
	 * Blocks the calling thread until the preference is read, uses "US" when nothing is stored,
	 * and then passes the value through normalizeCountryCode.
	 */
	fun getCountryCode(): String? {
		val countryCode = runBlocking(EmptyCoroutineContext) {
			dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first() ?: "US"
		}
		return normalizeCountryCode(countryCode)
	}

	fun onZipCodeChanged(zipCode: String?, zipCodeError: String?) {
		setState { copy(zipCode = zipCode, zipCodeErrorMsg = zipCodeError.orEmpty(), isApiError = false) }
	}

	fun resetApiError() {
		setState {
			copy(
				isApiError = false,
				apiErrorMsg = null,
			)
		}
	}

	fun updateProfileInfo(accountRequest: UpdateAccountRequest) {
		viewModelScope.launch {
			updateAccountInfoUseCase.run(accountRequest)
				.onStart { setState { withLoading(true) } }
				.catch {
					// Loading is cleared here because this chain has no onCompletion. On success,
					// the collect reducer below clears it instead.
					setState { withLoading(false) }
					setState(handleError(it.toFailure()))
					// The throwable is converted to a Failure a second time for the tracking
					// event, which is tagged with the account-details source and event names.
					ErrorTrackingUtils.trackErrorEvent(
						params = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
							source = "my_account",
							failure = it.toFailure(),
							event = "Account: Account Details: Profile",
							eventAction = "account"
						),
						userEventParams = userEventParams
					)
				}
				.collect {
					// Setting updateSuccess signals that the save succeeded.
					setState {
						copy(
							isLoading = false,
							failure = null,
							updateSuccess = true,
							isApiError = false,
							apiErrorMsg = ""
						)
					}
				}
		}
	}

	/**
	 * Returns a reducer rather than a new state, so callers can hand it straight to setState. API
	 * failures use the message of their apiError, other failures use their own message or an empty
	 * string, and withApiError keeps the Failure in state in both cases.
	 */
	private fun handleError(error: Failure): (suspend ProfileState.() -> ProfileState) = {
		when (error) {
			is Failure.ApiRequestFailure -> withApiError(error.apiError.message.toString(), error)
			else -> withApiError(error.toFailure().message ?: "", error)
		}
	}
}
