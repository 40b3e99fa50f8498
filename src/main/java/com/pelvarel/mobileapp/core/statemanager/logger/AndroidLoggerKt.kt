package com.pelvarel.mobileapp.core.statemanager.logger

/**
 * Creates the default logger; the tag is not used by it.
 */
fun AndroidLogger(tag: String): Logger = AndroidLogger()
