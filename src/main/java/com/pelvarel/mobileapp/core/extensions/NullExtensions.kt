package com.pelvarel.mobileapp.core.extensions

/** The value, or false for null. */
fun Boolean?.nullSafe(): Boolean = this ?: false

@JvmName("nullSafeOf")
fun nullSafe(value: Boolean?): Boolean = value.nullSafe()

/** The value, or 0 for null. */
fun Int?.checkForNull(): Int = this ?: 0

@JvmName("checkForNullOf")
fun checkForNull(value: Int?): Int = value.checkForNull()
