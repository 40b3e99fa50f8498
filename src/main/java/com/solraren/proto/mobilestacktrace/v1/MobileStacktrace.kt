package com.solraren.proto.mobilestacktrace.v1

/**
 * The mobile stacktrace messages: the crash that CrashWrapped carries with its timestamp. Nothing in the build reads
 * a field of it.
 */
class MobileStacktrace private constructor() {
    class Crash
}
