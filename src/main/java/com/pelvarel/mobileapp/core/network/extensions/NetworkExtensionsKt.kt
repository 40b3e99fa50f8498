package com.pelvarel.mobileapp.core.network.extensions
