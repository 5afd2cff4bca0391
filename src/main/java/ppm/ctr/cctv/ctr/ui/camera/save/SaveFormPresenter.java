/*
 * Loads, saves and deletes the one form (time, place, money) attached to a business entry by xpid,
 * and marks that entry as type 1 when a form is saved. loadForm and saveForm return Observables
 * whose DAO work runs when subscribed, while deleteForm subscribes itself and runs at once on the
 * caller's thread. loadForm reads the form table only when the business is already type 1, so an
 * entry last saved as a ticket or screenshot shows a blank form.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Date;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import entity.BusinessEntity;
import entity.FormEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;

public class SaveFormPresenter {
    private UserInfoDao userInfoDao;
    private FormEntityDao formDao;
    private BusinessEntityDao businessDao;

    @Inject
    public SaveFormPresenter(UserInfoDao userInfoDao, FormEntityDao formDao,
                             BusinessEntityDao businessDao) {
        this.userInfoDao = userInfoDao;
        this.businessDao = businessDao;
        this.formDao = formDao;
    }

    public Observable<FormEntity> loadForm(final BusinessEntity business) {
        return Observable.create(new ObservableOnSubscribe<FormEntity>() {
            @Override
            public void subscribe(ObservableEmitter<FormEntity> emitter) throws Exception {
                // Any other type, or a type-1 entry with no form row, yields a new blank
                // FormEntity, so subscribers always get exactly one value.
                if (business.type == 1) {
                    FormEntity entity = formDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                    if (entity == null) {
                        emitter.onNext(new FormEntity());
                    } else {
                        emitter.onNext(entity);
                    }
                } else {
                    emitter.onNext(new FormEntity());
                }


            }
        });
    }

    public Observable<String> saveForm(final BusinessEntity business, final Date time, final String place,
                              final float money) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The stored business is looked up by xpid; when none exists the passed object is
                // inserted as new with type 1, otherwise only the stored row's type is set to 1
                // and that row is written back with its other stored fields.
                BusinessEntity entity = businessDao.queryBuilder().where(BusinessEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                // As in CameraDataSource, a missing logged-in user makes the next line throw and
                // the Observable end with onError.
                UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                business.remark = userInfo.loginPhone == null ? "extra" : userInfo.loginPhone;
                if (entity == null) {//新增数据
                    business.type = 1;
                    businessDao.insertOrReplace(business);
                } else {
                    entity.type = 1;
                    businessDao.insertOrReplace(entity);

                }
                // A fresh FormEntity is built from the arguments on each save, and its xpid ties
                // it back to the business row.
                FormEntity formEntity = new FormEntity();
                formEntity.money = money;
                formEntity.time = time;
                formEntity.place = place;
                formEntity.xpid = business.xpid;
                formDao.insertOrReplace(formEntity);
                AppLog.logInfo("保存的表单：" + formEntity.toString());
                emitter.onNext("保存成功");

            }
        });
    }


    /**
     * Deletes the form for the xpid if one exists and leaves the business type unchanged, so a
     * later loadForm on a type-1 entry emits a blank form.
     */
    public void deleteForm(final BusinessEntity business) {
        Maybe.create(new MaybeOnSubscribe<Object>() {
            @Override
            public void subscribe(MaybeEmitter<Object> emitter) throws Exception {
                FormEntity entity = formDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                if (entity != null) {
                    formDao.delete(entity);
                }
                emitter.onComplete();
            }
        }).subscribe();
    }

}
