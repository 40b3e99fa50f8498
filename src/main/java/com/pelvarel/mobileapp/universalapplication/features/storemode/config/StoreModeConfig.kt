package com.pelvarel.mobileapp.universalapplication.features.storemode.config
