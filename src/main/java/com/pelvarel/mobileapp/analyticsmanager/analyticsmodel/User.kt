/*
 * Immutable user snapshot: age, language, and login state.
 */
package com.pelvarel.mobileapp.analyticsmanager.analyticsmodel

data class User(val age: String?, val language: String?, val loggedIn: Boolean)
