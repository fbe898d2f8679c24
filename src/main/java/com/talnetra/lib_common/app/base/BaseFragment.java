/*
 * Gives fragment pages the same hooks, loading dialog and toast helpers as the page base class,
 * tied to the fragment lifecycle. The view is bound in onCreateView and unbound in onDestroyView,
 * while the presenter stays until onDestroy, so it outlives a view that is destroyed and rebuilt.
 */
package com.talnetra.lib_common.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetra.common.common.dialog.ProgressDialogFragment;

/**
 * 旧版 MVP Fragment 基类：inflate getLayoutResId() → ButterKnife 绑定 → initPresenter → initViews → initData，
 * 销毁时 detach Presenter。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView, IView.IToast {

    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private ProgressDialogFragment mLoading;
    private boolean mLoadingShown;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Taken once on attach; selfActivity instead asks getActivity each time, which is null
        // after detach.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the layout id must be valid here.
        View view = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so after a view is rebuilt these hooks run again.
        initPresenter();
        initViews(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared so a later view gets a fresh binding and nothing points at old views.
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);

    protected abstract void initData();

    protected void initPresenter() {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showMsg(String msg) {
        // mContext is null before attach, so no toast is shown then.
        if (mContext == null || msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Needs a host, since the dialog goes through the child fragment manager.
        if (!isAdded()) {
            return;
        }
        if (mLoading == null) {
            mLoading = ProgressDialogFragment.Companion.newInstance();
        }
        if (!mLoadingShown) {
            mLoadingShown = true;
            // The child fragment manager ties the dialog to this fragment rather than to the whole
            // page.
            mLoading.show(getChildFragmentManager(), com.talnetra.common.R.string.loading, false);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null && mLoadingShown) {
            // Cleared before dismissing so a failed dismiss does not block later shows.
            mLoadingShown = false;
            try {
                mLoading.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                // 从未真正加入 FragmentManager
            }
        }
    }

    @Override
    public Activity selfActivity() {
        return getActivity();
    }

    @Override
    public IToast getToast() {
        return this;
    }
}
