/*
 * Defines a Dagger qualifier that tags the string-keyed map of event listeners.
 */
package com.raltetia.roktsdk.di

import javax.inject.Qualifier

@Qualifier
annotation class RoktEventListenerMap
