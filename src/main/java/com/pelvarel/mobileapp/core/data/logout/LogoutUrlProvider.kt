/*
 * Declares an empty LogoutUrlProvider class with no members.
 */
package com.pelvarel.mobileapp.core.data.logout

class LogoutUrlProvider
