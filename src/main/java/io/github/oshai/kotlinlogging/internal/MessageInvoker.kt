package io.github.oshai.kotlinlogging.internal
