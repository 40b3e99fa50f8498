package com.sydalio.android;

/**
 * MissingFileException indicates that a required file could not be found.
 *
 */
public class MissingFileException extends BaseException {

    /**
     * Example: (2, "settings") gives "Error 2 - Could not find settings file!".
     */
    public MissingFileException(int errCode, String fileName) {
        super(String.format("Error %d - Could not find %s file!", errCode, fileName));
    }
}
