/*
 * Reads and writes the picture records attached to one business entry, linked by the entry's xpid:
 * one small-ticket photo, a set of online-purchase screenshots, goods photos and a form marker,
 * plus the logged-in user's first-use flags. Each save or query wraps its DAO calls in an RxJava
 * Single, Observable or Maybe whose body runs only when subscribed, while the clear and delete
 * methods subscribe themselves and so run at once on the caller's thread. Saving a ticket deletes
 * the screenshot rows for the xpid and saving screenshots deletes the ticket row, so after either
 * save only one kind remains, while goods photos accumulate on their own. Queries turn rows into
 * PictureEntity objects tagged type 0 for ticket, 1 for form, 2 for screenshot and 3 for goods.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import entity.BusinessEntity;
import entity.FormEntity;
import entity.NamedEntity;
import entity.NamedRecord;
import entity.PictureEntity;
import entity.RemarkedEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;

public class CameraDataSource {
    private UserInfoDao userInfoDao;
    private BusinessEntityDao businessDao;
    private ShpEntityDao shpDao;
    private FormEntityDao formDao;
    private WgEntityDao wgDao;
    private NormalPictureEntityDao normalPictureDao;

    @Inject
    public CameraDataSource(UserInfoDao userInfoDao, ShpEntityDao shpDao, FormEntityDao formDao,
                            BusinessEntityDao businessDao, WgEntityDao wgDao, NormalPictureEntityDao normalPictureDao) {
        this.userInfoDao = userInfoDao;
        this.businessDao = businessDao;
        this.shpDao = shpDao;
        this.formDao = formDao;
        this.wgDao = wgDao;

        this.normalPictureDao = normalPictureDao;

    }

    /**
     * 保存小票
     */
    public Single<String> saveSmallTicket(final File file, final BusinessEntity business) {
        // The business row is written first, then the ticket row, then old screenshots are
        // removed; these are separate DAO calls, so an exception part way leaves the earlier
        // writes in place.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // unique() returns the one logged-in user or null when nobody is logged in; with
                // null the next line throws inside subscribe and the Single ends with onError
                // instead of success.
                UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                // A null phone is stored as the literal "extra", so remark is never null after
                // this line.
                business.remark = userInfo.loginPhone == null ? "extra" : userInfo.loginPhone;//保存登录人电话号码
                // Type 0 is the ticket marker; saveOnlineScreenshot writes 2 and SaveFormPresenter
                // writes 1 into the same field.
                business.type = 0;//标记以下当前业务状态
                businessDao.insertOrReplace(business);//业务数据表保存
                NamedEntity entity = new NamedEntity();
                // The File's toString path is what queryPictureData later hands back as filePath.
                entity.name = file.toString();
                entity.code = business.xpid;//两个表由xpid关联
                normalPictureDao.insertOrReplace(entity);
                List<RemarkedEntity> names = wgDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).list();
                // The size check skips the delete call when the xpid has no screenshot rows.
                if (names.size() > 0) {
                    wgDao.deleteInTx(names);//之前拍摄过网购截图，切换为小票后删除
                }
                emitter.onSuccess("保存小票成功");

            }
        });
    }

    /**
     * 保存网购单,再次保存会重新覆盖
     */
    public Single<String> saveOnlineScreenshot(final List<String> names, final BusinessEntity business) {
        // Replaces the whole screenshot set: for names "a.jpg" and "b.jpg" the old rows for the
        // xpid are deleted and exactly two new rows are inserted; an empty list leaves the xpid
        // with no screenshot rows while the business is still marked type 2.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                business.remark = userInfo.loginPhone == null ? "extra" : userInfo.loginPhone;
                business.type = 2;
                businessDao.insertOrReplace(business);
                List<RemarkedEntity> oldNames = wgDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                wgDao.deleteInTx(oldNames);//每次保存网购屏幕截图先删除之前的图片记录
                for (String name : names) {
                    RemarkedEntity entity = new RemarkedEntity();
                    // name is always the string "0"; the file path goes in remark, which
                    // queryOnlineItems copies into filePath.
                    entity.name = String.format("%s", 0);
                    entity.code = business.xpid;
                    entity.remark = name;
                    wgDao.insertOrReplace(entity);
                }
                // unique() expects at most one ticket row per xpid.
                NamedEntity setEntity = normalPictureDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                if (setEntity != null) {
                    normalPictureDao.delete(setEntity);//之前拍摄过小票图片，切换为网购截图后删除原有记录
                }
                emitter.onSuccess("网购截图保存成功");
            }
        });
    }

    /**
     * 查询网购单图片
     */
    public Observable<List<PictureEntity>> queryOnlineItems(final BusinessEntity business) {
        // Emits one list, empty when the xpid has no screenshot rows, then completes; entityId is
        // carried over so a caller can address the row later.
        return Observable.create(new ObservableOnSubscribe<List<PictureEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PictureEntity>> emitter) throws Exception {
                List<RemarkedEntity> remarks = wgDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                List<PictureEntity> pictures = new ArrayList<PictureEntity>();
                for (RemarkedEntity remark : remarks) {
                    PictureEntity entity = new PictureEntity();
                    entity.filePath = remark.remark;
                    entity.entityId = remark.entityId;
                    entity.type = 2;//类型
                    pictures.add(entity);
                }
                AppLog.logInfo("发送查询数据：" + pictures.toString());
                emitter.onNext(pictures);
                emitter.onComplete();

            }
        });
    }

    /**
     * 保存商品图片
     */
    public Single<String> saveGoods(final File file, final BusinessEntity business) {
        // Adds one goods row per call; unlike the ticket and screenshot saves it neither updates
        // the business row nor removes other goods photos for the xpid.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                NamedRecord entity = new NamedRecord();
                entity.name = file.toString();
                entity.code = business.xpid;
                shpDao.insertOrReplace(entity);
                emitter.onSuccess("保存商品数据");

            }
        });
    }

    /**
     * 查询商品图片
     */
    public Observable<List<PictureEntity>> queryGoods(final BusinessEntity business) {
        // Maps every goods row for the xpid to a PictureEntity of type 3, with the stored path as
        // filePath and the row key as entityId, which is the id deleteGoods takes.
        return Observable.create(new ObservableOnSubscribe<List<PictureEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PictureEntity>> emitter) throws Exception {
                List<NamedRecord> names = shpDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                List<PictureEntity> pictures = new ArrayList<PictureEntity>();
                for (NamedRecord name : names) {
                    PictureEntity entity = new PictureEntity();
                    entity.filePath = name.name;
                    entity.entityId = name.entityId;
                    entity.type = 3;//类型
                    pictures.add(entity);
                }
                AppLog.logInfo("查询商品：" + pictures.toString());
                emitter.onNext(pictures);
            }
        });
    }

    /**
     * Emits the ticket photo as type 0 if one exists; with no row it completes without emitting,
     * so subscribers see an empty stream rather than a placeholder.
     */
    public Observable<PictureEntity> queryPictureData(final BusinessEntity business) {
        return Observable.create(new ObservableOnSubscribe<PictureEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PictureEntity> emitter) throws Exception {
                PictureEntity pictureEntity = new PictureEntity();
                NamedEntity entity = normalPictureDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                if (entity == null) {
                    AppLog.logInfo("发送查询数据：null");
                    emitter.onComplete();
                } else {
                    pictureEntity.type = 0;
                    pictureEntity.entityId = entity.entityId;
                    pictureEntity.filePath = entity.name;
                    AppLog.logInfo("发送数据：" + pictureEntity.toString());
                    emitter.onNext(pictureEntity);
                    emitter.onComplete();
                }

            }
        });
    }

    /**
     * With no form row it emits a blank PictureEntity with default fields instead of completing
     * empty; with a form it emits type 1 with a null filePath, because a form has no image file.
     */
    public Observable<PictureEntity> queryFormData(final BusinessEntity business) {
        return Observable.create(new ObservableOnSubscribe<PictureEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PictureEntity> emitter) throws Exception {
                PictureEntity pictureEntity = new PictureEntity();
                FormEntity entity = formDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                if (entity == null) {
                    AppLog.logInfo("发送查询数据：null");
                    emitter.onNext(new PictureEntity());
                } else {
                    pictureEntity.type = 1;
                    pictureEntity.entityId = entity.entityId;
                    pictureEntity.filePath = null;
                    AppLog.logInfo("发送数据：" + pictureEntity.toString());
                    emitter.onNext(pictureEntity);
                }

            }
        });
    }

    /**
     * Reports true when no user is logged in or the logged-in user's first-camera flag is still
     * set, and false otherwise.
     */
    public Single<Boolean> isFirstCamera() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                if (info == null) {
                    emitter.onSuccess(true);
                    return;
                }
                if (info.getIsFirstCamera()) {
                    emitter.onSuccess(true);
                } else {
                    emitter.onSuccess(false);
                }
            }
        });
    }

    /**
     * Same rule as isFirstCamera applied to the gallery flag, written as one boolean expression:
     * no user, or the flag set, gives true.
     */
    public Single<Boolean> isFirstGallery() {
        return Single.create(emitter -> {
            UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            emitter.onSuccess(info == null || info.getIsFirstGallery());
        });
    }

    /**
     * Starts at once; throws and surfaces as an error with no logged-in user, which the subscriber
     * logs.
     */
    public void clearFirstCamera() {
        // Runs synchronously on the calling thread because no scheduler is applied; the flag is
        // cleared on the loaded user object and then written back with update.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                info.setIsFirstCamera(false);
                userInfoDao.update(info);
                emitter.onSuccess("1");
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                AppLog.logInfo("更新成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                AppLog.logInfo("更新失败");
            }
        });

    }

    /**
     * Gallery counterpart of clearFirstCamera: same immediate run, same log messages, and the same
     * error path when no user is logged in.
     */
    public void clearFirstGallery() {
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
                info.setIsFirstGallery(false);
                userInfoDao.update(info);
                emitter.onSuccess("1");
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                AppLog.logInfo("更新成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                AppLog.logInfo("更新失败");
            }
        });
    }

    public void deleteGoods(final long id) {
        // Runs at once on the caller's thread; the id is the entityId that queryGoods put on each
        // PictureEntity.
        Maybe.create(new MaybeOnSubscribe<Object>() {
            @Override
            public void subscribe(MaybeEmitter<Object> emitter) throws Exception {
                shpDao.deleteByKey(id);//根据实体id删除图片
                emitter.onComplete();
            }
        }).subscribe();
    }

    /**
     * Has no body; the data source holds only DAO references and opens nothing of its own to
     * close.
     */
    public void release() {
    }


}
