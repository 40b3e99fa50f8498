package com.pelvarel.mobileapp.core.designsystem.components

/**
 * What a node is read out as when withRoleLabelAndTag replaces its text for screen readers.
 */
enum class SemanticsRoleFlags {
    TEXT,
}
