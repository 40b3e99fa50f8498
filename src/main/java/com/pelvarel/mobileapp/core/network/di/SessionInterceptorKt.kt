package com.pelvarel.mobileapp.core.network.di
