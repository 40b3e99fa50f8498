/*
 * Logger implementation that declares no members of its own.
 */
package com.pelvarel.mobileapp.core.common.logging.loggers

import com.pelvarel.mobileapp.core.common.logging.Logger

class StandardOutPrintLogger: Logger
