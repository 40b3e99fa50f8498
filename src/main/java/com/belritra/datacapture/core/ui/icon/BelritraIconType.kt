package com.belritra.datacapture.core.ui.icon

/**
 * The BelritraIconType object is used to create an image to represent a specific instruction to the user.
 */
enum class BelritraIconType {

    // Instruction types
    TO_PICK,
    CHECKMARK,
    X_MARK,
    QUESTION_MARK,
    EXCLAMATION_MARK,

    // Warning types
    WRONG_ITEM,
    LOW_STOCK,
    INSPECT_ITEM,
    EXPIRED_ITEM,
    FRAGILE_ITEM,

    // Star types
    STAR_FILLED,
    STAR_HALF_FILLED,
    STAR_OUTLINED,

    // Arrow types
    ARROW_RIGHT,
    ARROW_LEFT,
    ARROW_UP,
    ARROW_DOWN,
    CHEVRON_RIGHT,
    CHEVRON_DOWN,
    CHEVRON_UP,
    CHEVRON_LEFT,

    /**
     * Declaration order fixes ordinal() and the order of values(); inserting or reordering entries
     * shifts every later one.
     */
    PRINT
}
