/*
 * Loads the receipt picture lists for a screen and tracks whether uploading is possible. loadList
 * picks a loader by businessInfo.type. Each loader zips one repository query with queryGoods and,
 * before returning the merged list, sets status and hasReceipt from whether the goods list is
 * empty. hasReceipt is public, so callers read it directly, and it reflects the load that last
 * emitted. querySpReceipt saves the file carried in ReceiptParams as goods.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import entity.BusinessEntity;
import entity.PictureEntity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.ReceiptParams;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

public class SpViewModel extends ViewModel {
    /**
     * Shows the upload label until a load finds an empty goods list.
     */
    public ObservableField<String> status = new ObservableField<>("上传");
    public ObservableField<String> label = new ObservableField<>("无小票");
    /**
     * False until a load sees at least one goods item, and set back to false when a later load
     * sees none.
     */
    public AtomicBoolean hasReceipt = new AtomicBoolean(false);

    private CameraDataSource repository;

    @Inject
    public SpViewModel(CameraDataSource repository) {
        this.repository = repository;
    }

    private Observable<List<PictureEntity>> loadWithFiles(BusinessEntity businessInfo) {
        // Each online list is paired with the goods list emitted at the same position, and the
        // stream ends when either side completes. Only the queryOnlineItems subscription is moved
        // to the io scheduler.
        return repository
                .queryOnlineItems(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<List<PictureEntity>, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(List<PictureEntity> pictureEntity, List<PictureEntity> goodsList) throws Exception {
                        if (goodsList.size() == 0) {
                            status.set("无法上传");
                            hasReceipt.set(false);
                        } else {
                            status.set("上传");
                            hasReceipt.set(true);
                        }
                        // Goods are appended to the online list in place, so online items come
                        // first.
                        pictureEntity.addAll(goodsList);
                        return pictureEntity;
                    }
                });
    }

    private Observable<List<PictureEntity>> loadMerged(BusinessEntity businessInfo) {
        return repository
                .queryFormData(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> goodsList) throws Exception {
                        if (goodsList.size() == 0) {
                            status.set("无法上传");
                            hasReceipt.set(false);
                        } else {
                            status.set("上传");
                            hasReceipt.set(true);
                        }
                        // Only goods are returned; the form-data item just pairs with each goods
                        // emission.
                        return goodsList;
                    }
                });
    }

    private Observable<List<PictureEntity>> loadReceiptsOnly(BusinessEntity businessInfo) {
        return repository
                .queryPictureData(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> goodsList) throws Exception {
                        if (goodsList.size() == 0) {
                            status.set("无法上传");
                            hasReceipt.set(false);
                        } else {
                            status.set("上传");
                            hasReceipt.set(true);
                        }
                        // The picture entity goes last, after every goods item.
                        goodsList.add(pictureEntity);
                        return goodsList;
                    }
                });
    }

    Single<String> querySpReceipt(BusinessEntity businessInfo, ReceiptParams params) {
        // Only params.file is read from params; it is handed to saveGoods along with the business
        // entity.
        return repository.saveGoods(params.file, businessInfo);
    }

    Observable<List<PictureEntity>> loadList(BusinessEntity businessInfo) {
        // Types 0 and any value other than 1 or 2 load receipts followed by the picture; 1 loads
        // goods only; 2 loads online items then goods.
        if (businessInfo.type == 0) {
            return loadReceiptsOnly(businessInfo);
        } else if (businessInfo.type == 1) {
            return loadMerged(businessInfo);
        } else if (businessInfo.type == 2) {
            return loadWithFiles(businessInfo);
        } else {
            return loadReceiptsOnly(businessInfo);
        }
    }
}
