/*
 * Encrypts values with AES-GCM, using a key looked up by alias in the Android Keystore. The result
 * has the form "<iv>:::<ciphertext>", where each part is a serialized byte array. decrypt sends
 * text containing the separator through decryptText and then deserializes the plaintext. Text
 * without the separator is deserialized directly. On the encrypted path, failures are logged and
 * return null.
 */
package com.pelvarel.mobileapp.core.common

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer

/**
 *   Manage encrypt and decrypt of json content with AES GCM.
 */
class CryptoManager @Inject constructor() {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    private val byteArraySerializer = ByteArraySerializer()

    init {
        // The AndroidKeyStore must be loaded before getKey can be queried.
        keyStore.load(null)
    }

    /**
     * Encrypts value.toString(), so a null value is encrypted as the text "null". Initializing the
     * cipher creates a new IV on each call.
     */
    fun encrypt(value: Any?): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        val ciphertext = cipher.doFinal(value.toString().toByteArray(Charsets.UTF_8))
        return """${SerializationUtils.serialize(cipher.iv, byteArraySerializer)}:::${
            SerializationUtils.serialize(ciphertext, byteArraySerializer)
        }"""
    }

    /**
     * Serializes value before encrypting, so decrypt with the same serializer restores the object.
     */
    fun <T> encryptObject(value: T, serializer: KSerializer<T>): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        val ciphertext = cipher.doFinal(
            SerializationUtils.serialize(value, serializer).toByteArray(
                Charsets.UTF_8
            )
        )
        return """${SerializationUtils.serialize(cipher.iv, byteArraySerializer)}:::${
            SerializationUtils.serialize(ciphertext, byteArraySerializer)
        }"""
    }

    fun <T> decrypt(encryptedData: String, serializer: KSerializer<T>): T? {
        if(!encryptedData.contains(":::")) { // Values without the separator are stored unencrypted
            return SerializationUtils.deserialize(encryptedData, serializer)
        }
        // If decryption fails, this returns null without attempting deserialization.
        val decodeValue = decryptText(encryptedData) ?: return null
        return try {
            SerializationUtils.deserialize(decodeValue, serializer)
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("CryptoManager", message = null, e)
            null
        }
    }

    /**
     * Decrypts "<iv>:::<ciphertext>" back to the text encrypt was given.
     */
    fun decryptText(encryptedData: String): String? {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The first part is the IV (held in keyByte) and the last part is the ciphertext.
        val iv = encryptedData.split(":::")
        val keyByte =
            SerializationUtils.deserialize(
                iv.first(), byteArraySerializer
            )
        val ciphertext =
            SerializationUtils.deserialize(
                iv.last(), byteArraySerializer
            )
        return try {
            // 128 is the GCM tag length in bits. doFinal throws if the tag check fails, for
            // example with a wrong key or altered data.
            cipher.init(
                Cipher.DECRYPT_MODE,
                getSecretKey(),
                GCMParameterSpec(128, keyByte)
            )

            String(cipher.doFinal(ciphertext), Charsets.UTF_8)
        } catch (e: Exception) {
            FlxLog.errorWithThrowable("CryptoManager", message = null, e)
            null
        }
    }

    private fun getSecretKey(): SecretKey? {
        // Returns null if no entry exists under this alias or the entry is not a SecretKey.
        return (keyStore.getKey("PelvarelSecretKey", null) as? SecretKey?)
    }

    companion object
}
