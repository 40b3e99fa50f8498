/*
 * Carries the login flag that picks the preferred store source.
 */
package com.pelvarel.mobileapp.core.domain.preferredStore.usecase

data class GetPreferredStoreUseCaseParams(val isLoggedIn: Boolean)
