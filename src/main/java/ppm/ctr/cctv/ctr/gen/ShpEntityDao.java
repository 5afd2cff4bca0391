/*
 * Maps NamedRecord objects to rows of the SHP_ENTITY SQLite table through greenDAO's AbstractDao,
 * which calls the overridden hooks here. Writes go through bindValues, which puts the record's id,
 * code and name into positional statement slots. Reads go through readEntity, which rebuilds a
 * record from cursor columns starting at a given offset. The column order in Properties,
 * createTable and the bind and read methods must stay the same, because each matches columns by
 * position rather than by name. After an insert, updateKeyAfterInsert copies the new row id back
 * into the record.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.NamedRecord;

/** 
 * DAO for table "SHP_ENTITY".
*/
public class ShpEntityDao extends AbstractDao<NamedRecord, Long> {

    public static final String TABLENAME = "SHP_ENTITY";

    /**
     * Properties of entity NamedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its 0-based column ordinal, and the matching bind slot
         * is that ordinal plus one; Id is the only primary key and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xpid = new Property(1, String.class, "xpid", false, "XPID");
        /**
         * The PATH column is filled from, and read back into, the record's name accessor rather
         * than a path accessor.
         */
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }


    public ShpEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ShpEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SHP_ENTITY" ...,
        // so running it on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"XPID\" TEXT ," + // 1: xpid
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NamedRecord entity) {
        // Clearing matters because the statement object is reused: a null field below is simply
        // skipped, and without the reset it would keep the previous record's value instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        // A null id leaves slot 1 as NULL, and SQLite's AUTOINCREMENT primary key then assigns a
        // fresh row id on insert.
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
    protected final void bindValues(SQLiteStatement stmt, NamedRecord entity) {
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
        // offset is the cursor index of this entity's first column; for offset 0 the key comes
        // from column 0, the "_id" column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NamedRecord readEntity(Cursor cursor, int offset) {
        NamedRecord entity = new NamedRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xpid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NamedRecord entity, int offset) {
        // Overwrites every field of an existing record in place, setting null wherever a column is
        // NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NamedRecord entity, long rowId) {
        // rowId is the SQLite row id of the inserted row, which for an INTEGER PRIMARY KEY equals
        // the "_id" value, so the record's id now matches the stored row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NamedRecord entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NamedRecord entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null record.
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
