package org.dalvenor;

/**
 * A trace's metadata, sent as JSON with the trace: the SDK's priority, the network's bandwidth
 * (Mbit/s, from NetworkCapabilities) and signal strength, how the interrogation went
 * ("validTokenOnLoad", "invalidTokenOnLoad") and how many times the SDK retried it.
 */
public final class Networkreport {
    private final String priority;
    private Integer downstreamSpeed;
    private Integer upstreamSpeed;
    private Integer signalStrength;
    private String interrogationStatus;
    public int mobileSdkRetries;

    public Networkreport(String priority) {
        this.priority = priority;
    }

    public void setDownstreamSpeed(int speed) {
        this.downstreamSpeed = speed;
    }

    public void setUpstreamSpeed(int speed) {
        this.upstreamSpeed = speed;
    }

    public void setSignalStrength(int strength) {
        this.signalStrength = strength;
    }

    public void setInterrogationStatus(String status) {
        this.interrogationStatus = status;
    }
}
