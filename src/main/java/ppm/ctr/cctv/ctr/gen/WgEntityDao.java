/*
 * Stores RemarkedEntity objects in the WG_ENTITY table through greenDAO's AbstractDao hooks, with
 * an auto-assigned long "_id" and three text columns, XPID, NAME and PATH. bindValues writes the
 * entity's code, name and remark into slots 2 to 4. readEntity sets the same accessors from
 * columns offset + 1 to offset + 3. The positions in Properties, createTable, bindValues and
 * readEntity are matched by index rather than name and must stay aligned, and updateKeyAfterInsert
 * copies the generated row id back into the entity after an insert.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.RemarkedEntity;

/** 
 * DAO for table "WG_ENTITY".
*/
public class WgEntityDao extends AbstractDao<RemarkedEntity, Long> {

    public static final String TABLENAME = "WG_ENTITY";

    /**
     * Properties of entity RemarkedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * XPID is filled from the entity's getCode and read back through setCode.
         */
        public final static Property Xpid = new Property(1, String.class, "xpid", false, "XPID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * PATH holds the entity's remark: it is bound from getRemark and read back through
         * setRemark.
         */
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
    }


    public WgEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three text columns are nullable, so an entity with only an id still produces a valid
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"WG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"XPID\" TEXT ," + // 1: xpid
                "\"NAME\" TEXT ," + // 2: name
                "\"PATH\" TEXT);"); // 3: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemarkedEntity entity) {
        // Clearing first makes every skipped null field below a NULL instead of a value left over
        // from the previous entity.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            // Leaving a null id unbound lets SQLite's AUTOINCREMENT assign the next row id.
            stmt.bindLong(1, id);
        }

        String xpid = entity.getCode();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String path = entity.getRemark();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RemarkedEntity entity) {
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String xpid = entity.getCode();
        if (xpid != null) {
            stmt.bindString(2, xpid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String path = entity.getRemark();
        if (path != null) {
            stmt.bindString(4, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor, for example
        // column 4 when offset is 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RemarkedEntity readEntity(Cursor cursor, int offset) {
        // Column offset + k feeds the k-th constructor argument, so for offset 0 the columns are
        // passed in the order _id, XPID, NAME, PATH.
        RemarkedEntity entity = new RemarkedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xpid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RemarkedEntity entity, int offset) {
        // Updates an existing entity in place, setting null wherever a column is NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RemarkedEntity entity, long rowId) {
        // rowId equals the "_id" value because that column is an INTEGER PRIMARY KEY, which SQLite
        // uses as the row id.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RemarkedEntity entity) {
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RemarkedEntity entity) {
        // Expects a non-null entity; a null id marks one that has not been inserted yet.
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
