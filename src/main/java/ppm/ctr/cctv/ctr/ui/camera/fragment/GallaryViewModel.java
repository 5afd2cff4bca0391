/*
 * Loads the picture lists for a gallery screen and gates uploading on them. loadList picks one of
 * three loaders by businessInfo.type. Each loader zips a repository query with queryGoods and sets
 * title and hasPhotos from the goods list before returning the merged list. upload reads
 * hasPhotos, so it reflects whichever load last emitted, and before any load it is false.
 * uploadImages turns content Uris into file paths for the repository, and the remaining methods
 * delegate to CameraDataSource.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import entity.BusinessEntity;
import entity.PictureEntity;
import ppm.ctr.cctv.ctr.services.storage.UriPathResolver;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureRefreshEvent;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

/**
 * title and hasPhotos always follow whether the last loaded goods list was empty, and
 * upload is gated on that.
 */
public class GallaryViewModel extends ViewModel {
    CameraDataSource repository;
    /**
     * Starts at the upload label; the loaders switch it to the cannot-upload label whenever the
     * goods list comes back empty.
     */
    public ObservableField<String> title = new ObservableField<>("上传");
    private Application application;
    private AtomicBoolean hasPhotos = new AtomicBoolean(false);
    PictureEntity selectedItem;

    @Inject
    public GallaryViewModel(CameraDataSource repository, CtrAppImpl application) {
        this.repository = repository;
        this.application = application;
    }

    private Observable<List<PictureEntity>> loadUploadList(BusinessEntity businessInfo) {
        // zipWith pairs the nth online list with the nth goods list and ends when either source
        // completes. subscribeOn sits before zipWith, so it moves only the queryOnlineItems
        // subscription to the io scheduler, and queryGoods is subscribed wherever zip subscribes
        // it.
        return repository
                .queryOnlineItems(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<List<PictureEntity>, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(List<PictureEntity> onlines, List<PictureEntity> goodsList) throws Exception {
                        if (goodsList.size() == 0) {
                            title.set("无法上传");
                            hasPhotos.set(false);
                        } else {
                            title.set("上传");
                            hasPhotos.set(true);
                        }
                        // The online list is changed in place: goods are appended after the online
                        // items, so the result lists online entries first, then goods.
                        onlines.addAll(goodsList);
                        return onlines;
                    }
                });
    }

    private Observable<List<PictureEntity>> loadPhotoList(BusinessEntity businessInfo) {
        // The single picture emitted by queryPictureData is paired with the goods list emitted at
        // the same position.
        return repository
                .queryPictureData(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> goodsList) throws Exception {
                        if(goodsList.size()==0){
                            title.set("无法上传");
                            hasPhotos.set(false);
                        }else{
                            title.set("上传");
                            hasPhotos.set(true);
                        }
                        // The single picture entity is appended to the goods list, so it comes
                        // last.
                        goodsList.add(pictureEntity);
                        return goodsList;
                    }
                });
    }

    public Single<String> uploadImages(List<Uri> screenshots, BusinessEntity businessEntity) {
        List<String> imgPaths = new ArrayList<>();
        for (Uri uri : screenshots) {
            // Each Uri is resolved against the application context, and the paths keep the order
            // of screenshots. An empty list passes an empty path list on.
            imgPaths.add(UriPathResolver.resolve(uri, application));
        }
        return repository.saveOnlineScreenshot(imgPaths, businessEntity);
    }

    public Observable<List<PictureEntity>> loadList(BusinessEntity businessInfo) {
        // Types 0 and any value other than 1 or 2 load photos; 1 loads the goods-only selected
        // list; 2 loads online items followed by goods.
        if (businessInfo.type == 0) {
            return loadPhotoList(businessInfo);
        } else if (businessInfo.type == 1) {
            return loadSelectedList(businessInfo);
        } else if (businessInfo.type == 2) {
            return loadUploadList(businessInfo);
        } else {
            return loadPhotoList(businessInfo);
        }
    }

    public void reset(){
    }

    public void clearCache(){
        repository.clearFirstGallery();
    }

    public void deletePhoto(Long id) {
        repository.deleteGoods(id);
    }

    public void upload(DualCallback<String,String> callback){
        // hasPhotos is true only after a load whose goods list was not empty.
        if(hasPhotos.get()){
            // No repository call is made here; apart from the callback, the only effect is posting
            // PictureRefreshEvent.
            callback.onSuccess("正在上传");
            org.greenrobot.eventbus.EventBus.getDefault().post(new PictureRefreshEvent());
        }else{
            callback.onFailure("至少拍摄一张商品!");
        }
    }

    public void observeLoading(ValueCallback<Boolean> callback){
        // The cast selects RxJava's Consumer overload of subscribe; each value isFirstGallery
        // emits is forwarded to the callback.
        repository.isFirstGallery().subscribe((Consumer<Boolean>) callback::onResult);
    }

    Observable<List<PictureEntity>> loadSelectedList(BusinessEntity businessInfo) {
        return repository
                .queryFormData(businessInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .zipWith(repository.queryGoods(businessInfo), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> goodsList) throws Exception {
                        if(goodsList.size()==0){
                            title.set("无法上传");
                            hasPhotos.set(false);
                        }else{
                            title.set("上传");
                            hasPhotos.set(true);
                        }
                        // The form-data item only paces the zip, one per goods list, and is not
                        // added to the returned list.
                        return goodsList;
                    }
                });
    }

}
