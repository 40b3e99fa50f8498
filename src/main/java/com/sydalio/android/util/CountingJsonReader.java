package com.sydalio.android.util;

import android.util.JsonReader;

import java.io.Closeable;
import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A streaming JSON reader over {@link JsonReader} that also counts the characters it has read
 * ({@link #contentLength}).
 */
public class CountingJsonReader implements Closeable {

    /** Characters read from the source so far. */
    public long contentLength;

    private final JsonReader reader;

    public CountingJsonReader(Reader source) {
        this.reader = new JsonReader(new FilterReader(source) {
            @Override
            public int read() throws IOException {
                int c = super.read();
                if (c >= 0) {
                    contentLength++;
                }
                return c;
            }

            @Override
            public int read(char[] buffer, int offset, int count) throws IOException {
                int n = super.read(buffer, offset, count);
                if (n > 0) {
                    contentLength += n;
                }
                return n;
            }
        });
    }

    /** Consumes the given structural token; fails if the next token is another one. */
    public void expect(JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_OBJECT:
                reader.beginObject();
                break;
            case END_OBJECT:
                reader.endObject();
                break;
            case BEGIN_ARRAY:
                reader.beginArray();
                break;
            case END_ARRAY:
                reader.endArray();
                break;
        }
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
