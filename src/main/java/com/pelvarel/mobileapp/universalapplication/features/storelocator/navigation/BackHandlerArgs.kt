/*
 * Holds a nullable key, a string payload and a flag for back navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

data class BackHandlerArgs(
    val key:String?,
    val returnArgsStringObjData:String,
    val shouldNavigate:Boolean,
)
