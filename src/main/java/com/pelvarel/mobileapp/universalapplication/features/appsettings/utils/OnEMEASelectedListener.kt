/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.utils

interface OnEMEASelectedListener
