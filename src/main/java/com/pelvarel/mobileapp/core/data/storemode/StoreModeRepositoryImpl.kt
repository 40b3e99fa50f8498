package com.pelvarel.mobileapp.core.data.storemode
