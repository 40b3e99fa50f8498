/*
 * Persists keyed text entries, each with a value, a draft and their converted forms, plus named
 * groups with a version number, in one SQLite file. The constructor opens or creates the file and
 * makes sure both tables and the version2, converted and draftconverted columns exist. The query
 * methods read directly from the open database and wrap errors in SydalioException. Writes go
 * through two prepared statements that exist only between beginTransaction and endTransaction, so
 * the order is beginTransaction, any number of insert or bindText calls, then endTransaction to
 * commit. inTransaction fills the converted columns of entries containing '%'.
 */
package com.sydalio.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Objects;

@Instrumented
public class SqliteDraftEntryStore implements StorageDatabase {


    /**
     * Holds the constructor's filePath; in this class it is read only by the
     * placeholder-conversion failure log.
     */
    public final String languageCode;
    /**
     * Read only by queryValue, which then returns converted in place of value when converted is
     * non-empty; query returns both columns regardless.
     */
    public final boolean preferConverted;
    /**
     * Null when opening failed or after a successful close; most methods test it first, log, and
     * return null, -1 or nothing.
     */
    public SQLiteDatabase database;
    /**
     * Compiled by beginTransaction and closed and cleared by endTransaction, so insert and
     * bindText can use them only between those two calls.
     */
    public SQLiteStatement insertEntryStatement, insertGroupStatement;

    /**
     * Open a local database.
     * <p>
     * This will open an existing database or create a new one if needed,
     * together with its tables and missing columns.
     * </p>
     * @param filePath the file path of the database
     * @param preferConverted prefer the converted value over the stored value when reading
     */

