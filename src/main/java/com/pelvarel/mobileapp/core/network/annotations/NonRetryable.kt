/*
 * Runtime-retained marker for functions; it declares no members and does nothing by itself.
 */
package com.pelvarel.mobileapp.core.network.annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NonRetryable
