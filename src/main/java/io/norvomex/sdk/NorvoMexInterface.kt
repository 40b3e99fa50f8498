package io.norvomex.sdk

/** The SDK's internal implementation, as the public entry point holds it. */
interface NorvoMexInterface
