/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout named by the subclass's
 * Order annotation without attaching it and builds a fragment-scoped ViewModel of the second type
 * argument through the injected factory. It then calls initView and, only when the network is
 * reachable, loadData. Back presses go to FragmentBackDispatcher, and loading and message display
 * are passed to the host activity and StateOverlay.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.back.BackAware;
import ppm.ctr.cctv.ctr.common.back.FragmentBackDispatcher;
import ppm.ctr.cctv.ctr.di.BaseInjectable;
import ppm.ctr.cctv.ctr.network.CheckNetWork;
import ppm.ctr.cctv.ctr.ui.commonview.StateOverlay;

public class BaseFragment<T extends ViewDataBinding, R extends ViewModel> extends android.arch.lifecycle.LifecycleFragment implements
        BackAware, BaseInjectable, BaseFragmentView {
    ViewDataBinding binding;
    ViewModel viewModel;
    /**
     * Must be injected before onCreateView, which passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public boolean handleBackPress() {
        return FragmentBackDispatcher.dispatchFragmentBack(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pType = (ParameterizedType) type;
        Type[] types = pType.getActualTypeArguments();
        // attachToRoot is false because the returned root is added to the container by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, getClass().getAnnotation(Order.class).value(),
                container, false);
        // types[1] must be a concrete class, so subclasses have to extend BaseFragment directly
        // with real type arguments.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get((Class) types[1]);
        initView();
        if (CheckNetWork.check()) loadData();
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public T getBinding() {
        return requireBinding();
    }

    @Override
    public R getViewModel() {
        return requireViewModel();
    }

    public T requireBinding() {
        return (T) binding;
    }

    public R requireViewModel() {
        return (R) viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here as well as in onDestroyView, so getBinding returns null once the view is
        // gone.
        binding = null;
    }

    public void onLazyLoad() {

    }

    public void onFragmentHidden() {

    }

    public void showMessage(String message) {
        StateOverlay.showMessage(getActivity(), message, false);
    }

    public void showServerError() {
        StateOverlay.showError(getActivity());
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host throws ClassCastException here
     * and in hideLoading.
     */
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
