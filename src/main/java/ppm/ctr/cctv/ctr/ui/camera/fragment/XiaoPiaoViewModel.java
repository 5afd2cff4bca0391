/*
 * Holds the photos and receipt file taken on a camera screen and hands them to CameraDataSource.
 * addPhoto collects each photo file, mergeAndEmit stitches the collected files into one image, and
 * clearPhotos deletes whatever is still on disk. Callers set the receipt file and the Uri list
 * before uploadReceipt and uploadPhotos read them.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.graphics.Bitmap;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import entity.BusinessEntity;
import ppm.ctr.cctv.ctr.services.storage.UriPathResolver;
import ppm.ctr.cctv.ctr.ui.camera.image.ImageUtils;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

public class XiaoPiaoViewModel extends ViewModel {
    private CameraDataSource repository;
    /**
     * Keeps every file passed to addPhoto, in order; stitching and clearPhotos both read it.
     */
    private List<File> photoFiles = new ArrayList<>();
    private File receiptFile = null;
    private List<Uri> uris = null;
    private Application application;

    @Inject
    public XiaoPiaoViewModel(CameraDataSource repository, CtrAppImpl application) {
        this.repository = repository;
        this.application = application;
    }

    Bitmap addPhoto(File file) {
        photoFiles.add(file);
        // Returns only the bottom tenth of the image for display, while the full file stays queued
        // for stitching.
        return ImageUtils.cropBottomStrip(file);
    }

    Single<String> uploadReceipt(BusinessEntity businessInfo) {
        // receiptFile is whatever setReceiptFile last stored, or null if it was never called.
        return repository.saveSmallTicket(receiptFile, businessInfo);
    }

    void clearPhotos() {
        for (File photo : this.photoFiles) {
            // The check skips files already gone, such as inputs that stitchImages removed after a
            // successful merge.
            if (photo.exists()) {
                // Files are deleted right away.
                photo.delete();
            }
        }
        photoFiles.clear();
    }

    void setUris(List<Uri> uris){
        this.uris = uris;
    }

    void observeLoading(ValueCallback<Boolean> callback) {
        repository.isFirstCamera().subscribe((Consumer<Boolean>) callback::onResult);
    }

    Single<String> uploadPhotos(BusinessEntity businessEntity) {
        List<String> imgPaths = new ArrayList<>();
        // setUris must have been called first; while uris is still null, this loop throws
        // NullPointerException.
        for (Uri uri : uris) {
            imgPaths.add(UriPathResolver.resolve(uri, application));
        }
        return repository.saveOnlineScreenshot(imgPaths, businessEntity);
    }

    void setReceiptFile(File file) {
        this.receiptFile = file;
    }

    Observable<File> mergeAndEmit(){
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // Stitching runs at subscription time on the subscriber's thread, and again for
                // each subscriber. An exception here reaches onError through Observable.create.
                File bitmap = ImageUtils.stitchImages(photoFiles);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        });
    }

    void startUpload(){
        repository.clearFirstCamera();
    }

    void stopUpload(){
        repository.release();
    }
}
