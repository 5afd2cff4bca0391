/*
 * Hooks and accessors a data-bound activity exposes; BaseActivity implements them, mostly as empty
 * overridable methods.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

public interface BaseView<T,R> {

    R getViewModel();

    T getBinding();
    void setStatusBarHeight(int statusBarHeight);

    void showMessages(String... msg);
    void onNetworkAvailable();
    void onDestroyed();

    void initData();
}
