// Stand-in for de.adorsys.android:securestoragelibrary, which Maven Central does not serve. Only what the app calls.
// Values are stored for real, AES-GCM encrypted, in the app's private "SecurePreferences" SharedPreferences file
// (the file the app also reads directly). The AES key is kept in a second private preferences file, since the
// host may have no Android keystore.
package de.adorsys.android.securestoragelibrary

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class SecureStorageException(message: String, cause: Throwable? = null) : Exception(message, cause)

object KeystoreTool {
    private const val PREFERENCES = "SecurePreferences"
    private const val KEY_PREFERENCES = "SecureStorageKey"
    private const val KEY_NAME = "aes_key"
    private const val IV_LENGTH = 12

    /** Encrypts [value] and stores it under [key]. */
    @JvmStatic
    fun setValue(context: Context, key: String, value: String) {
        val encrypted = encryptMessage(context, value)
        if (!prefs(context).edit().putString(key, encrypted).commit()) {
            throw SecureStorageException("Could not store the value for $key")
        }
    }

    /** The decrypted value stored under [key], or [defaultValue] when there is none. */
    @JvmStatic
    fun getValue(context: Context, key: String, defaultValue: String?): String? =
        prefs(context).getString(key, null)?.let { decryptMessage(context, it) } ?: defaultValue

    @JvmStatic
    fun removeValue(context: Context, key: String) {
        prefs(context).edit().remove(key).commit()
    }

    @JvmStatic
    fun encryptMessage(context: Context, plainMessage: String): String = try {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(context), GCMParameterSpec(128, iv))
        Base64.encodeToString(iv + cipher.doFinal(plainMessage.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        throw SecureStorageException("Encryption failed", e)
    }

    /** Decrypts a value made by [encryptMessage]; null for a null or empty message. */
    @JvmStatic
    fun decryptMessage(context: Context, encryptedMessage: String?): String? {
        if (encryptedMessage.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(encryptedMessage, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey(context), GCMParameterSpec(128, bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            throw SecureStorageException("Decryption failed", e)
        }
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @Synchronized
    private fun secretKey(context: Context): SecretKey {
        val keyPrefs = context.applicationContext.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        keyPrefs.getString(KEY_NAME, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        keyPrefs.edit().putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }
}
