package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state
