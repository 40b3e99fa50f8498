package com.pelvarel.mobileapp.core.data.onboarding.datasource
