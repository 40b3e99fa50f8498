/*
 * Declares an injectable singleton TimeProvider with no members.
 */
package com.raltetia.core.utilities

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class TimeProvider @Inject constructor()
