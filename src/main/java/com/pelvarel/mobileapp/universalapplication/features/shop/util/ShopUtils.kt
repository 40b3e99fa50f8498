package com.pelvarel.mobileapp.universalapplication.features.shop.util
