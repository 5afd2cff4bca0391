/*
 * Builds a SaveFormPresenter for Dagger from three DAO providers, resolving them on every get() so
 * each call returns a new presenter.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;

public final class SaveFormPresenterFactory implements Factory<SaveFormPresenter> {
    private final Provider<UserInfoDao> userInfoDao;
    private final Provider<FormEntityDao> formDao;
    private final Provider<BusinessEntityDao> businessDao;


    public SaveFormPresenterFactory(Provider<UserInfoDao> userInfoDao, Provider<FormEntityDao> formDao,
                                    Provider<BusinessEntityDao> businessDao) {
        // Asserts run only with JVM assertions enabled, so in normal runs a null provider fails
        // later inside get().
        assert userInfoDao != null;
        this.userInfoDao = userInfoDao;
        assert formDao != null;
        this.formDao = formDao;
        assert businessDao != null;
        this.businessDao = businessDao;
    }

    public static Factory<SaveFormPresenter> create(Provider<UserInfoDao> userInfoDao, Provider<FormEntityDao> formDao,
                                              Provider<BusinessEntityDao> businessDao) {
        return new SaveFormPresenterFactory(userInfoDao, formDao, businessDao);
    }

    @Override
    public SaveFormPresenter get() {
        // Argument order follows the presenter constructor: user info, form, then business DAO.
        return new SaveFormPresenter(userInfoDao.get(), formDao.get(), businessDao.get());
    }
}
