/*
 * Declares no members, so all LocationPermissionStringConfig behaviour comes from the interface.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.LocationPermissionStringConfig

class ChampsLocationPermissionStringConfig : LocationPermissionStringConfig
