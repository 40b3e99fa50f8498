package com.pelvarel.mobileapp.core.statemanager.logger
