package com.pelvarel.mobileapp.universalapplication.features.filter.utils
