/*
 * Extension functions that read a remote config value as a string, boolean or long. Each one turns
 * any exception into a logged warning and a null result; only the message is logged, since the
 * throwable argument is null.
 */
package com.pelvarel.mobileapp.core.common.remoteconfigs

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

fun FirebaseRemoteConfigValue.asStringOrNull(): String? {
    return try {
        asString()
    } catch (e: Exception) {
        FlxLog.warnWithThrowable("StringExtensions", "asStringOrNull: ${e.message.orEmpty()}", null)
        null
    }
}

fun FirebaseRemoteConfigValue.asBooleanOrNull(): Boolean? {
    return try {
        // The require throws for an empty string, and the catch below turns that into null, so an
        // empty value never reaches asBoolean.
        require(asString().isNotEmpty()) { "Don't consider empty string as boolean" }
        asBoolean()
    } catch (e: Exception) {
        FlxLog.warnWithThrowable("StringExtensions", "asBooleanOrNull: ${e.message.orEmpty()}", null)
        null
    }
}

fun FirebaseRemoteConfigValue.asLongOrNull(): Long? {
    return try {
        asLong()
    } catch (e: Exception) {
        FlxLog.warnWithThrowable("StringExtensions", "asLongOrNull: ${e.message.orEmpty()}", null)
        null
    }
}
