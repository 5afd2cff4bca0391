package net.sqlcipher;

/**
 * Stand-in for SQLCipher's net.sqlcipher.Cursor (its native library can't load on a desktop JVM):
 * the cursor type that greenDAO's EncryptedDatabase hands back as an android.database.Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
