// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: a JSON text that is missing or does not
// read as the asked type.
package com.ralrelix.internal.json;

public class JsonReadException extends Exception {
    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
