package ppm.ctr.cctv.ctr.ui.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureFragmentProviderFactory
implements Factory {
    private final Provider<PictureActivity> activityProvider;

    /**
     * Keeps the activity provider; a new PictureFragmentProvider is built from it on every call to
     * get().
     */
    public PictureFragmentProviderFactory(Provider<PictureActivity> paramc) {
        assert (paramc != null);
        this.activityProvider = paramc;
    }

    public static Factory<PictureFragmentProvider> create(Provider<PictureActivity> paramc) {
        return new PictureFragmentProviderFactory(paramc);
    }

    @Override
    public Object get() {
        return newProvider();
    }

    /**
     * Each call creates a separate provider, so fragment caching is per provider instance.
     */
    public PictureFragmentProvider newProvider() {
        return new PictureFragmentProvider(activityProvider.get());
    }
}
