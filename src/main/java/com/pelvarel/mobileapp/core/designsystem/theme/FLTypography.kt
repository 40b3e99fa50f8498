package com.pelvarel.mobileapp.core.designsystem.theme

/**
 * A member-less marker, so implementing it requires no code.
 */
interface FLTypography
