package com.pelvarel.mobileapp.core.common
