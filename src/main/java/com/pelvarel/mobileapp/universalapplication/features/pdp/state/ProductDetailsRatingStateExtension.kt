package com.pelvarel.mobileapp.universalapplication.features.pdp.state
