/*
 * Keeps string entries and group versions in one SQLite file whose path is given to the
 * constructor. The constructor opens or creates that file, creates the entries and groups tables,
 * and adds the version2 and converted columns to older files. Writes go through two prepared
 * statements that exist only between beginTransaction and endTransaction, so bindText and insert
 * must be called inside that window, and endTransaction commits. Read cursors are closed in
 * finally blocks or try-with-resources. When the file failed to open, database stays null, and
 * each guarded method logs and returns null, -1 or nothing instead of touching SQLite.
 */
package com.sydalio.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Per-language SQLite store with an entries table (key, value, converted) and a groups table
 * (name, version, version2). Methods that need the database log and return null, -1 or nothing
 * when it failed to open; query failures throw SydalioException.
 */
@Instrumented
public class SqliteEntryStore implements StorageDatabase  {

    /**
     * Holds the constructor's path argument, which is the database file that gets opened;
     * inTransaction also puts it in its failure log.
     */
    public final String lang;
    public final boolean useConverted;

    /**
     * Null means not open: the constructor leaves it null when opening fails, close sets it back
     * to null, and most methods check it before anything else.
     */
    public SQLiteDatabase   database;
    /**
     * Compiled in beginTransaction and closed and nulled in endTransaction; bindText uses it, so a
     * call outside a transaction finds it null.
     */
    public SQLiteStatement  insertGroupStatement;
    public SQLiteStatement  insertEntryStatement;

    /**
     * Writes one groups row through the prepared statement, binding name to the first placeholder
     * and groupVersion to version2. INSERT OR REPLACE deletes any row with the same name first, so
     * the old version column becomes NULL and count then reports this version2. A null name is
     * logged and skipped, and an execute failure is only logged, so the caller gets no signal.
     */
    @Override
    public final void bindText(int groupVersion, String name) { // createOrUpdateGroup
        if (database == null) { //database not open
            SydalioLogger.error(ErrorCode._b147, null, "Database not open (createOrUpdateGroup).");
            return;
        }
        if (name == null) { //empty name
            SydalioLogger.error(ErrorCode._b148, null, "Empty name (createOrUpdateGroup).");
            return;
        }

        insertGroupStatement.bindString(1, name);
        insertGroupStatement.bindLong(2, groupVersion);
        try {
            insertGroupStatement.execute();
        } catch (SQLiteException e) { // failed to add group
            SydalioLogger.error(ErrorCode._b149, e, "Failed to add group. Error: %s",
                    e.getLocalizedMessage());
        }
    }

    @Override
    public final boolean isOpen() {
        return database != null;
    }

