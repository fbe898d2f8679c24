/*
 * Shows a notice to the driver and records the driver's acknowledgement, optionally with a
 * handwritten signature. initData reads id, sign, url and title from the launching Intent, sets
 * the checkbox label, and loads the url through the bundled pdf.html page in the WebView. Ticking
 * the checkbox enables confirm. When sign is 1, ticking also switches to landscape full screen and
 * shows the signature view. Confirming either posts the notice id, service card number and an
 * empty url, or first uploads the saved signature image and then posts the url passed back through
 * upLoadSuccess. confirmNoticeSuccess then finishes with RESULT_OK.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.notifydriver.contract.NotifyDriverContract;
import com.talnetra.qiangshengdriver.mvp.notifydriver.presenter.NotifyDriverPresenter;
import com.talnetra.qiangshengdriver.mvp.notifydriver.widget.FullSignNameView;

import java.io.File;
import java.util.HashMap;

import me.jessyan.autosize.AutoSize;

/**
 * 通知公告
 */
public class NotifyDriverActivity extends BaseActivity<NotifyDriverPresenter>implements NotifyDriverContract.View{

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * NotifyDriverActivity_ViewBinding.
     */
    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.iv_notify_driver_title)
    TextView ivNotifyDriverTitle;
    @BindView(R.id.tv_notify_driver_cb)
    TextView tvNotifyDriverCb;
    @BindView(R.id.web_notify_driver)
    WebView webView;
    @BindView(R.id.cb_notify_driver)
    AppCompatCheckBox cbNotifyDriver;
    @BindView(R.id.btn_notify_driver_clear)
    Button btnNotifyDriverClear;
    @BindView(R.id.btn_notify_driver_confirm)
    Button btnNotifyDriverConfirm;
    @BindView(R.id.cl_notify_driver)
    ConstraintLayout clNotifyDriver;
    @BindView(R.id.pb_notify_driver)
    ProgressBar pbNotifyDriver;
    @BindView(R.id.sign_name_view)
    FullSignNameView signNameView;

    /**
     * id is sent back in confirmNoticeDriver, and sign equal to 1 means a signature is required.
     * Both stay 0 when the Intent lacks them.
     */
    private int id = 0;
    private int sign = 0;
    /**
     * Both are read from the Intent in initData and may be null.
     */
    private String url;
    private String title;

    public NotifyDriverActivity() {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Configures the WebView before the checkbox listener is installed.
        initWebview();
        initWedgets();
    }

    private void loadWeb(String url){
        // A null or empty url loads nothing, so the WebView stays blank.
        if (TextUtils.isEmpty(url)) return;
        webView.loadUrl("file:///android_asset/pdf.html?" + url);
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview() {
        // Lets pages served over HTTPS load HTTP resources.
        if (Build.VERSION.SDK_INT > 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new webViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        // 支持双击和缩放
        webView.getSettings().setSupportZoom(true);
        //关闭访问webview文件系统
        webView.getSettings().setAllowFileAccess(false);
        //关闭自带的缩放按键
        webView.getSettings().setDisplayZoomControls(false);
        //关闭保存密码时在webview展示
        webView.getSettings().setSavePassword(false);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        //将图片调整到适合webview大小
        webView.getSettings().setLoadWithOverviewMode(true);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //显示进度
                pbNotifyDriver.setProgress(newProgress  );
                // At 100 the bar hides. Any lower value shows it again only if it was hidden, so a
                // new load brings the bar back.
                if (newProgress == 100) {
                    pbNotifyDriver.setVisibility(View.GONE);
                } else if (pbNotifyDriver.getVisibility() == View.GONE) {
                    pbNotifyDriver.setVisibility(View.VISIBLE);
                }
            }


            //网页返回的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
        //清除cookie即可彻底清空
        CookieSyncManager.createInstance(this);
        // Removes all cookies and session cookies, then syncs, so each setup of this screen starts
        // with no cookies.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();

        //清理缓存
        webView.clearCache(true);
        // Together with the cache cleared above, form data and history are dropped on every setup.
        webView.clearFormData();
        webView.clearHistory();

        // Stops parent views from intercepting touches so drags and zooms reach the WebView.
        // Returning false keeps the WebView's own touch handling.
        webView.setOnTouchListener((v, event) -> {
            ((WebView) v).requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }


    private void initWedgets(){
        // Confirm stays disabled until the checkbox is ticked.
        btnNotifyDriverConfirm.setEnabled(false);
        tvBasetitle.setText("通知");
        // This listener also runs when tv_close or the back key unticks the box, which is how the
        // signature view gets closed.
        cbNotifyDriver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btnNotifyDriverConfirm.setEnabled(isChecked);
            // 是否需要签名
            if (sign == 1) {
                showSignPop(isChecked);
                // The clear button is visible only while the signature view is shown.
                btnNotifyDriverClear.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        } );
    }

    /**
     * Showing switches to landscape with a 664 design width and full screen. Hiding restores
     * portrait at 375 and clears the full-screen flag.
     */
    private void showSignPop(boolean show) {
        if (show) {
            // 横屏
            AutoSize.autoConvertDensity(this, 664, true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            signNameView.setVisibility(View.VISIBLE);
        } else {
            AutoSize.autoConvertDensity(this, 375, true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            signNameView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing extras leave id and sign at 0, meaning no signature is needed.
        id = intent.getIntExtra("id", 0);
        sign = intent.getIntExtra("sign", 0);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        ivNotifyDriverTitle.setText(title);
        // The label reads "agree and sign" when a signature is required, otherwise "read and
        // understood".
        tvNotifyDriverCb.setText(sign == 1 ? "同意并签字" : "已阅读并知晓");
        loadWeb(url);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new NotifyDriverPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // NotifyDriverActivity_ViewBinding, using the window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_basetitle_left, R.id.btn_notify_driver_confirm, R.id.btn_notify_driver_clear, R.id.tv_close, R.id.tv_confirm_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.iv_basetitle_left:
                // The back arrow returns RESULT_OK even though nothing was confirmed.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            // 确认并签字
            case R.id.btn_notify_driver_confirm:
            // Both confirm controls share one path. The checkbox must be ticked first. When sign
            // is 1 a drawn signature is then required and gets uploaded; otherwise the notice is
            // confirmed with an empty url.
            case R.id.tv_confirm_submit:
                if (cbNotifyDriver.isChecked()) {
                    if (sign == 1) {
                        if(signNameView.isSign()){
                            getPicture();
                        }else {
                            Toast.makeText(this, "请签名后提交", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        confirmNoticeDriver("");
                    }
                } else {
                    Toast.makeText(this, "请先勾选确认已经读", Toast.LENGTH_SHORT).show();
                }
                break;
            // 清除签名
            case R.id.btn_notify_driver_clear:
                signNameView.clearSignName();
                break;
            // 关闭签名窗口
            case R.id.tv_close:
                // Unticking fires the checkbox listener, which hides the signature view and
                // restores portrait.
                cbNotifyDriver.setChecked(false);
                break;
        }
    }

    /**
     * 上传签名
     */
    private void getPicture() {
        // savePic returns the path of the saved image. The upload result arrives later in
        // upLoadSuccess.
        File file = new File(signNameView.savePic());
        mPresenter.upLoadSignPictuer(file);
    }

    @Override
    public void upLoadSuccess(String url) {
        // The url here is the uploaded signature's address, which completes the signed
        // confirmation.
        confirmNoticeDriver(url);
    }

    /**
     * 发送通知司机确认签收
     */
    private void confirmNoticeDriver(String url) {
        // The request carries the notice id, the stored service card number, and the signature
        // url, which is empty when no signature was needed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id );
        map.put("serviceNo", UserInfoStore.INSTANCE.getServiceCardNo());
        map.put("url", url);
        mPresenter.confirmNotice( map );
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // While the signature view is shown, back only unticks the box, which closes the view
        // through its listener. Otherwise back leaves with RESULT_OK.
        if (signNameView.isShow()){
            // 展示签名时关闭签名界面
            cbNotifyDriver.setChecked(false);
        }else {
            // 不展示签名时关闭界面
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void confirmNoticeSuccess(Object obj) {
        // Runs once the presenter reports the confirmation succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notify_driver;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http(s) links are handed to the system through ACTION_VIEW, and a failure there
            // is only logged. Returning true stops the WebView from loading them, while http and
            // https links stay in this WebView.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return false;
        }
    }
}
