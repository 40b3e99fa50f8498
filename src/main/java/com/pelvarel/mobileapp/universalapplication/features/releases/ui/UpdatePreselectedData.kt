package com.pelvarel.mobileapp.universalapplication.features.releases.ui
