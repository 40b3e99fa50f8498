/*
 * Declares an interface with no members, so any class can implement it.
 */
package com.pelvarel.mobileapp.core.designsystem.common

interface LocationPermissionStringConfig{
}
