/*
 * Stores SmallBanner objects in the SMALL_BANNER table through greenDAO's AbstractDao hooks, with
 * an auto-assigned long "_id", text INFO and USER columns, and a DATE column. Dates are written as
 * their millisecond epoch value and rebuilt as java.util.Date on read, so only millisecond
 * precision survives a round trip. The positions used in Properties, createTable, bindValues and
 * readEntity line up by index and must change together. After an insert, updateKeyAfterInsert
 * writes the new row id back into the banner.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.SmallBanner;

/** 
 * DAO for table "SMALL_BANNER".
*/
public class SmallBannerDao extends AbstractDao<SmallBanner, Long> {

    public static final String TABLENAME = "SMALL_BANNER";

    /**
     * Properties of entity SmallBanner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Info = new Property(1, String.class, "info", false, "INFO");
        /**
         * The date is kept in an INTEGER column, not as text; see the getTime conversion in
         * bindValues.
         */
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property User = new Property(3, String.class, "user", false, "USER");
    }


    public SmallBannerDao(DaoConfig config) {
        super(config);
    }
    
    public SmallBannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The DATE column has no NOT NULL constraint, so a banner without a date is stored with
        // NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"SMALL_BANNER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INFO\" TEXT ," + // 1: info
                "\"DATE\" INTEGER ," + // 2: date
                "\"USER\" TEXT);"); // 3: user
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMALL_BANNER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmallBanner entity) {
        // Clearing resets every slot to NULL, so null fields skipped below do not inherit values
        // from the previously bound banner.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(2, info);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Example: a Date 1500 ms after the epoch is bound as the long 1500; a null date
            // leaves slot 3 NULL.
            stmt.bindLong(3, date.getTime());
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(4, user);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmallBanner entity) {
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(2, info);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }

        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(4, user);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SmallBanner readEntity(Cursor cursor, int offset) {
        // The constructor takes only info, date and user, so the id is not passed here and is set
        // afterwards.
        SmallBanner entity = new SmallBanner( //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // info
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // user
        );
        // Without this line the returned banner would carry no id, and getKey and hasKey would
        // treat it as not yet stored.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmallBanner entity, int offset) {
        // Refreshes an existing banner in place, field by field, with the same null handling as
        // the constructor path above.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUser(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SmallBanner entity, long rowId) {
        // Skipping this assignment would leave a freshly inserted banner without its key.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SmallBanner entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SmallBanner entity) {
        // Expects a non-null banner; a null id means the row has not been inserted yet.
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
