package ppm.ctr.cctv.ctr.application;

/**
 * Declares three setup steps that CtrAppImpl.onCreate runs in the order environment, network,
 * hooks.
 */
public interface AppInitializer {
    void initEnvironment();

    void initNetwork();

    void initHooks();
}
