package com.pelvarel.mobileapp.core.designsystem.common
