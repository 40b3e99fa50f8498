// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the SDK's document store, one JSON file per
// document under the app's files (ralrelix/<store>/<key>.json). b(key) reads one (null when there is none or it does
// not read), d(value) writes one; f() opens a transaction (b), which holds the store's lock until it is committed
// (b.b(), its staged writes made) or rolled back (b.a(), nothing written). A store's reads and writes wait for another
// thread's open transaction.
package com.ralrelix.sdk.a0;

import android.content.Context;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonReadException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public abstract class o<T> {
    private final File dir;
    private final Class<T> type;
    private final ReentrantLock lock = new ReentrantLock();

    protected o(Context context, String name, Class<T> type) {
        this.dir = new File(context.getFilesDir(), "ralrelix/" + name);
        this.type = type;
    }

    /** The document's key (its uuid). */
    protected abstract String key(T value);

    public T b(String key) {
        if (key == null) {
            return null;
        }
        lock.lock();
        try {
            File file = file(key);
            if (!file.isFile()) {
                return null;
            }
            return new JsonMapper().b.readValue(type, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JsonReadException unreadable) {
            return null;
        } finally {
            lock.unlock();
        }
    }

    public void d(T value) throws IOException {
        lock.lock();
        try {
            write(value);
        } finally {
            lock.unlock();
        }
    }

    public b f() {
        lock.lock();
        return new b(this);
    }

    /** Stages a write in the open transaction. */
    public void b(b transaction, T value) {
        transaction.staged.put(key(value), value);
    }

    private void write(T value) throws IOException {
        String key = key(value);
        if (key == null) {
            throw new IOException("No key to store " + type.getSimpleName() + " under");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File temp = new File(dir, key + ".json.tmp");
        Files.write(temp.toPath(), JsonMapper.toString(value, 0).getBytes(StandardCharsets.UTF_8));
        Files.move(temp.toPath(), file(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private File file(String key) {
        return new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_") + ".json");
    }

    public static final class b {
        private final o<?> store;
        private final Map<String, Object> staged = new LinkedHashMap<>();
        private boolean open = true;

        b(o<?> store) {
            this.store = store;
        }

        /** Rolls back: nothing staged is written. */
        public void a() {
            if (open) {
                open = false;
                staged.clear();
                store.lock.unlock();
            }
        }

        /** Commits: writes what was staged. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void b() throws IOException {
            if (!open) {
                throw new IllegalStateException("Transaction already ended");
            }
            try {
                for (Object value : staged.values()) {
                    ((o) store).write(value);
                }
            } finally {
                open = false;
                staged.clear();
                store.lock.unlock();
            }
        }
    }
}
