/*
 * Declares an empty Dagger module that contributes no bindings to any graph.
 */
package com.raltetia.roktsdk.di

import dagger.Module

@Module
interface NavigationModule
