/*
 * Encrypts strings for payloads. RSA with OAEP padding uses a Base64-encoded X.509 public key and
 * returns Base64 ciphertext. AES in GCM mode uses a given key and returns the random IV alongside
 * the ciphertext. Both return null for empty input or when any step throws.
 */
package org.dalvenor

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Cryptographic operations for payload encryption.
 */
object CryptoUtils {
    /**
     * RSA-OAEP encryption.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun rsaEncrypt(plainText: String, publicKey: String): String? {
        // Empty text or key returns null before any cipher work. A malformed key or a cipher
        // failure also yields null through runCatching.
        if (plainText.isEmpty() || publicKey.isEmpty()) return null

        return runCatching {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey))
            val keyFactory = KeyFactory.getInstance("RSA")
            val key = keyFactory.generatePublic(keySpec)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // The text is encoded as UTF-8, which is Kotlin's default for toByteArray.
            val encrypted = cipher.doFinal(plainText.toByteArray())
            Base64Encoder.toBase64String(encrypted)
        }.getOrNull()
    }

    /**
     * AES-GCM encryption with 12-byte IV.
     */
    fun aesGcmEncrypt(s: String, key: SecretKey): Pair<ByteArray, ByteArray>? {
        if (s.isEmpty()) return null

        // 12-byte IV for GCM
        val iv = ByteArray(12)
        return runCatching {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // A fresh random IV is drawn on every call. It is returned so the caller can supply
            // the same IV for decryption.
            SecureRandom().nextBytes(iv)
            // Uses a 128-bit authentication tag, which doFinal appends to the returned ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val encrypted = cipher.doFinal(s.toByteArray())
            Pair(iv, encrypted)
        }.getOrNull()
    }

}
