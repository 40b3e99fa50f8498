package com.pelvarel.mobileapp.core.designsystem.animations
