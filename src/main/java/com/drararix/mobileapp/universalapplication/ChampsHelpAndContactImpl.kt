/*
 * Declares no members, so all HelpAndContactUrls behaviour is inherited from the interface.
 */
package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.HelpAndContactUrls

class ChampsHelpAndContactImpl : HelpAndContactUrls