    /**
     * Sets database to null only after a successful close, so a failed close leaves the store
     * still reporting itself open.
     */
    @Override
    public final void close() {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b141, null, "Database not open (close).");
            return;
        }
        try {
            database.close();
            database = null;
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._b142, e, "Failed to close database. Error: %s",
                    e.getLocalizedMessage());
        }
    }

    /**
     * May return an empty string even if useConverted is true
     */
    @Override
    public final String queryValue(String key) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b151, null, "Database not open (entryValueForKey).");
            return null;
        }
        // Tracks whether a row was found separately from the value, so the return can tell a
        // missing key from a NULL column.
        String           value  = null;
        Cursor           cursor = null;
        boolean hasKey = false;
        try {
            // @KEY is a named SQLite parameter, but rawQuery binds selectionArgs by position, so
            // key fills it and is never spliced into the SQL text.
            String[] selectionArgs = {key};
            cursor = SQLiteInstrumentation.rawQuery(database, "SELECT value, converted " +
                    "FROM entries WHERE key=@KEY", selectionArgs);
            hasKey = cursor.moveToFirst();
            if (hasKey) {
                // With useConverted, an empty or NULL converted column falls back to value; for
                // example, a row (greet, 'Hi %s', NULL) returns 'Hi %s'.
                if (useConverted) {
                    value = cursor.getString(cursor.getColumnIndex("converted"));
                    if (value == null || value.isEmpty()) {
                        value = cursor.getString(cursor.getColumnIndex("value"));
                    }
                } else {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get value for key: " + key + ". Error: " +
                    e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Returns null when no row has the key, and an empty string when the row exists but the
        // chosen column is NULL.
        return hasKey && value == null ? "" : value;
    }

    /**
     * Returns the whole row as a StringEntry, turning a NULL value or converted into an empty
     * string, or null when the key is absent; unlike queryValue, it ignores useConverted.
     */
    @Override
    public final StringEntry query(String key) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b150, null, "Database not open (entryForKey).");
            return null;
        }
        StringEntry      entry  = null;
        Cursor           cursor = null;
        String[]         selectionArgs = { key };
        try {
            cursor = SQLiteInstrumentation.rawQuery(database, "SELECT value,converted FROM entries " +
                    "WHERE key=@KEY", selectionArgs);
            if (cursor.moveToFirst()) {
                String value = "";
                String converted = "";
                int index = cursor.getColumnIndex("value");
                if(!cursor.isNull(index))
                    value = cursor.getString(index);
                index = cursor.getColumnIndex("converted");
                if(!cursor.isNull(index))
                    converted = cursor.getString(index);
                entry = new StringEntry(key, value, converted);
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get entry. Error: " + e.getLocalizedMessage(), e);
        } finally {
            // Close cursor if not closed yet
            if (cursor != null)
                cursor.close();
        }

        return entry;
    }

    /**
     * Starts a transaction and compiles the two insert statements used by bindText and insert.
     * Each step has its own try, so a failure is logged and the later steps still run; a failed
     * compile leaves that statement as it was.
     */
    @Override
    public final void beginTransaction() {
        if(database == null) {
            SydalioLogger.error(ErrorCode._b137a, null, "Database not open (beginWriteTransaction).");
            return;
        }

        try {
            database.beginTransaction();
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._b138a, e, "Failed to begin transaction. Error: %s",
                    e.getLocalizedMessage());
        }

        try {
            // Fills only name and version2, so the version column stays NULL in rows written here.
            insertGroupStatement = database.compileStatement(
                    "INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)");
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._b139a, e, "Could not prepare insertGroupStatement. " +
                    "Error: %s", e.getLocalizedMessage());
        }

        try {
            insertEntryStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES " +
                    "(key, value, converted) VALUES (@KEY, @VALUE, @CONVERTED)");
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._b140a, e, "Could not prepare insertEntryStatement. " +
                    "Error: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Closes the prepared statements before committing; an error while closing is logged and the
     * commit still runs. setTransactionSuccessful always comes before endTransaction, so the
     * transaction is committed rather than rolled back.
     */
    @Override
    public final void endTransaction() {
        if(database == null) {
            SydalioLogger.error(ErrorCode._b143, null, "Database not open (commitWriteTransaction).");
            return;
        }

        try {
            insertEntryStatement.close();
            insertEntryStatement = null;

            insertGroupStatement.close();
            insertGroupStatement = null;
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._b144, e, "Error closing transactions. Error: %s",
                    e.getLocalizedMessage());
        }

        try {
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._b145, e, "Could not COMMIT transaction. Error: %s",
                    e.getLocalizedMessage());
        }
    }

    /**
     * Strips the first CDATA marker pair and recurses while an opening marker remains. For
     * 'a<![CDATA[b]]>c', start is 1 and end is 11, giving 'a' + 'b' + 'c' = 'abc'; 9 and 3 are the
     * lengths of the opening and closing markers.
     */
    public final String removeCdataWrapper(String value) {
        // Multiple CDATA blocks are removed recursively.
        int start = value.indexOf("<![CDATA[");
        int end = value.indexOf("]]>");
        // If either marker is missing, or the first closing marker comes before the opening one
        // ends, substring throws and the input comes back unchanged.
        try {

            String stripped = value.substring(0, start) + value.substring(start + 9, end);
            value = stripped + value.substring(end + 3, value.length());
        } catch (Exception e) {
            // malformed CDATA: return the value unchanged
            return value;
        }
        if (value.contains("<![CDATA["))
            value = removeCdataWrapper(value);

        return value;
    }

    /**
     * Builds the ALTER TABLE text by concatenation, so tableName and columnName must be fixed
     * identifiers; any failure, such as a column that already exists, is logged rather than
     * thrown.
     */
    public final void addColumn(String tableName, String columnName, Boolean isInteger)
    {
        String columnType = isInteger ? "INTEGER" : "TEXT";
        String query = "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType;
        try {
            if (database == null) {
                database.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL(database, query);
            }
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._b159, e, "Failed to create converted column. Error: %s",
                    e.getLocalizedMessage());
        }
    }

    public final Boolean hasColumn(String tableName, String columnName) {
        String query = "PRAGMA table_info(" + tableName + ")";

        try (Cursor cursor = database == null ? database.rawQuery(query, null) : SQLiteInstrumentation.rawQuery(database, query, null)){
            cursor.moveToFirst();
            boolean hasColumn = false;
            do {
                String columnValue = cursor.getString(1);
                if (columnValue.equals(columnName)) {
                    hasColumn = true;
                }
            } while (cursor.moveToNext());

            return hasColumn;
        }
    }

    /**
     * Runs placeholder conversion across the whole entries table. With backslash as the escape
     * character, the LIKE pattern matches any value that contains a literal percent sign, and each
     * such value goes through PlaceholderConverter. A non-empty result is written to converted
     * while value is rewritten unchanged; a null or empty result leaves the row as it is. Any
     * exception stops the scan, is logged with lang and gives false; otherwise the result is true.
     */
    @Override
    public final boolean inTransaction() {
        PlaceholderConverter pc  = new PlaceholderConverter();
            try (Cursor cursor = database == null ? database.rawQuery("SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'", null)
                    : SQLiteInstrumentation.rawQuery(database,"SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\'",null)) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()){
                        // SELECT * puts key at index 0 and value at index 1, following the column
                        // order of the entries table created in the constructor.
                        String key = cursor.getString(0);
                        String value = cursor.getString(1);
                        String converted = pc.convert(value);
                        if(converted != null && converted.length() > 0) {
                            ContentValues values = new ContentValues();
                            values.put("value", value);
                            values.put("converted", converted);
                            String whereClause = "key = ?";
                            String[] whereArgs = {key};

                            if (database == null) {
                                database.update("entries", values, whereClause, whereArgs);
                            } else {
                                SQLiteInstrumentation.update(database, "entries", values, whereClause, whereArgs);
                            }
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._b158a, e, "runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", lang, e.getMessage());
                return false;
            }
            return true;
    }

    /**
     * Uses path both as the database file and as lang. If opening fails, database stays null and
     * the constructor returns early, so no tables are created and each guarded method logs
     * instead.
     */
    public SqliteEntryStore(String path, boolean useConverted) {
        lang = path;
        this.useConverted = useConverted;

        database = null;
        "ALDBSqlite.open( ".concat("false )");
        if(database != null) {
            SydalioLogger.error(ErrorCode._b155, null, "Database already open!");
        } else { // database = null
            try {
                // CREATE_IF_NECESSARY creates a missing file, OPEN_READWRITE allows the writes
                // that follow, and NO_LOCALIZED_COLLATORS skips Android's locale collation setup.
                database = SQLiteDatabase.openDatabase(lang, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
            }
            catch (SQLiteException e) {
                SydalioLogger.error(ErrorCode._b156, e, "Failed to open/create database. Error: %s",
                        e.getLocalizedMessage());
                database = null;
            }
            if(database == null) {
                SydalioLogger.error(ErrorCode._b157, null, "Database not open (open).");
            }
        }

        if(database == null) {
            SydalioLogger.error(ErrorCode._b136, null, "Database is null");
            return;
        }

        // IF NOT EXISTS makes table creation repeatable on every open; a failure is logged and
        // construction continues.
        String query = "CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, converted TEXT)";

        // create entry table
        try {
            if (database == null) {
                database.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL(database, query);
            }
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._b134, e, "Failed to create entries table. Error: %s",
                    e.getLocalizedMessage());
        }

        query = "CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER, version2 INTEGER)";
        // create groups table
        try {
            if (database == null) {
                database.execSQL(query);
            } else {
                SQLiteInstrumentation.execSQL(database, query);
            }
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._b135, e, "Failed to create groups table. Error: %s",
                    e.getLocalizedMessage());
        }

        // add the version2 column to older databases
        if(!hasColumn("groups", "version2"))
            addColumn("groups", "version2", true);

        // The column checks run after table creation because hasColumn reads the table's schema.
        // This one is wrapped so that an exception from hasColumn or addColumn is logged instead
        // of leaving the constructor.
        try {
            if(!hasColumn("entries", "converted")) {
                SydalioLogger.debug("Column %s not exists in %s table", "converted", "entries");
                addColumn("entries", "converted", false);
            }
        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._b135b, e, "Failed to create converted field column. Error: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Returns version2 when it is set and otherwise version: a row (3, NULL) gives 3 and a row (3,
     * 5) gives 5. A missing group, a row with both columns NULL, or an unopened database gives -1.
     * The index checks cover a table that lacks one of the columns.
     */
    @Override
    public final int count(String group) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b153, null, "Database not open (getGroupVersion).");
            return -1;
        }

        int version1 = -1;
        int version2 = -1;
        Cursor cursor = null;
        try {
            cursor = SQLiteInstrumentation.rawQuery(database, "SELECT version, version2 " +
                    "FROM groups WHERE name=@NAME", new String[] { group });
            if (cursor.moveToFirst()) {
                int version1Index = cursor.getColumnIndex("version");
                int version2Index = cursor.getColumnIndex("version2");

                if(version1Index != -1 && !cursor.isNull(version1Index))
                    version1 = cursor.getInt(version1Index);

                if(version2Index != -1 && !cursor.isNull(version2Index))
                    version2 = cursor.getInt(version2Index);
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get group version. Error: " + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return version2 != -1 ? version2 : version1;
    }

    /**
     * CDATA wrappers are stripped from value and converted before the open and key checks. Empty
     * strings are stored as NULL, which queryValue later turns back into an empty string. Each
     * call rebinds all three placeholders, so no binding carries over from the previous row.
     */
    @Override
    public final void insert(String key, String value, String group, String converted, String contentHash) { //createOrUpdateEntry
        if (value != null && value.contains("<![CDATA[")) {
            value = removeCdataWrapper(value);
        }
        if (converted != null && converted.contains("<![CDATA["))
            converted = removeCdataWrapper(converted);

        if (database == null) { //database not open
            SydalioLogger.error(ErrorCode._b136, null, "Database not open (createOrUpdateEntry).");
            return;
        }

        if (key == null) { //empty key
            SydalioLogger.error(ErrorCode._b137, null, "Empty key (createOrUpdateEntry).");
            return;
        }

        insertEntryStatement.bindString(1, key);
        if(value != null && value.length() > 0)
            insertEntryStatement.bindString(2, value);
        else
            insertEntryStatement.bindNull(2);

        if(converted != null && converted.length() > 0)
            insertEntryStatement.bindString(3, converted);
        else
            insertEntryStatement.bindNull(3);

        try {
            insertEntryStatement.execute();
        } catch (SQLiteException e) { // failed to add entry
            SydalioLogger.error(ErrorCode._b146, e, "Failed to add entry. Error: %s",
                    e.getLocalizedMessage());
        }
    }

    /**
     * Only keys starting with GID are looked up; any other key returns null before the database is
     * touched. The result is the matching key itself, not its value.
     */
    @Override
    public final String readString(String key) throws SydalioException { //lastAutoGeneratedKey
        if (!key.startsWith("GID")) return null;

        if (database == null) { //database not open
            SydalioLogger.error(ErrorCode._b152a, null, "Database not open (lastAutoGeneratedKey).");
            return null;
        }
        String value = null;
        Cursor cursor = null;
        // Sorting by length first makes numeric suffixes compare as numbers: for GID9 and GID10,
        // plain text order would pick GID9, but the longer GID10 comes first. The prefix is used
        // as a LIKE pattern, so any % or _ inside it also acts as a wildcard.
        String query = "SELECT `key` FROM entries WHERE `key` LIKE ? " +
                "ORDER BY LENGTH(`key`) DESC, `key` DESC";
        try {
            cursor = SQLiteInstrumentation.rawQuery(database, query, new String[] { key + "%" });
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("key");
                if (index >= 0) {
                    value = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get value. Error: " + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }


    /**
     * Reverse lookup: finds a row whose value equals inputValue exactly and returns its key and
     * value with an empty converted, or null when nothing matches. There is no ORDER BY, so which
     * row is returned among duplicate values is not defined.
     */
    @Override
    public final StringEntry queryRows(String inputValue) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b151c, null, "Database not open (matchingEntryValueForKey).");
            return null;
        }

        StringEntry stringEntry = null;
        Cursor cursor = null;
        String query = "SELECT `key`, value FROM entries WHERE value=@value";

        try {
            String[] selectionArgs = { inputValue };
            cursor = SQLiteInstrumentation.rawQuery(database, query, selectionArgs);

            if (cursor.moveToFirst()) {
                int keyIndex = cursor.getColumnIndex("key");
                int valueIndex = cursor.getColumnIndex("value");

                if (keyIndex >= 0 && valueIndex >= 0) {
                    String key = cursor.getString(keyIndex);
                    String value = cursor.getString(valueIndex);
                    stringEntry = new StringEntry(key, value, "");
                }
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get value for inputValue: " + inputValue + ". Error: " + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return stringEntry;
    }

}
