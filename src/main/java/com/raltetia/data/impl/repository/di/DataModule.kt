/*
 * Dagger module interface that declares no bindings or members.
 */
package com.raltetia.data.impl.repository.di

import dagger.Module

@Module
internal interface DataModule
