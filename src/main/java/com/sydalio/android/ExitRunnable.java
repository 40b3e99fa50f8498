/*
 * Logs an end message, then ends the whole process with exit status 0, when run.
 */
package com.sydalio.android;

public class ExitRunnable implements Runnable {

    @Override
    public void run() {
        SydalioLogger.info("ALLiveStream: end <------------- System.exit");
        System.exit(0);
    }
}
