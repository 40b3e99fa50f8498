package com.pelvarel.mobileapp.core.domain.storemode.usecase
