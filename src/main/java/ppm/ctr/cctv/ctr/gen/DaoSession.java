/*
 * Holds one DAO object per table for a single unit of work, and keeps one entity cache per table
 * for that work. The constructor copies each table's config from the master's map, gives the copy
 * an identity scope of the requested type, builds the DAO from it, and registers the DAO under its
 * entity class. That registration lets session-wide calls keyed by an entity's class reach the
 * right table. clear() empties those caches, and the getters return the same DAO instances for the
 * whole life of the session.
 */
package ppm.ctr.cctv.ctr.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.BusinessEntity;
import entity.FormEntity;
import entity.KeyValueEntity;
import entity.NamedEntity;
import entity.PhotoSaver;
import entity.NamedRecord;
import entity.SmallBanner;
import entity.ValueRecord;
import entity.RemarkedEntity;
import entity.RemarkedRecord;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table; each holds this session's identity scope, so two sessions built
     * from the same map keep separate caches.
     */
    private final DaoConfig businessEntityConfig;
    private final DaoConfig formEntityConfig;
    private final DaoConfig loginHistoryConfig;
    private final DaoConfig normalPictureEntityConfig;
    private final DaoConfig photoSaverConfig;
    private final DaoConfig shpEntityConfig;
    private final DaoConfig smallBannerConfig;
    private final DaoConfig userConfig;
    private final DaoConfig wgEntityConfig;
    private final DaoConfig wgPhotoConfig;
    private final DaoConfig userInfoConfig;

    private final BusinessEntityDao businessEntityDao;
    private final FormEntityDao formEntityDao;
    private final LoginHistoryDao loginHistoryDao;
    private final NormalPictureEntityDao normalPictureEntityDao;
    private final PhotoSaverDao photoSaverDao;
    private final ShpEntityDao shpEntityDao;
    private final SmallBannerDao smallBannerDao;
    private final UserDao userDao;
    private final WgEntityDao wgEntityDao;
    private final WgPhotoDao wgPhotoDao;
    private final UserInfoDao userInfoDao;


    /**
     * daoConfigMap must contain every DAO class used below; a missing entry makes get return null
     * and the following clone throw a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps this database handle, and every DAO created below writes through
        // it.
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's shared config, which
        // later sessions clone again.
        businessEntityConfig = daoConfigMap.get(BusinessEntityDao.class).clone();
        businessEntityConfig.initIdentityScope(type);

        formEntityConfig = daoConfigMap.get(FormEntityDao.class).clone();
        formEntityConfig.initIdentityScope(type);

        loginHistoryConfig = daoConfigMap.get(LoginHistoryDao.class).clone();
        loginHistoryConfig.initIdentityScope(type);

        normalPictureEntityConfig = daoConfigMap.get(NormalPictureEntityDao.class).clone();
        normalPictureEntityConfig.initIdentityScope(type);

        photoSaverConfig = daoConfigMap.get(PhotoSaverDao.class).clone();
        photoSaverConfig.initIdentityScope(type);

        shpEntityConfig = daoConfigMap.get(ShpEntityDao.class).clone();
        shpEntityConfig.initIdentityScope(type);

        smallBannerConfig = daoConfigMap.get(SmallBannerDao.class).clone();
        smallBannerConfig.initIdentityScope(type);

        userConfig = daoConfigMap.get(UserDao.class).clone();
        userConfig.initIdentityScope(type);

        wgEntityConfig = daoConfigMap.get(WgEntityDao.class).clone();
        wgEntityConfig.initIdentityScope(type);

        wgPhotoConfig = daoConfigMap.get(WgPhotoDao.class).clone();
        wgPhotoConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);


        // DAOs are built only after all configs have their scopes, and each receives this session
        // as its owner.
        businessEntityDao = new BusinessEntityDao(businessEntityConfig, this);
        formEntityDao = new FormEntityDao(formEntityConfig, this);
        loginHistoryDao = new LoginHistoryDao(loginHistoryConfig, this);
        normalPictureEntityDao = new NormalPictureEntityDao(normalPictureEntityConfig, this);
        photoSaverDao = new PhotoSaverDao(photoSaverConfig, this);
        shpEntityDao = new ShpEntityDao(shpEntityConfig, this);
        smallBannerDao = new SmallBannerDao(smallBannerConfig, this);
        userDao = new UserDao(userConfig, this);
        wgEntityDao = new WgEntityDao(wgEntityConfig, this);
        wgPhotoDao = new WgPhotoDao(wgPhotoConfig, this);
        userInfoDao = new UserInfoDao(userInfoConfig, this);


        // The key is the entity class each DAO reads and writes. For example, WgPhotoDao stores
        // RemarkedRecord, so a session-level insert of a RemarkedRecord goes to WG_PHOTO. Each
        // entity class appears once here, so a lookup by class finds exactly one DAO.
        registerDao(BusinessEntity.class, businessEntityDao);
        registerDao(FormEntity.class, formEntityDao);
        registerDao(KeyValueEntity.class, loginHistoryDao);
        registerDao(NamedEntity.class, normalPictureEntityDao);
        registerDao(PhotoSaver.class, photoSaverDao);
        registerDao(NamedRecord.class, shpEntityDao);
        registerDao(SmallBanner.class, smallBannerDao);
        registerDao(ValueRecord.class, userDao);
        registerDao(RemarkedEntity.class, wgEntityDao);
        registerDao(RemarkedRecord.class, wgPhotoDao);
        registerDao(UserInfo.class, userInfoDao);

    }
    
    /**
     * Empties only the in-memory caches; rows in the database stay, and the next load reads them
     * again as new objects.
     */
    public void clear() {
        businessEntityConfig.clearIdentityScope();
        formEntityConfig.clearIdentityScope();
        loginHistoryConfig.clearIdentityScope();
        normalPictureEntityConfig.clearIdentityScope();
        photoSaverConfig.clearIdentityScope();
        shpEntityConfig.clearIdentityScope();
        smallBannerConfig.clearIdentityScope();
        userConfig.clearIdentityScope();
        wgEntityConfig.clearIdentityScope();
        wgPhotoConfig.clearIdentityScope();
        userInfoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance made in the constructor, so every caller in this session
     * shares one DAO and one cache per table.
     */
    public BusinessEntityDao getBusinessEntityDao() {
        return businessEntityDao;
    }

    public FormEntityDao getFormEntityDao() {
        return formEntityDao;
    }

    public LoginHistoryDao getLoginHistoryDao() {
        return loginHistoryDao;
    }

    public NormalPictureEntityDao getNormalPictureEntityDao() {
        return normalPictureEntityDao;
    }

    public PhotoSaverDao getPhotoSaverDao() {
        return photoSaverDao;
    }

    public ShpEntityDao getShpEntityDao() {
        return shpEntityDao;
    }

    public SmallBannerDao getSmallBannerDao() {
        return smallBannerDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public WgEntityDao getWgEntityDao() {
        return wgEntityDao;
    }

    public WgPhotoDao getWgPhotoDao() {
        return wgPhotoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
