/*
 * Builds and opens the SQLite schema for eleven tables through greenDAO. Each table's DAO class
 * supplies its own create and drop SQL. The DaoMaster constructor registers every DAO class so the
 * base class can build one config per table, and newSession passes those configs to a DaoSession,
 * which creates the DAO instances. The nested open helpers decide when tables are built or
 * rebuilt: the helper compares the version stored in the file with SCHEMA_VERSION, runs onCreate
 * for a new file and runs onUpgrade when the stored version is lower. A table added here must also
 * be added to dropAllTables, the constructor and DaoSession.
 */
package ppm.ctr.cctv.ctr.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base class; raising it sends existing databases
     * through onUpgrade, and in DropAllOpenHelper that deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // No statement here refers to another table, so the order has no effect on the result;
        // with ifNotExists false, a table that already exists makes execSQL throw.
        BusinessEntityDao.createTable(db, ifNotExists);
        FormEntityDao.createTable(db, ifNotExists);
        LoginHistoryDao.createTable(db, ifNotExists);
        NormalPictureEntityDao.createTable(db, ifNotExists);
        PhotoSaverDao.createTable(db, ifNotExists);
        ShpEntityDao.createTable(db, ifNotExists);
        SmallBannerDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        WgEntityDao.createTable(db, ifNotExists);
        WgPhotoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db,ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped; with false, dropping an absent table
        // throws and leaves the remaining tables in place.
        BusinessEntityDao.dropTable(db, ifExists);
        FormEntityDao.dropTable(db, ifExists);
        LoginHistoryDao.dropTable(db, ifExists);
        NormalPictureEntityDao.dropTable(db, ifExists);
        PhotoSaverDao.dropTable(db, ifExists);
        ShpEntityDao.dropTable(db, ifExists);
        SmallBannerDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        WgEntityDao.dropTable(db, ifExists);
        WgPhotoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db,ifExists);

    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DropAllOpenHelper}.
     */
    public static DaoSession openSession(Context context, String name) {
        // getWritableDb opens or creates the file, and that is when onCreate or onUpgrade runs;
        // each call builds a new helper and master, so repeated calls give sessions with separate
        // entity caches.
        Database db = new DropAllOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // Each registerDaoClass builds a DaoConfig for that DAO and stores it in daoConfigMap
        // keyed by class; DaoSession looks up every one of them, so a DAO left out here gives a
        // null lookup there.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BusinessEntityDao.class);
        registerDaoClass(FormEntityDao.class);
        registerDaoClass(LoginHistoryDao.class);
        registerDaoClass(NormalPictureEntityDao.class);
        registerDaoClass(PhotoSaverDao.class);
        registerDaoClass(ShpEntityDao.class);
        registerDaoClass(SmallBannerDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(WgEntityDao.class);
        registerDaoClass(WgPhotoDao.class);
        registerDaoClass(UserInfoDao.class);

    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice within one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough because onCreate only runs for a database file whose stored version
            // shows no schema has been created yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DropAllOpenHelper extends SchemaOpenHelper {
        public DropAllOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DropAllOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so tables absent in the old version don't abort the
            // upgrade, then recreates every table empty; no rows are carried over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
