package com.pelvarel.mobileapp.universalapplication.features.bag.state
