/*
 * Maps RemarkedRecord objects to rows of the WG_PHOTO table: the entity id goes to _id, code to
 * WGID, name to PATH and remark to FILE_ID. Writes go through bindValues and reads through
 * readEntity. After an insert, updateKeyAfterInsert puts the new row id back on the entity so
 * later updates and deletes can find the row. Column positions are shared by the Properties
 * ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and the cursor offsets, so
 * all four must change together.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.RemarkedRecord;

/** 
 * DAO for table "WG_PHOTO".
*/
public class WgPhotoDao extends AbstractDao<RemarkedRecord, Long> {

    public static final String TABLENAME = "WG_PHOTO";

    /**
     * Properties of entity RemarkedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's index counted from the read offset; the true flag marks _id
         * as the primary key the base class uses for key lookups.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WgId = new Property(1, String.class, "wgid", false, "WGID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property FileId = new Property(3, String.class, "fileId", false, "FILE_ID");
    }


    public WgPhotoDao(DaoConfig config) {
        super(config);
    }
    
    public WgPhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign the id when none is bound, and ids of deleted rows are
        // not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"WG_PHOTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"WGID\" TEXT," + // 1: wgId
                "\"PATH\" TEXT," + // 2: path
                "\"FILE_ID\" TEXT);"); // 3: fileId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WG_PHOTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RemarkedRecord entity) {
        // Clearing first matters because the statement is reused: a null field is not bound at
        // all, so without this it would keep the previous entity's value instead of NULL. Example:
        // id null, code "A", name null, remark "B" binds only slots 2 and 4, slots 1 and 3 go in
        // as NULL, and SQLite picks the id.
        stmt.clearBindings();
 
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wgId = entity.getCode();
        if (wgId != null) {
            stmt.bindString(2, wgId);
        }
 
        String path = entity.getName();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String fileId = entity.getRemark();
        if (fileId != null) {
            stmt.bindString(4, fileId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RemarkedRecord entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type; both
        // overloads must keep the same index-to-field mapping.
        stmt.clearBindings();
 
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String wgId = entity.getCode();
        if (wgId != null) {
            stmt.bindString(2, wgId);
        }
 
        String path = entity.getName();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String fileId = entity.getRemark();
        if (fileId != null) {
            stmt.bindString(4, fileId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row; a NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RemarkedRecord readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getLong on NULL returns 0, which would
        // turn a missing id into 0 instead of null.
        RemarkedRecord entity = new RemarkedRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // fileId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RemarkedRecord entity, int offset) {
        // Overwrites every field of an existing object from the cursor, so a NULL column sets the
        // matching field to null.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RemarkedRecord entity, long rowId) {
        // rowId is SQLite's row id, which equals _id because _id is an INTEGER PRIMARY KEY; e.g.
        // an insert returning 7 sets the entity's id to 7.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RemarkedRecord entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RemarkedRecord entity) {
        // A null id means the entity has no row yet, so the base class treats it as new rather
        // than existing.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for entities of this table.
        return true;
    }
    
}
