package com.pelvarel.mobileapp.core.database.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty module: it declares no bindings, so nothing is provided through it.
 */
@Module
@InstallIn
class DaoModule
