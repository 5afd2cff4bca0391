package ppm.ctr.cctv.ctr.di;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

/**
 * 应用级组件，负责注入 {@link CtrAppImpl}。
 */
@Component(
        modules = {AndroidInjectionModule.class,
                AppModule.class,
                ActivityModule.class,
                DaoModule.class
})
@Singleton
public interface ApplicationComponent {

    /**
     * 组件构建器。
     */
    @Component.Builder
    interface ApplicationComponentBuilder {
        /**
         * 一个Component builder能够有任何数量为组件设置依赖关系的方法，
         * 每一个方法都有返回值，该返回值是当前的builder。
         */
        @BindsInstance
        ApplicationComponentBuilder application(CtrAppImpl application);

        /**
         * 构建Component实例请调用它。
         */
        ApplicationComponent build();
    }

    /**
     * Define method to inject {@link CtrAppImpl} class.
     */
    void inject(CtrAppImpl application);


}
