package com.sydalio.android;

/**
 * Read methods declare SydalioException. Insert, binding, close and transaction calls declare no
 * checked exceptions.
 */
public interface StorageDatabase {
    void bindText(int pos, String text);

    int count(String text) throws SydalioException;

    void insert(String sql, String key, String tag,
                String value, String extra);

    StringEntry query(String string) throws SydalioException;

    StringEntry queryRows(String text) throws SydalioException;

    String queryValue(String string) throws SydalioException;

    String readString(String text) throws SydalioException;

    void close();

    void beginTransaction();

    void endTransaction();

    boolean inTransaction();
    boolean isOpen();
}
