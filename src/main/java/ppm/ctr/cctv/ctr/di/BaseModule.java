/*
 * Empty Dagger module with no bindings, so installing it contributes nothing.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.Module;

@Module
public abstract class BaseModule {
}
