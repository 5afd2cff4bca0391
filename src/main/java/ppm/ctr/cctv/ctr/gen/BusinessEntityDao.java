/*
 * Maps BusinessEntity objects to rows of the BUSINESS_ENTITY SQLite table for greenDAO, which
 * calls these overrides to write, load and refresh rows. Each field keeps one position throughout:
 * property ordinal n, statement parameter n+1 and cursor column offset+n. A column change must
 * therefore be made in createTable, Properties, both bindValues and both readEntity together.
 * Booleans are stored as 0 or 1 and dates as epoch milliseconds, and the key is the autoincrement
 * _id column.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.BusinessEntity;

/** 
 * DAO for table "BUSINESS_ENTITY".
*/
public class BusinessEntityDao extends AbstractDao<BusinessEntity, Long> {

    public static final String TABLENAME = "BUSINESS_ENTITY";

    /**
     * Properties of entity BusinessEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, and its column is named _id unlike the upper-case names of
         * the rest.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property IsOffline = new Property(2, boolean.class, "isOffline", false, "IS_OFFLINE");
        public final static Property Reload = new Property(3, boolean.class, "reload", false, "RELOAD");
        public final static Property Xpid = new Property(4, String.class, "xpid", false, "XPID");
        public final static Property CreateTime = new Property(5, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property LoginPhone = new Property(6, String.class, "loginPhone", false, "LOGIN_PHONE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
    }


    public BusinessEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BusinessEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // XPID is UNIQUE, so a second row with the same non-null xpid fails on insert, while
        // SQLite still allows many rows with a null xpid.
        db.execSQL("CREATE TABLE " + constraint + "\"BUSINESS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"IS_OFFLINE\" INTEGER NOT NULL ," + // 2: isOffline
                "\"RELOAD\" INTEGER NOT NULL ," + // 3: reload
                "\"XPID\" TEXT UNIQUE ," + // 4: xpid
                "\"CREATE_TIME\" INTEGER ," + // 5: createTime
                "\"LOGIN_PHONE\" TEXT ," + // 6: loginPhone
                "\"STATUS\" INTEGER NOT NULL);"); // 7: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusinessEntity entity) {
        // Null fields below are skipped rather than bound. Clearing first makes those slots NULL
        // instead of keeping the previous entity's values on a reused statement.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next autoincrement key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getType());

        // true goes in as 1 and false as 0, and readEntity turns any non-zero value back into
        // true.
        stmt.bindLong(3, entity.isOffline() ? 1L: 0L);

        stmt.bindLong(4, entity.isReload() ? 1L: 0L);

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(5, xpid);
        }

        // The entity's getTime date fills CREATE_TIME as milliseconds since the epoch, e.g. one
        // second past the epoch is stored as 1000.
        java.util.Date createTime = entity.getTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }

        // The entity's getRemark value fills the LOGIN_PHONE column.
        String loginPhone = entity.getRemark();
        if (loginPhone != null) {
            stmt.bindString(7, loginPhone);
        }

        // STATUS is an int column declared NOT NULL, so it is always bound: property 7 goes to
        // parameter 8.
        stmt.bindLong(8, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BusinessEntity entity) {
        // Binds the same values in the same order as the overload above, which one runs depends on
        // the statement type passed in, so the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getType());

        stmt.bindLong(3, entity.isOffline() ? 1L: 0L);

        stmt.bindLong(4, entity.isReload() ? 1L: 0L);

        String xpid = entity.getXpid();
        if (xpid != null) {
            stmt.bindString(5, xpid);
        }

        java.util.Date createTime = entity.getTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }

        String loginPhone = entity.getRemark();
        if (loginPhone != null) {
            stmt.bindString(7, loginPhone);
        }

        stmt.bindLong(8, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BusinessEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, while the NOT NULL int and boolean
        // columns are read directly.
        BusinessEntity entity = new BusinessEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getShort(offset + 2) != 0, // isOffline
            cursor.getShort(offset + 3) != 0, // reload
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // xpid
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // loginPhone
            cursor.getInt(offset + 7) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BusinessEntity entity, int offset) {
        // Fills an existing instance in place instead of creating one, reading the columns in the
        // same order as the constructor call above.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setOffline(cursor.getShort(offset + 2) != 0);
        entity.setReload(cursor.getShort(offset + 3) != 0);
        entity.setXpid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BusinessEntity entity, long rowId) {
        // Writes the SQLite row id back into the entity after insert, so hasKey turns true and
        // later updates target this row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BusinessEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BusinessEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
