package com.pelvarel.mobileapp.universalapplication.features.flx.state
