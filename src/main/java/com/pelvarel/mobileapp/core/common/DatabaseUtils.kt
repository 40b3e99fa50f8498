/*
 * Declares a class with no members, constructor parameters or state.
 */
package com.pelvarel.mobileapp.core.common

class DatabaseUtils
