/*
 * Maps FormEntity objects to the FORM_ENTITY table, with greenDAO calling these overrides to write
 * and read rows. A field's property ordinal n is also its statement parameter n+1 and its cursor
 * column offset+n, so the table, the Properties list, both bindValues and both readEntity must
 * change together. The TIME date is kept as epoch milliseconds and the float money as a REAL, and
 * _id is the autoincrement key.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.FormEntity;

/** 
 * DAO for table "FORM_ENTITY".
*/
public class FormEntityDao extends AbstractDao<FormEntity, Long> {

    public static final String TABLENAME = "FORM_ENTITY";

    /**
     * Properties of entity FormEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xpid = new Property(1, String.class, "xpid", false, "XPID");
        public final static Property Time = new Property(2, java.util.Date.class, "time", false, "TIME");
        public final static Property Place = new Property(3, String.class, "place", false, "PLACE");
        public final static Property Money = new Property(4, float.class, "money", false, "MONEY");
    }


    public FormEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FormEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // XPID is UNIQUE, so two rows may not share a non-null xpid, though several may hold NULL.
        // MONEY is NOT NULL because it comes from a primitive float.
        db.execSQL("CREATE TABLE " + constraint + "\"FORM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"XPID\" TEXT UNIQUE ," + // 1: xpid
                "\"TIME\" INTEGER ," + // 2: time
                "\"PLACE\" TEXT ," + // 3: place
                "\"MONEY\" REAL NOT NULL);"); // 4: money
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FormEntity entity) {
        // Null fields below are left unbound, so clearing first turns those slots into NULL
        // instead of leftovers from the last entity.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        // Without an id the key slot stays empty and SQLite assigns the next autoincrement value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        java.util.Date time = entity.getTime();
        // A Date is stored as getTime milliseconds; readEntity rebuilds an equal Date from that
        // number.
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(4, place);
        }

        // The float is widened to double on the way in and narrowed back by getFloat on the way
        // out, e.g. 0.1f is stored as 0.10000000149011612 and read back as 0.1f.
        stmt.bindDouble(5, entity.getMoney());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FormEntity entity) {
        // Must bind exactly what the DatabaseStatement overload binds, in the same order, since
        // the statement type passed in decides which one runs.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }

        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(4, place);
        }

        stmt.bindDouble(5, entity.getMoney());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, which begins at offset in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FormEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 4; only MONEY, being NOT NULL, is read without an
        // isNull check.
        FormEntity entity = new FormEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xpid
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // place
            cursor.getFloat(offset + 4) // money
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FormEntity entity, int offset) {
        // Refills an existing object from the row with the same column positions the constructor
        // call uses.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXpid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setPlace(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMoney(cursor.getFloat(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FormEntity entity, long rowId) {
        // Copies the row id SQLite chose into the entity, so it now counts as having a key.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FormEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FormEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
