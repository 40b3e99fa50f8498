package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel
