/*
 * Exposes each DAO of the one DaoSession as its own singleton binding, so a class can ask for only
 * the DAO it uses. Every method takes the session that AppModule provides as a singleton, so all
 * these DAOs come from the same session and database.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.LoginHistoryDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.SmallBannerDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

/**
 * {@link ppm.ctr.cctv.ctr.gen} 提供来自数据库层的组件。
 * <p>
 * 从数据库会话中提供各个 DAO
 *
 */
@Module
class DaoModule {

    /**
     * AppModule's service providers also take this DAO, so resolving any of those services opens
     * the database through this binding.
     */
    @Provides
    @Singleton
    UserInfoDao provideUserInfoDao(DaoSession daoSession) {
        return daoSession.getUserInfoDao();
    }

    @Provides
    @Singleton
    LoginHistoryDao provideLoginHistoryDao(DaoSession daoSession) {
        return daoSession.getLoginHistoryDao();
    }

    @Provides
    @Singleton
    PhotoSaverDao providePhotoSaverDao(DaoSession daoSession) {
        return daoSession.getPhotoSaverDao();
    }

    @Provides
    @Singleton
    SmallBannerDao provideSmallBannerDao(DaoSession daoSession) {
        return daoSession.getSmallBannerDao();
    }

    @Provides
    @Singleton
    WgPhotoDao provideWgPhotoDao(DaoSession daoSession) {
        return daoSession.getWgPhotoDao();
    }

    @Provides
    @Singleton
    BusinessEntityDao provideBusinessEntityDao(DaoSession daoSession) {
        return daoSession.getBusinessEntityDao();
    }

    @Provides
    @Singleton
    FormEntityDao provideFormEntityDao(DaoSession daoSession) {
        return daoSession.getFormEntityDao();
    }

    @Provides
    @Singleton
    NormalPictureEntityDao provideNormalPictureEntityDao(DaoSession daoSession) {
        return daoSession.getNormalPictureEntityDao();
    }

    @Provides
    @Singleton
    ShpEntityDao provideShpEntityDao(DaoSession daoSession) {
        return daoSession.getShpEntityDao();
    }

    /**
     * Every method follows this shape: take the session and return one of its DAO getters, with no
     * other work.
     */
    @Provides
    @Singleton
    WgEntityDao provideWgEntityDao(DaoSession daoSession) {
        return daoSession.getWgEntityDao();
    }
}
