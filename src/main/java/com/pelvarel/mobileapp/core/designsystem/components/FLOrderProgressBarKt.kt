package com.pelvarel.mobileapp.core.designsystem.components
