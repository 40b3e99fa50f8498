package com.pelvarel.mobileapp.universalapplication.features.storemode.ui
