/*
 * Saves UserInfo objects in the USER_INFO table through greenDAO's AbstractDao hooks, keyed by the
 * login phone string rather than a generated number. Text and date fields are optional and are
 * skipped when null. The four boolean flags are always written as 1 or 0 into NOT NULL integer
 * columns and read back as true for any non-zero value. Dates are stored as millisecond epoch
 * longs. Because the entity supplies its own key, updateKeyAfterInsert just returns it and never
 * uses the SQLite row id, and the fourteen positions in Properties, createTable, bindValues and
 * readEntity must stay in the same order.
 */
package ppm.ctr.cctv.ctr.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ppm.ctr.cctv.ctr.network.entity.UserInfo;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is this String column; ordinal 0 means bind slot 1 and cursor column
         * offset + 0.
         */
        public final static Property LoginPhone = new Property(0, String.class, "loginPhone", true, "LOGIN_PHONE");
        public final static Property LastAddress = new Property(1, String.class, "lastAddress", false, "LAST_ADDRESS");
        public final static Property Jd = new Property(2, String.class, "jd", false, "JD");
        public final static Property Wd = new Property(3, String.class, "wd", false, "WD");
        public final static Property CityCode = new Property(4, String.class, "cityCode", false, "CITY_CODE");
        /**
         * Primitive boolean properties have no null state, which is why their columns are declared
         * NOT NULL.
         */
        public final static Property IsLogin = new Property(5, boolean.class, "isLogin", false, "IS_LOGIN");
        public final static Property IsFirst = new Property(6, boolean.class, "isFirst", false, "IS_FIRST");
        /**
         * Stored as an INTEGER holding Date.getTime(), the milliseconds since the epoch.
         */
        public final static Property LastLoginTime = new Property(7, java.util.Date.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property IsFirstCamera = new Property(8, boolean.class, "isFirstCamera", false, "IS_FIRST_CAMERA");
        public final static Property IsFirstGallery = new Property(9, boolean.class, "isFirstGallery", false, "IS_FIRST_GALLERY");
        public final static Property City = new Property(10, String.class, "city", false, "CITY");
        public final static Property Token = new Property(11, String.class, "token", false, "TOKEN");
        public final static Property ExitTime = new Property(12, java.util.Date.class, "exitTime", false, "EXIT_TIME");
        /**
         * The last ordinal is 13, so the table has fourteen columns and bindValues uses slots 1 to
         * 14.
         */
        public final static Property PushId = new Property(13, String.class, "pushId", false, "PUSH_ID");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"LOGIN_PHONE\" TEXT PRIMARY KEY NOT NULL ," + // 0: loginPhone
                "\"LAST_ADDRESS\" TEXT ," + // 1: lastAddress
                "\"JD\" TEXT ," + // 2: jd
                "\"WD\" TEXT ," + // 3: wd
                "\"CITY_CODE\" TEXT ," + // 4: cityCode
                "\"IS_LOGIN\" INTEGER NOT NULL ," + // 5: isLogin
                "\"IS_FIRST\" INTEGER NOT NULL ," + // 6: isFirst
                "\"LAST_LOGIN_TIME\" INTEGER ," + // 7: lastLoginTime
                "\"IS_FIRST_CAMERA\" INTEGER NOT NULL ," + // 8: isFirstCamera
                "\"IS_FIRST_GALLERY\" INTEGER NOT NULL ," + // 9: isFirstGallery
                "\"CITY\" TEXT ," + // 10: city
                "\"TOKEN\" TEXT ," + // 11: token
                "\"EXIT_TIME\" INTEGER ," + // 12: exitTime
                "\"PUSH_ID\" TEXT);"); // 13: pushId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing resets all fourteen slots to NULL, so any nullable field skipped below is
        // written as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        String loginPhone = entity.getLoginPhone();
        if (loginPhone != null) {
            // If loginPhone is null, slot 1 stays NULL, which the NOT NULL primary key rejects on
            // insert.
            stmt.bindString(1, loginPhone);
        }

        String lastAddress = entity.getLastAddress();
        if (lastAddress != null) {
            stmt.bindString(2, lastAddress);
        }

        String jd = entity.getJd();
        if (jd != null) {
            stmt.bindString(3, jd);
        }

        String wd = entity.getWd();
        if (wd != null) {
            stmt.bindString(4, wd);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }

        // There is no null check: the flag is bound every time, true as 1 and false as 0, which
        // satisfies the NOT NULL IS_LOGIN column.
        stmt.bindLong(6, entity.getIsLogin() ? 1L: 0L);

        stmt.bindLong(7, entity.getIsFirst() ? 1L: 0L);

        java.util.Date lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            // Example: a login time 2000 ms after the epoch is bound as 2000; null leaves
            // LAST_LOGIN_TIME NULL.
            stmt.bindLong(8, lastLoginTime.getTime());
        }

        // Slots 9 and 10 follow the date in slot 8, matching the column order in createTable.
        stmt.bindLong(9, entity.getIsFirstCamera() ? 1L: 0L);

        stmt.bindLong(10, entity.getIsFirstGallery() ? 1L: 0L);

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }

        java.util.Date exitTime = entity.getExitTime();
        if (exitTime != null) {
            stmt.bindLong(13, exitTime.getTime());
        }

        String pushId = entity.getPushId();
        if (pushId != null) {
            stmt.bindString(14, pushId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();

        String loginPhone = entity.getLoginPhone();
        if (loginPhone != null) {
            stmt.bindString(1, loginPhone);
        }

        String lastAddress = entity.getLastAddress();
        if (lastAddress != null) {
            stmt.bindString(2, lastAddress);
        }

        String jd = entity.getJd();
        if (jd != null) {
            stmt.bindString(3, jd);
        }

        String wd = entity.getWd();
        if (wd != null) {
            stmt.bindString(4, wd);
        }

        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }

        stmt.bindLong(6, entity.getIsLogin() ? 1L: 0L);

        stmt.bindLong(7, entity.getIsFirst() ? 1L: 0L);

        java.util.Date lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindLong(8, lastLoginTime.getTime());
        }

        stmt.bindLong(9, entity.getIsFirstCamera() ? 1L: 0L);

        stmt.bindLong(10, entity.getIsFirstGallery() ? 1L: 0L);

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(11, city);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }

        java.util.Date exitTime = entity.getExitTime();
        if (exitTime != null) {
            stmt.bindLong(13, exitTime.getTime());
        }

        String pushId = entity.getPushId();
        if (pushId != null) {
            stmt.bindString(14, pushId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string because LOGIN_PHONE is a TEXT column; a NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first. The four flag columns are NOT NULL, so
        // they are read directly with getShort, and any non-zero value becomes true. Dates are
        // rebuilt from their stored millisecond longs.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // loginPhone
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wd
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityCode
            cursor.getShort(offset + 5) != 0, // isLogin
            cursor.getShort(offset + 6) != 0, // isFirst
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // lastLoginTime
            cursor.getShort(offset + 8) != 0, // isFirstCamera
            cursor.getShort(offset + 9) != 0, // isFirstGallery
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // city
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // token
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // exitTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // pushId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites all fourteen fields of an existing UserInfo in place, with the same null and
        // flag rules as the constructor path above.
        entity.setLoginPhone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // A stored 0 gives false; any other value, such as 1, gives true.
        entity.setIsLogin(cursor.getShort(offset + 5) != 0);
        entity.setIsFirst(cursor.getShort(offset + 6) != 0);
        entity.setLastLoginTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setIsFirstCamera(cursor.getShort(offset + 8) != 0);
        entity.setIsFirstGallery(cursor.getShort(offset + 9) != 0);
        entity.setCity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExitTime(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setPushId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The key is the entity's own login phone, so rowId is not needed and the entity is left
        // unchanged.
        return entity.getLoginPhone();
    }
    
    @Override
    public String getKey(UserInfo entity) {
        if(entity != null) {
            return entity.getLoginPhone();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Expects a non-null entity; an entity whose login phone is null has no usable key.
        return entity.getLoginPhone() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
