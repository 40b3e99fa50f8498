package com.pelvarel.mobileapp.core.designsystem.extensions
