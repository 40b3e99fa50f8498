package com.sydalio.android;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Sydalio logging functions.<br>
 * The {@link SydalioLogger} class is a utility class that sends log messages to ADB
 * Similar to the Android @link Log class, a static Class is used, so you can call it from different code sections.
 */
public class SydalioLogger {

	/**
	 * The Log levels
	 */
	public enum LogLevel{
		/**
		 * The order runs VERBOSE to ASSERT like android.util.Log, but ordinals 0–5 do not equal
		 * the Log values 2–7, so the two cannot be swapped.
		 */
		VERBOSE,
		DEBUG,
		INFO,
		WARN,
		ERROR,
		ASSERT
	}

	/**
	 * Use this to actualize log level
	 */
	public int logLevel = android.util.Log.INFO;

    /**
     * Maximum number of log entries to submit upon reporting an error
     */
    private static final int MAX_LOG_ENTRY_COUNT = 100;

    /**
     * List of pending log entries.
     */
    public final ArrayList<DeviceLogEntry> logEntries = new ArrayList<DeviceLogEntry>();

    public boolean loggingPaused = false;

    public static SydalioLogger instance;
    public final EventQueue errorReporter = new EventQueue();

    /**
     * Lazy singleton. It is synchronized so that concurrent first calls create only one instance,
     * which all static logging methods share.
     */
    public static synchronized SydalioLogger getInstance(){
    	if(instance == null){
			instance = new SydalioLogger();
		}
    	return instance;
    }
    
	/**
	 * Send a {@link LogLevel# DEBUG} log message.
	 * @param format String to be formated. Uses the same as{@link String#format(java.util.Locale, String, Object...)}
	 * @param args Arguments referenced by the format specifiers in the format string. If there are more arguments than format specifiers, the extra arguments are ignored. The number of arguments is variable and may be zero. The maximum number of arguments is limited by the maximum dimension of a Java array as defined by <a href="http://docs.oracle.com/javase/specs/vms/se7/html/index.html">The Java&trade; Virtual Machine Specification</a>
	 */
	static public void debug(String format, Object... args){
		// android.util.Log constants grow with severity, so a message passes when its level is at
		// or above the configured logLevel.
		if(getInstance().logLevel <= android.util.Log.DEBUG) {
			try {
				// A format that throws here skips the entry and goes to the catch, which only
				// prints the raw format and args.
				String.format(Locale.US, format, args);
				getInstance().addLogEntry(LogLevel.DEBUG, String.format(Locale.US, format, args));
			} catch (Exception e) {
				Console.logError("Error formatting log message: " + format + ", with params: " + Arrays.toString(args));
				e.toString();
			}
		}
	}

	static public void error(ErrorCode code, Exception when, String format, Object... args){
		getInstance().reportError(code, when, format, args);
	}


