package com.pelvarel.mobileapp.universalapplication.common.utils
