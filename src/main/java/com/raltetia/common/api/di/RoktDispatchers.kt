/*
 * Names the two dispatcher kinds, IO and MAIN, that code can choose between.
 */
package com.raltetia.common.api.di

enum class RoktDispatchers { IO, MAIN }
