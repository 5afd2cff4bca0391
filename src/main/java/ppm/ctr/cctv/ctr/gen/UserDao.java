/*
 * Persists ValueRecord objects in the USER table through greenDAO's AbstractDao hooks; each row
 * holds an auto-assigned long "_id" and one text VALUE. bindValues fills slot 1 with the id and
 * slot 2 with the value. readEntity reads them back from columns offset and offset + 1.
 * updateKeyAfterInsert stores the generated row id in the record, and the column order in
 * Properties, createTable and these methods must stay aligned.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ValueRecord;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<ValueRecord, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity ValueRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 means bind slot 2 and cursor column offset + 1.
         */
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has only two columns, so a full row read uses cursor columns offset and offset
        // + 1.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ValueRecord entity) {
        // Resets all slots to NULL, so a null id or value below is stored as NULL and not as
        // whatever the last bound record held.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            // A null id stays NULL, letting AUTOINCREMENT pick the next row id on insert.
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ValueRecord entity) {
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ValueRecord readEntity(Cursor cursor, int offset) {
        // Both fields go straight into the constructor, with NULL columns becoming null.
        ValueRecord entity = new ValueRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ValueRecord entity, int offset) {
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ValueRecord entity, long rowId) {
        // The returned key is the same number just stored, so greenDAO and the record agree on the
        // id.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ValueRecord entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ValueRecord entity) {
        // A record whose id is still null has no row yet; a null record would throw here.
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
