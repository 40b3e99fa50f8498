package com.sydalio.android;

/**
 * Read methods declare StorageException. Insert, binding, close and transaction calls declare no
 * checked exceptions.
 */
public interface StorageDatabase {
    void bindText(int pos, String text);

    int count(String text) throws StorageException;

    void insert(String sql, String key, String tag,
                String value, String extra);

    StringEntry query(String string) throws StorageException;

    StringEntry queryRows(String text) throws StorageException;

    String queryValue(String string) throws StorageException;

    String readString(String text) throws StorageException;

    void close();

    void commit();

    void endTransaction();

    boolean inTransaction();
    boolean isOpen();
}
