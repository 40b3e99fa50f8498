package com.pelvarel.mobileapp.universalapplication.features.payment.state
