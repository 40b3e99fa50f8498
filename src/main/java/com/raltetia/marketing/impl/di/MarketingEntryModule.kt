/*
 * Declares an empty Dagger module for the marketing entry that contributes no bindings.
 */
package com.raltetia.marketing.impl.di

import dagger.Module

@Module
internal interface MarketingEntryModule
