package com.pelvarel.mobileapp.core.statemanager.reducer
