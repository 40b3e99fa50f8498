package com.pelvarel.mobileapp.core.network.di

import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.serializer
import okhttp3.Request

/**
 * Adds the customer headers only for the loyalty endpoint. It does nothing when no account info is
 * stored or decryption yields null.
 */
suspend fun addLoyalityInfoHeader(
    url: String,
    newRequest: Request.Builder,
    accountInfoDao: AccountInfoDao,
    cryptoManager: CryptoManager,
) {
    if (url.contains("/zgw/accounts-experience/v1/accounts/loyalty")) {
        // first() reads the currently stored value once and does not keep observing it. The value
        // is null when no account info exists.
        val ccCoreAndCustomerId = accountInfoDao.observeAccountInfo().first()
        val data = ccCoreAndCustomerId?.let { cryptoManager.decrypt(it, String.serializer()) }
        data?.let {
            // Results are read by position, so index 0 and 1 follow the order of the keys passed
            // here.
            val extractValues = extractJsonValues(it, "customerID", "cCoreCustomerId")
            val customerId = extractValues[0]
            val ccCoreNumber = extractValues[1]
            // Each header is added only when its own key was found, so a missing key skips just
            // that header.
            if (customerId != null) newRequest.addHeader(
                "X-CUSTOMER-NUMBER",
                customerId,
            )
            if (ccCoreNumber != null) newRequest.addHeader(
                "X-CCore-Number",
                ccCoreNumber,
            )
        }
    }
}

suspend fun addRedeemCtId(
    url: String,
    dataStoreUtility: DataStoreUtility,
    newRequest: Request.Builder,
) {
    // Case-insensitive substring match, so any URL containing "cancel" or "redeem" anywhere gets
    // the header.
    if (url.contains("cancel", true) || url.contains("redeem", true)) {
        dataStoreUtility.getSavedValues(PreferencesKeys.ctNumber, false).first()?.let {
            newRequest.addHeader("X-CT-ID", it)
        }
    }
}

suspend fun addReleaseApiHeaders(
    url: String,
    newRequest: Request.Builder,
    accountInfoDao: AccountInfoDao,
    cryptoManager: CryptoManager,
) {
    // Adds the same two headers as the loyalty call, for release and reservation paths. This match
    // is case-sensitive.
    if (url.contains("/apigate/release-calendar") ||
        url.contains("reservations") ||
        url.contains("release-reservation")
    ) {
        val ccCoreAndCustomerId = accountInfoDao.observeAccountInfo().first()
        val data = ccCoreAndCustomerId?.let { cryptoManager.decrypt(it, String.serializer()) }
        data?.let {
            val extractValues = extractJsonValues(it, "customerID", "cCoreCustomerId")
            val customerId = extractValues[0]
            val ccCoreNumber = extractValues[1]
            if (customerId != null) newRequest.addHeader(
                "X-CUSTOMER-NUMBER",
                customerId,
            )
            if (ccCoreNumber != null) newRequest.addHeader(
                "X-CCore-Number",
                ccCoreNumber,
            )
        }
    }
}
