package com.pelvarel.mobileapp.universalapplication.features.appsettings.ui
