package org.dalvenor

/**
 * The SDK's coordinator of the protected hosts, which NorvoMexImpl keeps; no file calls a member of it,
 * the hosts themselves are in NorvoMexImpl.queue.
 */
class HostManager
