/*
 * Declares an empty Dagger module that MarketingOfferComponent installs, contributing no bindings.
 */
package com.raltetia.marketing.impl.di

import dagger.Module

@Module
internal interface MarketingModule
