package ppm.ctr.cctv.ctr.ui.camera;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.a.c;

import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;

/**
 * Builds a PictureViewmodel from an UploadPresenter and a CameraDataSource, then runs the members
 * injector on it so field injection follows constructor injection.
 */
public final class PictureViewmodelFactory
        implements e {
    private final g<PictureViewmodel> membersInjector;
    private final c<UploadPresenter> dataSource;
    private final c<CameraDataSource> useCase;

    public PictureViewmodelFactory(g<PictureViewmodel> members, c<UploadPresenter> dataSource, c<CameraDataSource> useCase) {
        assert (members != null);
        this.membersInjector = members;

        assert (dataSource != null);
        this.dataSource = dataSource;

        assert (useCase != null);
        this.useCase = useCase;
    }

    /**
     * The parameter names do not match their types: the first is the members injector, the second
     * the UploadPresenter, the third the CameraDataSource.
     */
    public static e<PictureViewmodel> create(g<PictureViewmodel> dataSource, c<UploadPresenter> useCase, c<CameraDataSource> dc) {
        return new PictureViewmodelFactory(dataSource, useCase, dc);
    }

    @Override
    public Object a() {
        return createViewmodel();
    }

    public PictureViewmodel createViewmodel() {
                    return MembersInjectors.a(membersInjector, new PictureViewmodel(
            dataSource.a(),
            useCase.a()
        ));
    }
}
