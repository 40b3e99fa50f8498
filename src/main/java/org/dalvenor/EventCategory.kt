package org.dalvenor

/** Phases whose timing is traced. */
enum class EventCategory {
    INITIALISATION,
    INTERROGATION,
}
