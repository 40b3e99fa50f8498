/*
 * Declares an empty internal class that has no members or behavior.
 */
package com.pelvarel.mobileapp.core.data.promotions

internal class MonetateBadgingMockDataSource
