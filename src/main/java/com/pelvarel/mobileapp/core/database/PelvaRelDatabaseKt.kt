package com.pelvarel.mobileapp.core.database
