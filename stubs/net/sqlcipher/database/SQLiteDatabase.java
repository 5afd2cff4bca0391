package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

/**
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase, with the members greenDAO 3.2.2
 * calls. SQLCipher's native library can't load on a desktop JVM, so each call hands on to
 * android.database.sqlite.SQLiteDatabase. Nothing is encrypted: the database file is plain SQLite.
 */
public class SQLiteDatabase {

    /** Stands for SQLCipher's cursor factory type; no factory is used. */
    public interface CursorFactory {
    }

    final android.database.sqlite.SQLiteDatabase db;

    /**
     * Only code in this package can build one, while SQLCipher's class can also open files through
     * its static openOrCreateDatabase methods, which this lacks.
     */
    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** There is no native library to load. */
    public static void loadLibs(Context context) {
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new QueryCursor(db.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void close() {
        db.close();
    }

    private static class QueryCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        QueryCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