    public SqliteDraftEntryStore(String filePath, boolean preferConverted) {
        this.languageCode = filePath;
        this.preferConverted = preferConverted;
        this.database = null;
        String savedata = "ALDBSqlite.open( ";
        String debugsavedata = savedata;
        debugsavedata += "false )";
        if (database != null) {
            SydalioLogger.error(ErrorCode._155, null, "Database already open (open).");
        } else {
            try {
                // CREATE_IF_NECESSARY creates the file when it is absent; NO_LOCALIZED_COLLATORS
                // keeps Android from setting up the locale collator and its metadata table.
                this.database = SQLiteDatabase.openDatabase(filePath, null,
                        SQLiteDatabase.CREATE_IF_NECESSARY
                                | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } catch (SQLiteException e) {
                SydalioLogger.error(ErrorCode._156, e, "Failed to open/create database. Error: %s", e.getLocalizedMessage());
                // A failed open leaves database null, which the next check reports and which makes
                // the schema steps below be skipped.
                this.database = null;
            }
            if (database == null) {
                SydalioLogger.error(ErrorCode._157, null, "Failed to open database.");
            }
        }

        // Each schema step is wrapped on its own, so one failed step still lets the later ones
        // run.
        if (this.database != null) {
            try {
                // key is the primary key, so each key has at most one row and INSERT OR REPLACE
                // swaps the whole row.
                SQLiteInstrumentation.execSQL(database,
                        "CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, converted TEXT, draftconverted TEXT)");
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._134, e, "Failed to create entries table. Error: %s", e.getLocalizedMessage());
            }

            try {
                // name is the primary key, so each group has one row holding its version and
                // version2.
                SQLiteInstrumentation.execSQL(database,
                        "CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER, version2 INTEGER)");
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._135, e, "Failed to create groups table. Error: %s", e.getLocalizedMessage());
            }

            // CREATE TABLE IF NOT EXISTS leaves an existing table's columns untouched, so a table
            // that already existed without these columns gets them only through these checks,
            // which must run after the tables exist.
            if (!hasColumn("groups", "version2"))
                addColumn("groups", "version2", true);

            try {
                if (!hasColumn("entries", "converted")) {
                    SydalioLogger.debug("Column %s not exists in %s table", "converted", "entries");
                    addColumn("entries", "converted", false);
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._135b, e, "Failed to create converted field column. Error: %s", e.getLocalizedMessage());
            }

            try {
                if (!hasColumn("entries", "draftconverted")) {
                    SydalioLogger.debug("Column %s not exists in %s table", "draftconverted", "entries");
                    addColumn("entries", "draftconverted", false);
                }
            } catch (Exception e) {
                SydalioLogger.error(ErrorCode._135c, e, "Failed to create draftconverted field column. Error: %s", e.getLocalizedMessage());
            }
        } else {
            SydalioLogger.error(ErrorCode._136, null, "Database is null");
        }
    }



    /**
     * Check if the database is currently open.
     * @return `True` if the database is open.
     */
    @Override
    public final boolean isOpen() {
        // True after a successful open and until a successful close; it checks only the field.
        return database != null;
    }

    public final Boolean hasColumn(String tblNm, String coln) {
        Boolean hasCol = false;
        String[] selectionArgs = null;
        Cursor cursor = (database == null) ? database.rawQuery("PRAGMA table_info(" + tblNm + ")", selectionArgs) :
                SQLiteInstrumentation.rawQuery(database,"PRAGMA table_info(" + tblNm + ")", selectionArgs);


        try {
            cursor.moveToFirst();
            do {
                // Scans every row and compares case-sensitively, e.g. for groups with columns
                // name, version, version2 and coln "version2" the result is true.
                if (cursor.getString(1).equals(coln)) {
                    hasCol = true;
                }
            } while (cursor.moveToNext());
        } finally {
            // Closed in finally so the cursor is released even when a read throws.
            cursor.close();
        }
        return hasCol;
    }


    public final void addColumn(String tblNm, String coln, Boolean integer) {
        String type = "TEXT";
        String stmt;
        if (integer) {
            type = "INTEGER";
        }
        // integer picks INTEGER, otherwise TEXT, e.g. ("groups", "version2", true) gives "ALTER
        // TABLE groups ADD COLUMN version2 INTEGER".
        stmt = "ALTER TABLE " + tblNm + " ADD COLUMN " + coln + " " + type;

        try {
            if (database == null)
                database.execSQL(stmt);
            else SQLiteInstrumentation.execSQL(database,stmt);
        } catch (Exception e) {
            // Errors are logged and not thrown, so the caller cannot tell whether the column was
            // added.
            SydalioLogger.error(ErrorCode._159,e, "Failed to create converted column. Error: %s", e.getLocalizedMessage());
        }

    }

    /**
     * Close the local database.
     */
    @Override
    public final void close() {
        SQLiteClosable closable = database;
        if (closable == null) {
            SydalioLogger.error(ErrorCode._141, null, "Database not open (close).");
            return;
        }

        try {
            closable.close();
            // The field is cleared only after close succeeds; if close throws, database keeps its
            // handle and isOpen still reports true.
            database = null;
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._142,e, "Failed to close database. Error: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Fetch a value from the local database.
     * @param key Entry key.
     * @return Stored value. ``null`` if none.
     */
    @Override
    public final String queryValue(String key) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._151, null, "Database not open (entryValueForKey).");
            return null;
        }

        String value = null;
        boolean exists = false;
        Cursor cursor = null;

        try {
            // The single named parameter @KEY is bound by position from the args array.
            cursor = (database != null) ? SQLiteInstrumentation.rawQuery(database,
                    "SELECT value, converted FROM entries WHERE key=@KEY",
                    new String[]{key}) :
                    database.rawQuery(
                            "SELECT value, converted FROM entries WHERE key=@KEY",
                            new String[]{key});
            // moveToFirst reports whether a row exists; since key is the primary key there is at
            // most one.
            exists = cursor.moveToFirst();
            if (exists) {
                // Example: converted "x" and value "y" give "x"; converted NULL or "" with value
                // "y" gives "y".
                if (preferConverted) {
                    value = cursor.getString(cursor
                            .getColumnIndex("converted"));
                    if (value == null || value.isEmpty()) {
                        value = cursor.getString(cursor
                                .getColumnIndex("value"));
                    }
                } else {

                    value = cursor.getString(cursor
                            .getColumnIndex("value"));
                }

            }
        } catch (Exception e) {
            // Any query or read error is rethrown with the key in the message, after the finally
            // block has closed the cursor.
            throw new SydalioException("Failed to get value for key: "
                    + key + ". Error: " + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // A row whose chosen column is NULL yields "", so callers can tell a stored but empty
        // entry ("") from a missing key (null).
        if (exists && value == null)
            value = "";
        return value;
    }

    /**
     * Fetch an entry from the local database.
     * @param key Entry key.
     * @return Stored entry. ``null`` if none.
     */

    @Override
    public final StringEntry query(String key) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._150, null, "Database not open (entryForKey).");
            return null;
        }

        StringEntry entry = null;
        Cursor cursor = null;

        try {
            String vlue, draft, src, cntxt;

            cursor = (database != null) ? SQLiteInstrumentation.rawQuery(database,
                    "SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY",
                    new String[]{key}) :
                    database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY",
                            new String[]{key});

            // With no matching row, entry stays null and null is returned.
            if (cursor.moveToFirst()) {

                int valueIndex = cursor.getColumnIndex("value");
                int draftIndex = cursor.getColumnIndex("draft");
                int convertedIndex = cursor.getColumnIndex("converted");
                int draftConvertedIndex = cursor.getColumnIndex("draftconverted");

                // Each NULL column becomes "", so none of the four text fields is null; since
                // insert stores empty text as NULL, an empty field written there reads back as "".
                vlue = !cursor.isNull(valueIndex) ? cursor.getString(valueIndex) : "";
                draft = !cursor.isNull(draftIndex) ? cursor.getString(draftIndex) : "";
                src = !cursor.isNull(convertedIndex) ? cursor.getString(convertedIndex) : "";
                cntxt = !cursor.isNull(draftConvertedIndex) ? cursor.getString(draftConvertedIndex) : "";


                entry = new StringEntry();
                entry.key = key;
                entry.value = vlue;
                // Columns map to fields as draft to notes, converted to source and draftconverted
                // to context; callers must read the entry through these field names.
                entry.notes = draft;
                entry.source =  src;
                entry.context = cntxt;
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get entry. Error: "
                    + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
        }


        Objects.toString((entry != null) ? entry.value + "', '" + entry.notes : entry);
        return entry;

    }

    /**
     * Fetch a group version from the local database.
     * @param name Group name.
     * @return Group version. -1 if none.
     */
    @Override
    public final int count(String name) throws SydalioException {

        if (database == null) {
            SydalioLogger.error(ErrorCode._153, null, "Database not open (getGroupVersion).");
            return -1;
        }

        // -1 marks "not set" for both columns and is also the result when there is no row.
        int version = -1, version2 = -1, tmpC1, tmpC2;

        Cursor cursor = null;
        try {

            cursor = (database != null) ? SQLiteInstrumentation.rawQuery(database,"SELECT version, version2 FROM groups WHERE name=@NAME",
                    new String[]{name}) :
                    database.rawQuery("SELECT version, version2 FROM groups WHERE name=@NAME",
                            new String[]{name});

            if (cursor.moveToFirst()) {
                tmpC1 = cursor.getColumnIndex("version");
                tmpC2 = cursor.getColumnIndex("version2");
                // A column index of -1 or a NULL value leaves the matching version at -1.
                if (tmpC1 != -1 && !cursor.isNull(tmpC1))
                    version = cursor.getInt(tmpC1);
                if (tmpC2 != -1 && !cursor.isNull(tmpC2))
                    version2 = cursor.getInt(tmpC2);
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get group version. Error: "
                    + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        // version2 wins when set. Examples: (version 3, version2 NULL) gives 3; (3, 5) gives 5;
        // both NULL or no row gives -1.
        if (version2 != -1)
            return version2;
        else
            return version;
    }

    /**
     * Create a new group in the local database or update the version of
     * an existing group.
     * @param version Version of the group.
     * @param name Name of the group.
     */
    @Override
    public final void bindText(int version, String name) {
        if (database == null) {
            SydalioLogger.error(ErrorCode._147, null, "Database not open (createOrUpdateGroup).");
            return;
        }

        if (name == null) {
            SydalioLogger.error(ErrorCode._148, null, "Empty name (createOrUpdateGroup).");
            return;
        }

        // insertGroupStatement exists only after beginTransaction; name fills @NAME and version is
        // written to version2.
        insertGroupStatement.bindString(1, name);
        // The statement is INSERT OR REPLACE with only name and version2, so replacing an existing
        // row leaves its version column NULL, and count then returns version2.
        insertGroupStatement.bindLong(2, version);
        try {
            insertGroupStatement.execute();
        } catch (SQLiteException e) {
            // Failures are logged only; the caller gets no signal.
            SydalioLogger.error(ErrorCode._149,e, "Failed to add group. Error: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Find an entry whose value equals the given value.
     */
    @Override
    public final StringEntry queryRows(String inputValue) throws SydalioException {
        if (database == null) {
            SydalioLogger.error(ErrorCode._b151d, null, "Database not open (matchingEntryValueForKey).");
            return null;
        }
        StringEntry stringEntry = null;
        String key, value;
        Cursor cursor = null;
        int keyIndex, valueIndex;

        try {
            // Exact, case-sensitive match on the value column only; the query has no ORDER BY, so
            // when several keys share the value, which one comes first is not fixed.
            cursor = (database != null) ? SQLiteInstrumentation.rawQuery(database,
                    "SELECT `key`, value FROM entries WHERE value=@value",
                    new String[]{inputValue}) :
                    database.rawQuery(
                            "SELECT `key`, value FROM entries WHERE value=@value",
                            new String[]{inputValue});
            if (cursor.moveToFirst()) {
                keyIndex = cursor.getColumnIndex("key");
                valueIndex = cursor.getColumnIndex("value");

                // Both columns must be found before an entry is built; otherwise null is returned.
                if (keyIndex >= 0 && valueIndex >= 0) {
                    key = cursor.getString(keyIndex);
                    value = cursor.getString(valueIndex);

                    stringEntry = new StringEntry(key, value, "");
                }
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get value for inputValue: "
                    + inputValue + ". Error: " + e.getLocalizedMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return stringEntry;
    }

    /**
     * Return the longest, then highest, key starting with the given GID prefix.
     */
    @Override
    public final String readString(String gid) throws SydalioException {
        // gid must be non-null; a gid not starting with "GID" returns null without touching the
        // database.
        if (!gid.startsWith("GID"))
            return null;

        if (database == null) {
            SydalioLogger.error(ErrorCode._b152a, null, "Database not open (lastAutoGeneratedKey).");
            return null;
        }
        String key = null;
        // Sorting by length first puts longer keys ahead, so with GID9 and GID10 stored, GID10
        // comes first even though plain text order would put GID9 ahead.
        String sql = "SELECT `key` FROM entries WHERE `key` LIKE ? ORDER BY LENGTH(`key`) DESC, `key` DESC";
        // gid is used as a LIKE prefix, so any % or _ inside it acts as a wildcard, and SQLite's
        // default LIKE ignores ASCII case.
        String[] args = new String[]{gid + "%"};

        Cursor result = null;
        try {
            result = (database != null) ? SQLiteInstrumentation.rawQuery(database,
                    sql, args) :
                    database.rawQuery(
                            sql, args);
            if (result.moveToFirst()) {
                int pos = result.getColumnIndex("key");
                if (pos >= 0)
                    key = result.getString(pos);
            }
        } catch (Exception e) {
            throw new SydalioException("Failed to get value. Error: "
                    + e.getLocalizedMessage(), e);
        } finally {
            if (result != null)
                result.close();
        }

        return key;
    }


    /**
     * Prepare bulk insert operations.
     */

    @Override
    public final void beginTransaction() {
        if (database == null) {
            SydalioLogger.error(ErrorCode._137, null, "Database not open (beginWriteTransaction).");
            return;
        }

        try {
            // Failures here are logged and the statements below are still compiled.
            database.beginTransaction();
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._138,e, "Could not BEGIN transaction. Error: %s", e.getLocalizedMessage());
        }

        try {
            // Statements executed before endTransaction run inside this transaction; GROUPS and
            // ENTRIES reach the lower-case tables because SQLite table names ignore case.
            insertGroupStatement = database
                    .compileStatement("INSERT OR REPLACE INTO GROUPS (name, version2) VALUES (@NAME, ?)");
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._139,e, "Could not prepare insertGroupStatement. Error: %s", e.getLocalizedMessage());
        }

        try {
            // Parameter positions 1 to 5 are key, value, draft, converted and draftconverted, the
            // indices insert binds.
            insertEntryStatement = database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) "
                    + "VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)");
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._140,e, "Could not prepare insertEntryStatement. Error: %s", e.getLocalizedMessage());
        }

    }

    /**
     * Complete bulk insert operations.
     */
    @Override
    public final void endTransaction() {
        if (database == null) {
            SydalioLogger.error(ErrorCode._143, null, "Database not open (commitWriteTransaction).");
            return;
        }

        try {
            // If a statement was never compiled, calling close on null throws; the catch logs it
            // and the commit below still runs.
            insertEntryStatement.close();
            insertEntryStatement = null;
            insertGroupStatement.close();
            insertGroupStatement = null;

        } catch (Exception e) {
            SydalioLogger.error(ErrorCode._144,e, "Error closing transactions. Error: %s", e.getLocalizedMessage());
        }

        try {
            // Marking the transaction successful before ending it makes endTransaction commit
            // instead of rolling back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._145,e, "Could not COMMIT transaction. Error: %s", e.getLocalizedMessage());
        }
    }

    @Override
    public final void insert(String gid, String html, String status, String converted, String convertedStatus) {
        // CDATA markers are removed from each of the four text fields before binding, e.g.
        // "<![CDATA[Hi]]>" becomes "Hi".
        if (html != null && html.contains("<![CDATA["))
            html = stripCdataWrappers(html);

        if (status != null && status.contains("<![CDATA["))
            status = stripCdataWrappers(status);

        if (converted != null && converted.contains("<![CDATA["))
            converted = stripCdataWrappers(converted);

        if (convertedStatus != null && convertedStatus.contains("<![CDATA["))
            convertedStatus = stripCdataWrappers(convertedStatus);

        // The database check comes after stripping, so a closed database still returns here
        // without writing.
        if (database == null) {
            SydalioLogger.error(ErrorCode._136a, null, "Database not open (createOrUpdateEntry).");
            return;
        }

        // A null key writes nothing because key is the primary key.
        if (gid == null) {
            SydalioLogger.error(ErrorCode._137, null, "Empty key (createOrUpdateEntry).");
            return;
        }

        // Requires a prior beginTransaction so insertEntryStatement is compiled; binding is
        // positional, with gid in position 1.
        insertEntryStatement.bindString(1, gid);
        // Null or empty text is stored as NULL. Since INSERT OR REPLACE rewrites every column of
        // an existing key, a field passed empty clears the stored one.
        if (html != null && html.length() > 0)
            insertEntryStatement.bindString(2, html);
        else
            insertEntryStatement.bindNull(2);

        if (status != null && status.length() > 0)
            insertEntryStatement.bindString(3, status);
        else
            insertEntryStatement.bindNull(3);


        if (converted != null && converted.length() > 0)
            insertEntryStatement.bindString(4, converted);
        else
            insertEntryStatement.bindNull(4);


        if (convertedStatus != null && convertedStatus.length() > 0)
            insertEntryStatement.bindString(5, convertedStatus);
        else
            insertEntryStatement.bindNull(5);
        try {
            // Failures are logged and not thrown.
            insertEntryStatement.execute();
        } catch (SQLiteException e) {
            SydalioLogger.error(ErrorCode._146,e, "Failed to add entry. Error: %s", e.getLocalizedMessage());
        }


    }

    /**
     * Remove CDATA markers, keeping their content.
     */
    public final String stripCdataWrappers(String string) {
        // Takes the first "<![CDATA[" and the first "]]>" in the string, which need not form a
        // matching pair.
        int startIndex = string.indexOf("<![CDATA[");
        int endIndex = string.indexOf("]]>");
        try {
            // Keeps the text before the opener, skips its 9 characters, keeps the content up to
            // the closer and skips the closer's 3 characters. Example: "a<![CDATA[b]]>c" gives
            // "abc".
            String temp= string.substring(0, startIndex);
            temp += string.substring(startIndex + 9, endIndex);
            temp += string.substring(endIndex + 3, string.length());
            string = temp;
        } catch (Exception e) {
            // With no closer (indexOf gives -1) or a closer before the opener, substring throws
            // and the string is returned as it stands at this step.
            return string;
        }
        // Recursion handles several wrapped sections: "x<![CDATA[1]]>y<![CDATA[2]]>" becomes
        // "x1y<![CDATA[2]]>" and then "x1y2".
        if (string.contains("<![CDATA["))
            string = stripCdataWrappers(string);

        return string;
    }


    /**
     * Fill the converted columns of entries whose value or draft contains a '%'.
     * @return false if the conversion failed.
     */
    @Override
    public final boolean inTransaction() {
        PlaceholderConverter phc = new PlaceholderConverter();
        Cursor cursor = null;
        try {

            // entries whose value or draft contains a literal '%'
            String query = "SELECT * FROM entries where value LIKE '%\\%%' ESCAPE '\\' OR draft LIKE '%\\%%' ESCAPE '\\'";

            // In the query, the escaped percent under ESCAPE '\' matches a literal '%', and the
            // unescaped % signs around it are wildcards.
            cursor = (database == null) ? database.rawQuery(query, null)
                    : SQLiteInstrumentation.rawQuery(database,query, null);
            try {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // SELECT * returns columns in table order, so positions 0, 1 and 2 are
                        // key, value and draft; columns added by addColumn come after these.
                        String key = cursor.getString(0), converted, convertedDraft, value = cursor.getString(1), draft = cursor.getString(2);

                        converted = phc.convert(value);
                        convertedDraft = phc.convert(draft);

                        // A row is updated only when the converted value is non-empty;
                        // convertedDraft is written even when null, which stores NULL in
                        // draftconverted.
                        if (converted != null && converted.length() > 0) {
                            ContentValues updates = new ContentValues();
                            // value and draft are written back unchanged; only the two converted
                            // columns take new content.
                            updates.put("value", value);
                            updates.put("draft", draft);
                            updates.put("converted", converted);
                            updates.put("draftconverted", convertedDraft);
                            String whereClause = "key = ?";
                            String[] whereArgs = new String[]{key};

                            if (database == null)
                                database.update("entries", updates, whereClause, whereArgs);
                            else SQLiteInstrumentation.update(database,"entries", updates, whereClause, whereArgs);

                        }

                        // Advancing until isAfterLast visits every matching row once.
                        cursor.moveToNext();
                    }
                    cursor.close();

                }
            } finally {
                cursor.close();
            }

        } catch (Exception e) {
            // Any failure, including one inside the converter, ends the scan. Rows updated before
            // the failure are not undone here, and the error is logged with languageCode.
            SydalioLogger.error(ErrorCode._158a,e, "runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s", languageCode,e.getMessage());
            return false;
        }
        // True once all matching rows have been visited, including when no row matched.
        return true;
    }
}
