package io.norvomex.sdk

import java.io.IOException

/** The SDK was used before its configuration was set up. */
class InitializeException(message: String) : IOException(message)

/** A protected request could not get a token in time. */
class NotReadyException(message: String) : IOException(message)
