package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui
