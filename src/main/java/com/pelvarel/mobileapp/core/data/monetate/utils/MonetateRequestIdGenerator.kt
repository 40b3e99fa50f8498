/*
 * Declares a generator class that has no members or state.
 */
package com.pelvarel.mobileapp.core.data.monetate.utils

internal class MonetateRequestIdGenerator
