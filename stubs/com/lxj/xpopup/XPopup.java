// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View atView;
        private boolean shadowBg = true;
        private boolean autoOpenSoftInput;
        private boolean darkTheme;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            shadowBg = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            autoOpenSoftInput = value;
            return this;
        }

        /**
         * Only asBottomList reads this flag in this stub; popups passed to asCustom never see it,
         * while the library hands it to every popup it builds.
         */
        public Builder isDarkTheme(boolean value) {
            darkTheme = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            destroyOnDismiss = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupAtView = atView;
            popupView.popupShadowBg = shadowBg;
            popupView.popupAutoOpenSoftInput = autoOpenSoftInput;
            popupView.popupDestroyOnDismiss = destroyOnDismiss;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            atView = null;
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, listener, darkTheme));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, loader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            atView = null;
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, position, urls, listener, loader));
        }
    }
}
