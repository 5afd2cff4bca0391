/*
 * Builds a new PictureViewmodel on each get() from an UploadPresenter and a CameraDataSource, then
 * runs the members injector on it before returning it.
 */
package ppm.ctr.cctv.ctr.ui.camera;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;

public final class PictureViewmodelFactory
        implements Factory {
    private final MembersInjector<PictureViewmodel> membersInjector;
    /**
     * The field names differ from their types: dataSource holds the UploadPresenter provider and
     * useCase holds the CameraDataSource provider.
     */
    private final Provider<UploadPresenter> dataSource;
    private final Provider<CameraDataSource> useCase;

    public PictureViewmodelFactory(MembersInjector<PictureViewmodel> members, Provider<UploadPresenter> dataSource, Provider<CameraDataSource> useCase) {
        assert (members != null);
        this.membersInjector = members;

        assert (dataSource != null);
        this.dataSource = dataSource;

        assert (useCase != null);
        this.useCase = useCase;
    }

    /**
     * The arguments are passed on in order, so the first one is the members injector and the
     * second is the UploadPresenter provider, whatever their names.
     */
    public static Factory<PictureViewmodel> create(MembersInjector<PictureViewmodel> dataSource, Provider<UploadPresenter> useCase, Provider<CameraDataSource> dc) {
        return new PictureViewmodelFactory(dataSource, useCase, dc);
    }

    @Override
    public Object get() {
        return createViewmodel();
    }

    public PictureViewmodel createViewmodel() {
                    // The UploadPresenter goes first and the CameraDataSource second, the order
                    // the PictureViewmodel constructor takes them in.
                    return MembersInjectors.injectMembers(membersInjector, new PictureViewmodel(
            dataSource.get(),
            useCase.get()
        ));
    }
}
