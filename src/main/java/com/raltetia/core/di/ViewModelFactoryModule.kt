/*
 * Empty module interface; including it adds no bindings by itself.
 */
package com.raltetia.core.di

import dagger.Module

@Module
interface ViewModelFactoryModule
