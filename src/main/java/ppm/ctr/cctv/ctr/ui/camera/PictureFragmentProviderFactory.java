package ppm.ctr.cctv.ctr.ui.camera;

import dagger.internal.e;

import javax.a.c;

public final class PictureFragmentProviderFactory
implements e {
    private final c<PictureActivity> activityProvider;

    /**
     * Keeps the activity provider; a new PictureFragmentProvider is built from it on every call to
     * a().
     */
    public PictureFragmentProviderFactory(c<PictureActivity> paramc) {
        assert (paramc != null);
        this.activityProvider = paramc;
    }

    public static e<PictureFragmentProvider> create(c<PictureActivity> paramc) {
        return new PictureFragmentProviderFactory(paramc);
    }

    @Override
    public Object a() {
        return newProvider();
    }

    /**
     * Each call creates a separate provider, so fragment caching is per provider instance.
     */
    public PictureFragmentProvider newProvider() {
        return new PictureFragmentProvider(activityProvider.a());
    }
}