    /**
     * Static and off by default. When true, logError and reportError also print full stack traces.
     */
    public static boolean printStackTraces = false;
	/**
	 * Send a {@link LogLevel# ERROR} log message.
	 * @param format String to be formated. Uses the same as{@link String#format(java.util.Locale, String, Object...)}
	 * @param args Arguments referenced by the format specifiers in the format string. If there are more arguments than format specifiers, the extra arguments are ignored. The number of arguments is variable and may be zero. The maximum number of arguments is limited by the maximum dimension of a Java array as defined by <a href="http://docs.oracle.com/javase/specs/vms/se7/html/index.html">The Java&trade; Virtual Machine Specification</a>
	 */
	static public void logError(String format, Object... args){
		if(getInstance().logLevel <= android.util.Log.ERROR){

			try {
                // Errors always reach the console as well as the entry buffer, unlike debug, which
                // only buffers.
                Console.logError(String.format(Locale.US, format, args));
				getInstance().addLogEntry(LogLevel.ERROR, String.format(Locale.US, format, args));
			}
			catch (Exception e){
				Console.logError("Error formatting log message: " + format + ", with params: " + Arrays.toString(args));
				e.toString();
			} finally {
				// This runs in finally, so Exception arguments still get their traces printed when
				// formatting failed.
				if(printStackTraces) {
					for (Object o : args) {
						if (o instanceof Exception) {
                            StringWriter errors = new StringWriter();
                            ((Exception) o).printStackTrace(new PrintWriter(errors));
                            Console.logError(errors.toString());
						}
					}
				}
			}
		}
	}
	/**
	 * Send an {@link LogLevel# INFO} log message.
	 * @param format String to be formatted. Uses the same as{@link String#format(java.util.Locale, String, Object...)}
	 * @param args Arguments referenced by the format specifiers in the format string. If there are more arguments than format specifiers, the extra arguments are ignored. The number of arguments is variable and may be zero. The maximum number of arguments is limited by the maximum dimension of a Java array as defined by <a href="http://docs.oracle.com/javase/specs/vms/se7/html/index.html">The Java&trade; Virtual Machine Specification</a>
	 */
	static public void info(String format, Object... args){
		if(getInstance().logLevel <= android.util.Log.INFO) {
			try {
				String msg = String.format(Locale.US, format, args);
				// The stdout branch imitates the logcat "I/Sydalio:" prefix. Otherwise the
				// message goes through LogInstrumentation under the tag Sydalio.
				if(Console.printToStdout)
					System.out.println("I/Sydalio: " + msg);
				else
					LogInstrumentation.i("Sydalio", msg);
				getInstance().addLogEntry(LogLevel.INFO, String.format(Locale.US, format, args));
			} catch (Exception e) {
				Console.logError("Error formatting log message: " + format + ", with params: " + Arrays.toString(args));
				e.toString();
			}
		}
	}
	/**
	 * Send a {@link LogLevel# VERBOSE} log message.
	 * @param format String to be formated. Uses the same as{@link String#format(java.util.Locale, String, Object...)}
	 * @param args Arguments referenced by the format specifiers in the format string. If there are more arguments than format specifiers, the extra arguments are ignored. The number of arguments is variable and may be zero. The maximum number of arguments is limited by the maximum dimension of a Java array as defined by <a href="http://docs.oracle.com/javase/specs/vms/se7/html/index.html">The Java&trade; Virtual Machine Specification</a>
	 */
	static public void verbose(String format, Object... args){
		if(getInstance().logLevel <= android.util.Log.VERBOSE) {
			try {
				String msg = String.format(Locale.US, format, args);
				if(Console.printToStdout)
					System.out.println("V/Sydalio: " + msg);
				else
					LogInstrumentation.v("Sydalio", msg);
				getInstance().addLogEntry(LogLevel.VERBOSE, String.format(Locale.US, format, args));
			} catch (Exception e) {
				Console.logError("Error formatting log message: " + format + ", with params: " + Arrays.toString(args));
				e.toString();
			}
		}
	}
	/**
	 * Send a {@link LogLevel# WARN} log message.
	 * @param format String to be formated. Uses the same as{@link String#format(java.util.Locale, String, Object...)}
	 * @param args Arguments referenced by the format specifiers in the format string. If there are more arguments than format specifiers, the extra arguments are ignored. The number of arguments is variable and may be zero. The maximum number of arguments is limited by the maximum dimension of a Java array as defined by <a href="http://docs.oracle.com/javase/specs/vms/se7/html/index.html">The Java&trade; Virtual Machine Specification</a>
	 */
	static public void warn(String format, Object... args){
		if(getInstance().logLevel <= android.util.Log.WARN) {
			try {
				String msg = String.format(Locale.US, format, args);
				if(Console.printToStdout)
					System.out.println("W/Sydalio: " + msg);
				else
					LogInstrumentation.w("Sydalio", msg);
				getInstance().addLogEntry(LogLevel.WARN, String.format(Locale.US, format, args));
			} catch (Exception e) {
				Console.logError("Error formatting log message: " + format + ", with params: " + Arrays.toString(args));
				e.toString();
			}
		}
	}

