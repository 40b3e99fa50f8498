package com.pelvarel.mobileapp.core.data.logout.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class LogoutModule
