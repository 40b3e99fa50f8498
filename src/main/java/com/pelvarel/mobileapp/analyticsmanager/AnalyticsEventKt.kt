package com.pelvarel.mobileapp.analyticsmanager