	/**
	 * Used to Set the minimum LogLevel to receive log calls
	 * @param level should be one of {@link android.util.Log# VERBOSE}, {@link android.util.Log# DEBUG}, {@link android.util.Log# INFO}, {@link android.util.Log# WARN}, {@link android.util.Log# ERROR} or {@link android.util.Log# ASSERT}. android.util.Log.INFO is the default.
	 */
	public final void setLogLevel(int level){
		// Relies on the Log constants running without gaps from VERBOSE to ASSERT. Out-of-range
		// values leave logLevel unchanged. With the level at ASSERT, this error message is itself
		// filtered out.
		if(level >= android.util.Log.VERBOSE && level <= android.util.Log.ASSERT) {
			logLevel = level;
			return;
		}
		logError("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", level);
	}

	/**
	 * Builds one error record from the message, the exception, a UTC timestamp and the current log
	 * buffer, then queues it for reporting.
	 */
	public final void reportError(ErrorCode code, Exception when, String format, Object... args) {
		// A null cause is replaced by a new Exception, so the record always has a stack trace,
		// taken at this call.
		final Exception exception = when != null ? when : new Exception();
        final String deviceInfo = ALDeviceUtil.currentLocaleTag;
        final LogUtils.LogEntry error = new LogUtils.LogEntry(
                code,
                String.format(Locale.US, format, args),
                exception,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.UK) {{
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    setTimeZone(timeZone);
                }}.format(new Date()),
                getInstance().logEntries
        );

        // Code and format are joined, so args still fill the format's specifiers. This also adds
        // an ERROR entry to logEntries.
        logError("Error code " + code.toString() + ": " + format, args);
        if(printStackTraces) {
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            Console.logError(errors.toString());
        }
        errorReporter.enqueue(error);
	}

    public final void addLogEntry(LogLevel level, String msg) {
        // Bounded buffer: at 100 entries the oldest is dropped before adding, so the size never
        // exceeds MAX_LOG_ENTRY_COUNT.
        synchronized (logEntries) {
            DeviceLogEntry entry = new DeviceLogEntry(level, msg);
            if (logEntries.size() >= MAX_LOG_ENTRY_COUNT) {
                logEntries.remove(0);
            }

            logEntries.add(entry);
        }
    }

    /**
     * Case-insensitive, and accepts a single letter or the full name. Both "warn" and "warning"
     * map to WARN. Null input throws NullPointerException.
     */
    public final void setLogLevelByName(String logLevel) {
        if (logLevel.compareToIgnoreCase("v") == 0 || logLevel.compareToIgnoreCase("verbose") == 0) {
            setLogLevel(android.util.Log.VERBOSE);
        }
        else if (logLevel.compareToIgnoreCase("d") == 0 || logLevel.compareToIgnoreCase("debug") == 0) {
            setLogLevel(android.util.Log.DEBUG);
        }
        else if (logLevel.compareToIgnoreCase("i") == 0 || logLevel.compareToIgnoreCase("info") == 0) {
            setLogLevel(android.util.Log.INFO);
        }
        else if (logLevel.compareToIgnoreCase("w") == 0 || logLevel.compareToIgnoreCase("warning") == 0 || logLevel.compareToIgnoreCase("warn") == 0) {
            setLogLevel(android.util.Log.WARN);
        }
        else if (logLevel.compareToIgnoreCase("e") == 0 || logLevel.compareToIgnoreCase("error") == 0) {
            setLogLevel(android.util.Log.ERROR);
        }
        else if (logLevel.compareToIgnoreCase("a") == 0 || logLevel.compareToIgnoreCase("assert") == 0) {
            setLogLevel(android.util.Log.ASSERT);
        }
        else {
            logError("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", logLevel);
        }
    }
}
