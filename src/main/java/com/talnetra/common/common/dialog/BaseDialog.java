package com.talnetra.common.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.talnetra.common.R;
import com.talnetra.common.common.dialog.actions.ResourcesAction;

/**
 * 对话框基类：子类的 Builder 设置布局、位置、宽高、动画和点击事件，show() 时才创建 BaseDialog。
 */
public class BaseDialog extends AppCompatDialog {

    /** iOS 风格的缩放动画 */
    public static final int ANIM_IOS = R.style.IOSAnimStyle;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** 布局的根 View（setContentView 传入的那个） */
    public View getContentView() {
        ViewGroup content = findViewById(android.R.id.content);
        return content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /** 不区分 View 类型的点击回调 */
    public interface OnDialogClickListener extends OnClickListener<View> {
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private int mThemeId = R.style.TransparentDialog;
        private int mAnimStyle = 0;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private final java.util.List<OnDismissListener> mDismissListeners = new java.util.ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public B setThemeStyle(int id) {
            mThemeId = id;
            return (B) this;
        }

        public B setContentView(int id) {
            // 借一个父布局解析，保留布局里写的宽高
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && mWidth == ViewGroup.LayoutParams.WRAP_CONTENT && mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                mWidth = params.width;
                mHeight = params.height;
            }
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return mContentView;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            if (mDialog != null) applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setText(int viewId, int stringId) {
            return setText(viewId, getString(stringId));
        }

        public B setText(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public B setTextColor(int id, int color) {
            ((TextView) findViewById(id)).setTextColor(color);
            return (B) this;
        }

        public B setVisibility(int id, int visibility) {
            findViewById(id).setVisibility(visibility);
            return (B) this;
        }

        public B setBackground(int viewId, int drawableId) {
            findViewById(viewId).setBackground(getDrawable(drawableId));
            return (B) this;
        }

        /** ImageView 设图片，其它 View 设背景 */
        public B setImageDrawable(int viewId, int drawableId) {
            View view = findViewById(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(getDrawable(drawableId));
            } else {
                view.setBackground(getDrawable(drawableId));
            }
            return (B) this;
        }

        public B setOnClickListener(int id, OnClickListener<? extends View> listener) {
            OnClickListener<View> l = (OnClickListener<View>) listener;
            findViewById(id).setOnClickListener(v -> l.onClick(mDialog, v));
            return (B) this;
        }

        /** 对话框每次关闭时回调 */
        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView first");
            }
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView first");
            }
            mDialog = new BaseDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            mDialog.setOnDismissListener(d -> {
                for (OnDismissListener l : mDismissListeners) l.onDismiss(mDialog);
            });
            applyWindow();
            return mDialog;
        }

        private void applyWindow() {
            Window window = mDialog.getWindow();
            if (window == null) return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            if (mAnimStyle != 0) params.windowAnimations = mAnimStyle;
            window.setAttributes(params);
        }

        /** 第一次 show 时创建；Activity 已在销毁时不显示 */
        public BaseDialog show() {
            if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
                return mDialog == null ? create() : mDialog;
            }
            if (!isCreated()) create();
            mDialog.show();
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
