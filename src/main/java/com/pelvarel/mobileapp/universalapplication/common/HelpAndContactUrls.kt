/*
 * An empty marker interface with no members, so any class can implement it.
 */
package com.pelvarel.mobileapp.universalapplication.common

interface HelpAndContactUrls
