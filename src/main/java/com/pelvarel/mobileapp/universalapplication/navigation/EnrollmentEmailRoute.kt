/*
 * A serializable singleton without properties, so its identity alone distinguishes it.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object EnrollmentEmailRoute
