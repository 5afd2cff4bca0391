/*
 * Maps NamedEntity objects to the NORMAL_PICTURE_ENTITY table for greenDAO, the entity's code
 * going to XPID and its name to PATH. Property ordinal n matches statement parameter n+1 and
 * cursor column offset+n. That order has to stay the same in createTable, Properties, both
 * bindValues and both readEntity. _id is the autoincrement key, and XPID is unique.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.NamedEntity;

/** 
 * DAO for table "NORMAL_PICTURE_ENTITY".
*/
public class NormalPictureEntityDao extends AbstractDao<NamedEntity, Long> {

    public static final String TABLENAME = "NORMAL_PICTURE_ENTITY";

    /**
     * Properties of entity NamedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the sole primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xpid = new Property(1, String.class, "xpid", false, "XPID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }


    public NormalPictureEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NormalPictureEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // XPID is UNIQUE, so inserting a second row with the same non-null code fails, while rows
        // with a NULL code may repeat. PATH has no constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"NORMAL_PICTURE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"XPID\" TEXT UNIQUE ," + // 1: xpid
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NORMAL_PICTURE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NamedEntity entity) {
        // The null checks below skip binding, so clearing here makes each skipped slot NULL
        // instead of leaving the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        // A null id leaves the key to SQLite's autoincrement.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The entity's getCode value fills XPID.
        String xpid = entity.getCode();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        // The entity's getName value fills PATH.
        String path = entity.getName();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NamedEntity entity) {
        // Binds exactly what the other overload binds, in the same order; the statement type
        // passed in chooses which runs.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getCode();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        String path = entity.getName();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NamedEntity readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each is tested with isNull; the values go in column
        // order id, XPID, PATH.
        NamedEntity entity = new NamedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xpid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NamedEntity entity, int offset) {
        // Refills an existing object, with setCode taking XPID and setName taking PATH, mirroring
        // bindValues.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NamedEntity entity, long rowId) {
        // Saves the row id SQLite assigned, which makes hasKey true and points later updates at
        // this row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NamedEntity entity) {
        // A null entity returns a null key.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NamedEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
