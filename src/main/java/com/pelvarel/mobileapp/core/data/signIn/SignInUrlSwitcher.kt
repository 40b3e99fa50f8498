/*
 * Empty class with no members, which SignInModule provides to SignInRepositoryImpl.
 */
package com.pelvarel.mobileapp.core.data.signIn

class SignInUrlSwitcher
