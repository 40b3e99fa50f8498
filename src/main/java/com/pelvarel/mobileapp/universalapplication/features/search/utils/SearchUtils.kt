package com.pelvarel.mobileapp.universalapplication.features.search.utils
