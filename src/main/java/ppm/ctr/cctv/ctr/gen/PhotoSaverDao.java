/*
 * Maps PhotoSaver objects to the 20-column PHOTO_SAVER table for greenDAO, which calls these
 * overrides to write, load and refresh rows. Every field has one position throughout: property
 * ordinal n, statement parameter n+1 and cursor column offset+n. With this many columns, adding or
 * moving one means editing createTable, Properties, both bindValues and both readEntity in step.
 * Dates are stored as epoch milliseconds and booleans as 0 or 1, and _id is the autoincrement key.
 * Unlike the other tables with an XPID column, XPID is not unique here, so several rows may share
 * one.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.PhotoSaver;

/** 
 * DAO for table "PHOTO_SAVER".
*/
public class PhotoSaverDao extends AbstractDao<PhotoSaver, Long> {

    public static final String TABLENAME = "PHOTO_SAVER";

    /**
     * Properties of entity PhotoSaver.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xpid = new Property(1, String.class, "xpid", false, "XPID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Gmsj = new Property(3, java.util.Date.class, "gmsj", false, "GMSJ");
        public final static Property Gmdd = new Property(4, String.class, "gmdd", false, "GMDD");
        public final static Property Xfje = new Property(5, String.class, "xfje", false, "XFJE");
        public final static Property File = new Property(6, String.class, "file", false, "FILE");
        /**
         * Uptype is a primitive int, which is why its column is NOT NULL.
         */
        public final static Property Uptype = new Property(7, int.class, "uptype", false, "UPTYPE");
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
        /**
         * Success, OffLine, B0 and B1 are primitive booleans, so their columns are NOT NULL
         * integers holding 0 or 1.
         */
        public final static Property Success = new Property(9, boolean.class, "success", false, "SUCCESS");
        public final static Property User = new Property(10, String.class, "user", false, "USER");
        public final static Property Tag = new Property(11, String.class, "tag", false, "TAG");
        public final static Property OffLine = new Property(12, boolean.class, "offLine", false, "OFF_LINE");
        public final static Property Et0 = new Property(13, String.class, "et0", false, "ET0");
        public final static Property Et1 = new Property(14, String.class, "et1", false, "ET1");
        public final static Property Et2 = new Property(15, String.class, "et2", false, "ET2");
        /**
         * Date0 and Date1 are nullable dates, stored like GMSJ and DATE as epoch milliseconds.
         */
        public final static Property Date0 = new Property(16, java.util.Date.class, "date0", false, "DATE0");
        public final static Property Date1 = new Property(17, java.util.Date.class, "date1", false, "DATE1");
        public final static Property B0 = new Property(18, boolean.class, "b0", false, "B0");
        public final static Property B1 = new Property(19, boolean.class, "b1", false, "B1");
    }


    public PhotoSaverDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoSaverDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists makes a repeat creation a no-op, and no column besides _id carries a UNIQUE
        // rule.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_SAVER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"XPID\" TEXT ," + // 1: xpid
                "\"TYPE\" TEXT ," + // 2: type
                "\"GMSJ\" INTEGER ," + // 3: gmsj
                "\"GMDD\" TEXT ," + // 4: gmdd
                "\"XFJE\" TEXT ," + // 5: xfje
                "\"FILE\" TEXT ," + // 6: file
                "\"UPTYPE\" INTEGER NOT NULL ," + // 7: uptype
                "\"DATE\" INTEGER ," + // 8: date
                "\"SUCCESS\" INTEGER NOT NULL ," + // 9: success
                "\"USER\" TEXT ," + // 10: user
                "\"TAG\" TEXT ," + // 11: tag
                "\"OFF_LINE\" INTEGER NOT NULL ," + // 12: offLine
                "\"ET0\" TEXT ," + // 13: et0
                "\"ET1\" TEXT ," + // 14: et1
                "\"ET2\" TEXT ," + // 15: et2
                "\"DATE0\" INTEGER ," + // 16: date0
                "\"DATE1\" INTEGER ," + // 17: date1
                "\"B0\" INTEGER NOT NULL ," + // 18: b0
                "\"B1\" INTEGER NOT NULL);"); // 19: b1
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_SAVER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoSaver entity) {
        // Every nullable field below is skipped when null. Clearing first makes those slots NULL
        // instead of the previous entity's values on a reused statement.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        // getPurchaseTime fills GMSJ as milliseconds since the epoch, e.g. one second past the
        // epoch is stored as 1000.
        java.util.Date gmsj = entity.getPurchaseTime();
        if (gmsj != null) {
            stmt.bindLong(4, gmsj.getTime());
        }

        // getPurchasePlace fills GMDD.
        String gmdd = entity.getPurchasePlace();
        if (gmdd != null) {
            stmt.bindString(5, gmdd);
        }

        // getAmount is a String and XFJE is TEXT, so the amount is stored exactly as given, with
        // no numeric conversion.
        String xfje = entity.getAmount();
        if (xfje != null) {
            stmt.bindString(6, xfje);
        }

        // getFilePath fills FILE.
        String file = entity.getFilePath();
        if (file != null) {
            stmt.bindString(7, file);
        }

        // uptype is always bound because the column is NOT NULL: property 7 goes to parameter 8.
        stmt.bindLong(8, entity.getUptype());

        // getDate fills DATE in milliseconds, or NULL when absent.
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date.getTime());
        }

        // true goes in as 1 and false as 0, and readEntity treats any non-zero value as true.
        stmt.bindLong(10, entity.isSuccess() ? 1L: 0L);

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(11, user);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(12, tag);
        }

        // isOffLine fills OFF_LINE, property 12 at parameter 13.
        stmt.bindLong(13, entity.isOffLine() ? 1L: 0L);

        // getExtra0, getExtra1 and getExtra2 fill ET0, ET1 and ET2 at parameters 14 to 16.
        String et0 = entity.getExtra0();
        if (et0 != null) {
            stmt.bindString(14, et0);
        }

        String et1 = entity.getExtra1();
        if (et1 != null) {
            stmt.bindString(15, et1);
        }

        String et2 = entity.getExtra2();
        if (et2 != null) {
            stmt.bindString(16, et2);
        }

        // getDateFirst and getDateSecond fill DATE0 and DATE1 as milliseconds at parameters 17 and
        // 18.
        java.util.Date date0 = entity.getDateFirst();
        if (date0 != null) {
            stmt.bindLong(17, date0.getTime());
        }

        java.util.Date date1 = entity.getDateSecond();
        if (date1 != null) {
            stmt.bindLong(18, date1.getTime());
        }

        // isFlag0 and isFlag1 fill B0 and B1, the last two parameters: property 19 binds at 20.
        stmt.bindLong(19, entity.isFlag0() ? 1L: 0L);

        stmt.bindLong(20, entity.isFlag1() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoSaver entity) {
        // Must bind the same twenty values in the same order as the DatabaseStatement overload,
        // since the statement type passed in decides which one runs.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        java.util.Date gmsj = entity.getPurchaseTime();
        if (gmsj != null) {
            stmt.bindLong(4, gmsj.getTime());
        }

        String gmdd = entity.getPurchasePlace();
        if (gmdd != null) {
            stmt.bindString(5, gmdd);
        }

        String xfje = entity.getAmount();
        if (xfje != null) {
            stmt.bindString(6, xfje);
        }

        String file = entity.getFilePath();
        if (file != null) {
            stmt.bindString(7, file);
        }

        stmt.bindLong(8, entity.getUptype());

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date.getTime());
        }

        stmt.bindLong(10, entity.isSuccess() ? 1L: 0L);

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(11, user);
        }

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(12, tag);
        }

        stmt.bindLong(13, entity.isOffLine() ? 1L: 0L);

        String et0 = entity.getExtra0();
        if (et0 != null) {
            stmt.bindString(14, et0);
        }

        String et1 = entity.getExtra1();
        if (et1 != null) {
            stmt.bindString(15, et1);
        }

        String et2 = entity.getExtra2();
        if (et2 != null) {
            stmt.bindString(16, et2);
        }

        java.util.Date date0 = entity.getDateFirst();
        if (date0 != null) {
            stmt.bindLong(17, date0.getTime());
        }

        java.util.Date date1 = entity.getDateSecond();
        if (date1 != null) {
            stmt.bindLong(18, date1.getTime());
        }

        stmt.bindLong(19, entity.isFlag0() ? 1L: 0L);

        stmt.bindLong(20, entity.isFlag1() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoSaver readEntity(Cursor cursor, int offset) {
        // Values are passed in column order 0 to 19. The NOT NULL columns 7, 9, 12, 18 and 19 are
        // read directly, while every other column is checked with isNull first.
        PhotoSaver entity = new PhotoSaver( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xpid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // gmsj
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmdd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // xfje
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // file
            cursor.getInt(offset + 7), // uptype
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // date
            cursor.getShort(offset + 9) != 0, // success
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // user
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // tag
            cursor.getShort(offset + 12) != 0, // offLine
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // et0
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // et1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // et2
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // date0
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // date1
            cursor.getShort(offset + 18) != 0, // b0
            cursor.getShort(offset + 19) != 0 // b1
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoSaver entity, int offset) {
        // Refills an existing object through setters that mirror the getters bindValues reads, one
        // column each, so the two lists must stay paired.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPurchaseTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setPurchasePlace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The int and boolean columns need no null check because createTable declared them NOT
        // NULL.
        entity.setUptype(cursor.getInt(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setSuccess(cursor.getShort(offset + 9) != 0);
        entity.setUser(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOffLine(cursor.getShort(offset + 12) != 0);
        entity.setExtra0(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtra1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExtra2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDateFirst(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setDateSecond(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setFlag0(cursor.getShort(offset + 18) != 0);
        entity.setFlag1(cursor.getShort(offset + 19) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoSaver entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey becomes true and later updates reach this
        // row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoSaver entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoSaver entity) {
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
