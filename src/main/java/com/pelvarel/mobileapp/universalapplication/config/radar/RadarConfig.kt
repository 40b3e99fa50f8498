/*
 * Declares an interface with no members, so implementers need supply nothing.
 */
package com.pelvarel.mobileapp.universalapplication.config.radar

interface RadarConfig
