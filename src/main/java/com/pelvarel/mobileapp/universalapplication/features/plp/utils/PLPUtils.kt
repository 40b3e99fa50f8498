package com.pelvarel.mobileapp.universalapplication.features.plp.utils
