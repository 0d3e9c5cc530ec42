/*
 * Base class that fixes the order in which a page is set up and tells it when it becomes visible
 * or invisible. onCreate registers the page with EventBus and onDestroy unregisters it.
 * onViewCreated gets the view model through the subclass's factory, then calls initView,
 * initListener, observeViewModel and initData in that order. Visibility merges two sources: resume
 * and pause count only while the fragment is not hidden, and hide or show changes report directly.
 */
package com.zaltavia.frame.common.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * A page with a view model: inflates its layout, then sets up views, listeners, observers and
 * data, receives EventBus events while it lives, and is told when it is shown and hidden.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    protected VM viewModel;

    protected abstract int getLayoutResId();

    /** The binding variable of the view model, for subclasses that bind. */
    protected abstract int initVariableId();

    protected abstract Class<VM> getViewModelClass();

    protected abstract ViewModelProvider.Factory getViewModelFactory();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void observeViewModel();

    protected abstract void initData();

    protected void onVisibilityChanged(Boolean visible) {
    }

    protected void onInvisible() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration throws if the subclass declares no @Subscribe method, so every
        // subclass needs one.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model back until the
        // fragment itself is destroyed.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass());
        initView();
        initListener();
        observeViewModel();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still receives onResume, so this check keeps it from being reported as
        // visible.
        if (!isHidden()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
