package com.pelvarel.mobileapp.webservice.utils

import android.content.Context
import com.pelvarel.mobileapp.core.common.CryptoManager

/**
 * Encrypts the values WebServiceSharedPrefManager stores (tokens, session ids) with the app's
 * CryptoManager (AES/GCM under the app's key store key).
 */
object EncryptionUtils {

    private val cryptoManager by lazy { CryptoManager() }

    @Suppress("UNUSED_PARAMETER")
    fun encrypt(context: Context, value: String): String = cryptoManager.encrypt(value)

    /**
     * Null when the text cannot be decrypted (another key, altered or malformed text).
     */
    @Suppress("UNUSED_PARAMETER")
    fun decryptOrNull(context: Context, encrypted: String): String? =
        try {
            cryptoManager.decryptText(encrypted)
        } catch (e: Exception) {
            null
        }
}
