/*
 * Gives pages one lazily created loading dialog guarded by a shown flag, toast output for
 * presenters through the IView methods, and navigation helpers that wrap startActivity with
 * optional extras. Teardown runs in onDestroy before the platform's own: loading closed, presenter
 * detached, views unbound.
 */
package com.talnetra.lib_common.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetra.common.common.dialog.ProgressDialogFragment;
import com.talnetra.lib_common.R;

/**
 * 旧版 MVP 页面基类：setContentView(getLayoutResId()) → ButterKnife 绑定 → initPresenter → initViews → initData，
 * 销毁时 detach Presenter。toggleOverridePendingTransition() 为 true 时按 TransitionMode 做进出场动画。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView, IView.IToast {

    /** 进出场动画方向 */
    public enum TransitionMode {
        RIGHT, BOTTOM
    }

    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialogFragment mLoading;
    private boolean mLoadingShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so it applies to this page's opening; any mode other
        // than BOTTOM, null included, uses the right-side pair.
        if (toggleOverridePendingTransition()) {
            if (getOverridePendingTransitionMode() == TransitionMode.BOTTOM) {
                overridePendingTransition(R.anim.lib_common_push_bottom_in, 0);
            } else {
                overridePendingTransition(R.anim.lib_common_push_right_in, R.anim.lib_common_push_left_out);
            }
        }
        mContext = this;
        // A layout id of 0 skips both the content view and binding, leaving mUnbinder null for
        // onDestroy to skip.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
            mUnbinder = ButterKnife.bind(this);
        }
        // These hooks run after binding, so bound fields are ready; initPresenter comes first so
        // initViews and initData can use mPresenter.
        initPresenter();
        initViews(savedInstanceState);
        initData();
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the pair applies to this page's closing animation.
        if (toggleOverridePendingTransition()) {
            if (getOverridePendingTransitionMode() == TransitionMode.BOTTOM) {
                overridePendingTransition(0, R.anim.lib_common_push_bottom_out);
            } else {
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hidden before the presenter is detached; after detach myView() returns null, so
        // presenter callbacks must check isViewAttached.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    /** 有 Presenter 的页面在这里给 mPresenter 赋值 */
    protected void initPresenter() {
    }

    /** 是否启用进出场动画 */
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Abstract even though it is read only when toggleOverridePendingTransition returns true.
     */
    protected abstract TransitionMode getOverridePendingTransitionMode();

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** 打开页面并关闭当前页 */
    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    /**
     * Same as readyGo, but the result comes back to onActivityResult with requestCode.
     */
    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty text is ignored rather than shown as a blank toast.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** 显示数字（如路线规划失败的错误码） */
    public void showMsg(int code) {
        // A number always becomes non-empty text, so this always shows a toast.
        showMsg(String.valueOf(code));
    }

    @Override
    public void showLoading() {
        // No dialog is added to a page that is closing or gone.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoading == null) {
            mLoading = ProgressDialogFragment.Companion.newInstance();
        }
        // The flag stops a second show while one is up, so repeated calls keep one dialog.
        if (!mLoadingShown) {
            mLoadingShown = true;
            mLoading.show(getSupportFragmentManager(), com.talnetra.common.R.string.loading, false);
        }
    }

    @Override
    public void hideLoading() {
        if (mLoading != null && mLoadingShown) {
            // Cleared before dismissing, so a failed dismiss still lets the next showLoading show
            // again.
            mLoadingShown = false;
            try {
                mLoading.dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                // 从未真正加入 FragmentManager（show 时页面已保存状态）
            }
        }
    }

    @Override
    public Activity selfActivity() {
        return this;
    }

    @Override
    public IToast getToast() {
        return this;
    }
}
