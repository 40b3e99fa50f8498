/*
 * Compares the fixed SDK version 4.0.226 with other version strings and tests it against
 * space-separated constraints.
 */
package com.sydalio.android;

public class VersionChecker {
    public final int compareVersion(String otherVersion) {
        String[] thisParts = "4.0.226".split("\\.");
        String[] otherParts = otherVersion.split("\\.");
        int length = Math.max(thisParts.length, otherParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (thisPart < otherPart) {
                return -1;
            }
            if (thisPart > otherPart) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Every constraint must hold: ">=4.0 <5" is true, because 4.0.226 compares above 4.0 and below
     * 5.
     */
    public final boolean matchesConstraint(String sdkVersion) {
        String[] constraints = sdkVersion.split(" ");
        for (String constraint : constraints) {
            // The two-character operators are tested before > and <, since otherwise ">=" would be
            // read as ">" followed by a version starting with "=".
            if (constraint.startsWith(">=")) {
                String version = constraint.substring(2);
                if (compareVersion(version) < 0) {
                    return false;
                }
            } else if (constraint.startsWith("<=")) {
                String version = constraint.substring(2);
                if (compareVersion(version) > 0) {
                    return false;
                }
            } else if (constraint.startsWith(">")) {
                String version = constraint.substring(1);
                if (compareVersion(version) <= 0) {
                    return false;
                }
            } else if (constraint.startsWith("<")) {
                String version = constraint.substring(1);
                if (compareVersion(version) >= 0) {
                    return false;
                }
            } else if (constraint.startsWith("=")) {
                String version = constraint.substring(1);
                if (compareVersion(version) != 0) {
                    return false;
                }
            } else if (compareVersion(constraint) != 0) {
                return false;
            }
        }
        return true;
    }
}
