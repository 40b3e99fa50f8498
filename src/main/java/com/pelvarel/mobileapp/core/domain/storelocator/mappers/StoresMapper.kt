package com.pelvarel.mobileapp.core.domain.storelocator.mappers
