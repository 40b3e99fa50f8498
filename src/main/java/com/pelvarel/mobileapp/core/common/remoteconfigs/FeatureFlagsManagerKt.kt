package com.pelvarel.mobileapp.core.common.remoteconfigs
