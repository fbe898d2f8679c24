// Stand-in for AgentWeb (com.just.agentweb), written for this app.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts a platform WebView (with a thin progress bar on top) into the given parent, registers the
 * JavaScript interfaces, keeps non-web links inside, and shows the error layout when the page fails.
 */
public class AgentWeb implements WebCreator, IUrlLoader, WebLifeCycle {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final FrameLayout frame;

    /**
     * The WebView is built and added to the parent right here, so the chain that calls
     * createAgentWeb already shows it; ready() adds nothing in this stub.
     */
    private AgentWeb(CommonBuilder b) {
        Activity activity = b.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        for (Map.Entry<String, Object> e : b.javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
        int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(1, height)));
        indicator.setVisibility(View.GONE);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.indicator = indicator;
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(new Client(b));
        b.parent.addView(frame, b.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        ViewGroup parent = (ViewGroup) frame.getParent();
        if (parent != null) parent.removeView(frame);
        webView.stopLoading();
        webView.destroy();
    }

    private class Client extends WebViewClient {
        private final CommonBuilder b;
        private View errorView;
        private boolean failed;

        Client(CommonBuilder b) {
            this.b = b;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            // web pages load here; other schemes would open other apps, which this app disallows
            return !"http".equals(scheme) && !"https".equals(scheme);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            failed = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) failed = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // With no error layout set, a failed main frame shows nothing extra here, while the
            // library falls back to its own error page.
            if (failed && b.errorLayout != 0 && errorView == null) {
                errorView = LayoutInflater.from(b.activity).inflate(b.errorLayout, frame, false);
                errorView.setClickable(true);
                View reload = b.errorReloadId == 0 ? null : errorView.findViewById(b.errorReloadId);
                (reload != null ? reload : errorView).setOnClickListener(v -> webView.reload());
                frame.addView(errorView);
            }
            if (errorView != null) errorView.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            common.indicatorColor = color;
            common.indicatorHeightDp = heightDp;
            return common;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = 0xFF1AA034;
        private int indicatorHeightDp = 2;
        private int errorLayout;
        private int errorReloadId;
        private WebChromeClient webChromeClient;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** Links with schemes other than http(s) are kept from leaving the app (always on here). */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            errorLayout = layoutRes;
            errorReloadId = reloadViewId;
            return this;
        }

        /**
         * The security type is ignored in this stub; the library uses it when checking the
         * JavaScript interfaces it registers.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        /**
         * Ignored here: Client already keeps every non-http(s) link inside the app, which is what
         * DISALLOW asks of the library.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
