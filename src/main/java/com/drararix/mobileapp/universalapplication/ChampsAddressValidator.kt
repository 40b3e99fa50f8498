/*
 * Relies wholly on AddressValidator's inherited members and declares none itself.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.AddressValidator

class ChampsAddressValidator : AddressValidator
