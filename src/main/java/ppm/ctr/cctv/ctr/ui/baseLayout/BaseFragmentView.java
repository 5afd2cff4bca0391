/*
 * Hooks and accessors a data-bound fragment exposes; BaseFragment implements them.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

public interface BaseFragmentView<T,R> {
    void initView();
    void loadData();

    T getBinding();
    R getViewModel();
    void onDestroyView();



}
