/*
 * Serves as the app-wide Application: at process start it fixes the WebView data directory,
 * publishes itself as a static singleton, loads the quick-reply phrases, applies per-activity
 * density setup and tracks whether the app is foreground. It also keeps process-wide state that
 * other code reads and writes through static and instance accessors: the quick-word lists, an
 * ordering-visibility flag and the current ordering order. The protected init methods set up the
 * chat, statistics, crash-report and speech SDKs, but onCreate calls none of them. A static block
 * installs the default pull-to-refresh header and footer when the class loads.
 */
package com.talnetra.lib_common.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jpush.im.android.api.JMessageClient;

import com.iflytek.cloud.SpeechUtility;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.talnetra.lib_common.R;
import com.talnetra.lib_common.app.model.OrderingOrderBean;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.DataHelper;
import com.talnetra.lib_common.app.utils.DensityScreenUtils;
import com.talnetra.lib_common.app.utils.ForegroundCallbacks;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.StringUtils;

import java.util.ArrayList;

public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the Application has been created.
     */
    private static BaseApplication mApplication;

    /**
     * Phrases loaded from device storage or merged in by setQuickWords; when it is empty,
     * getQuickWords falls back to mQuickWords.
     */
    public static ArrayList<String> quickWords = new ArrayList<>();

    /**
     * The four built-in phrases that initQuickWords adds.
     */
    public static ArrayList<String> mQuickWords = new ArrayList<>();

    public static boolean mOrderingCanShow = true;

    /**
     * Only one order is held; setOrderingOrderBean keeps the first object it receives and
     * afterwards overwrites that object's fields.
     */
    public OrderingOrderBean mOrderingOrderBean;

    // true 表示当前程序运行在前台，false 表示当前程序运行在后台
    public static boolean isForgrond = true;


    @Override
    public void onCreate() {
        super.onCreate();
        // The WebView data directory suffix has to be set before WebView is first used in the
        // process, so this runs first.
        webViewSetPath();
        // Assigned before initForeground and the lifecycle callbacks, which both read
        // mApplication.
        mApplication = this;
        initQuickWords();
        // 第三方 SDK 在用户同意协议后由 initThirdPartySdk() 初始化
        registerLifecycle();
        initForeground();
    }

    // WebView多进程问题
    private void webViewSetPath(){
        // From Android 9, WebView data directories cannot be shared between processes, so each
        // process other than the main one, which runs under the package name, gets a directory
        // suffix equal to its own process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initForeground() {
        // ForegroundCallbacks is initialised here, so get() on the next line returns the instance
        // tied to this Application.
        ForegroundCallbacks.init(mApplication);
        ForegroundCallbacks foregroundCallbacks = ForegroundCallbacks.get();
        foregroundCallbacks.addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                LogUtils.d("当前程序切换到前台");
                isForgrond = true;
            }

            @Override
            public void onBecameBackground() {
                LogUtils.d("当前程序切换到后台");
                isForgrond = false;
            }
        });
    }

    private void registerLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Runs for each activity as it is created, passing both the Application and that
                // activity to DensityScreenUtils.
                DensityScreenUtils.setDensity(mApplication, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Turns JMessage debug mode off but statistics debug on, then hooks the statistics SDK into
     * activity lifecycles and tags it with the install channel that CommonUtils reads.
     */
    protected void initJmessage() {
        JMessageClient.setDebugMode(false);
        JMessageClient.init(mApplication, true);
        //初始化sdk
        StatConfig.setDebugEnable(true);
        //开启debug版本
        StatService.registerActivityLifecycleCallbacks(mApplication);
        //如果您需要在Activity的生命周期中加入统计的代码，请调用该函数
        StatConfig.setInstallChannel(CommonUtils.getChannelName(mApplication));
        //设置安装渠道
    }

    protected void initBugly() {
        Context context = getApplicationContext();
        String appId = "YOUR_BUGLY_APP_ID";
        TextUtils.isEmpty(appId);
        // 初始化Bugly
        CrashReport.initCrashReport(context, appId, false);
    }

    protected void initSpeech() {
        // 注意：appid 必须和下载的sdk保持一致
        String appId = "YOUR_IFLYTEK_APP_ID";
        StringUtils.isEmpty(appId);
        // The iFlytek parameter string takes the form appid=<id>.
        SpeechUtility.createUtility(BaseApplication.this, String.format("appid=%s", appId));
    }

    private void initQuickWords() {
        mQuickWords.add("我正在赶来，请稍等，谢谢");
        mQuickWords.add("路上有点堵");
        mQuickWords.add("我快到了，您在上车点附近吗？");
        mQuickWords.add("上车点附近无法停车，请您提前到达");
        // A stored list that is empty or missing leaves quickWords empty, so getQuickWords keeps
        // returning the built-in phrases.
        ArrayList deviceData = (ArrayList) DataHelper.getDeviceData("quick_words");
        if (deviceData != null && deviceData.size() > 0) {
            quickWords.addAll(deviceData);
        }
        LogUtils.e("quickWords ==  " + quickWords);
    }

    public static ArrayList<String> getQuickWords() {
        if (quickWords.size() == 0) {
            return  mQuickWords;
        }
        return quickWords;
    }

    /**
     * The merged result is persisted under the same quick_words key that initQuickWords reads at
     * startup.
     */
    public static void setQuickWords(ArrayList<String> data) {
        quickWords = compareList(data, quickWords);
        DataHelper.saveDeviceData("quick_words", quickWords);
    }

    /**
     * Appends each entry of dataList that quickWords lacks, then refills dataList with the merged
     * words and returns it, so quickWords ends up referring to the caller's list. Example: with
     * quickWords [a, b] and data [b, c], quickWords becomes [a, b, c] and data is rewritten to [a,
     * b, c]. A phrase repeated within dataList is added only once, because the contains check sees
     * the copy that was already added.
     */
    private static ArrayList<String> compareList(ArrayList<String> dataList, ArrayList<String> quickWords) {
        for (String data : dataList) {
            if (!quickWords.contains(data)) {
                quickWords.add(data);
            }
        }
        ArrayList<String> merged = new ArrayList<>(quickWords);
        dataList.clear();
        dataList.addAll(merged);
        return dataList;
    }

    public static boolean isOrderingCanShow() {
        return mOrderingCanShow;
    }

    public static void setOrderingCanShow(boolean canShow) {
        mOrderingCanShow = canShow;
    }

    public OrderingOrderBean getOrderingOrderBean() {
        return mOrderingOrderBean;
    }

    public String getOrderingOrderNo() {
        if (mOrderingOrderBean == null) {
            return "";
        }
        return mOrderingOrderBean.orderNo;
    }

    public String getOrderingOrderstatus() {
        if (mOrderingOrderBean == null) {
            return "";
        }
        return mOrderingOrderBean.orderStatus;
    }

    /**
     * The first call stores the given reference as it is. Later calls copy orderNo and orderStatus
     * into the stored object only when either one differs, turning null into "". Example: stored
     * {A, 1} and incoming {A, 2} leaves the same stored object holding {A, 2}.
     */
    public void setOrderingOrderBean(OrderingOrderBean orderingOrderBean) {
        if (mOrderingOrderBean == null) {
            mOrderingOrderBean = orderingOrderBean;
            return;
        }
        if (!mOrderingOrderBean.orderNo.equals(orderingOrderBean.orderNo)
            || !mOrderingOrderBean.orderStatus.equals(orderingOrderBean.orderStatus)) {
            String orderNo = orderingOrderBean.getOrderNo() == null ? "" : orderingOrderBean.getOrderNo();
            if (TextUtils.isEmpty(orderNo)) orderNo = "";
            mOrderingOrderBean.setOrderNo(orderNo);
            String orderStatus = orderingOrderBean.getOrderStatus() == null ? "" : orderingOrderBean.getOrderStatus();
            if (TextUtils.isEmpty(orderStatus)) orderStatus = "";
            mOrderingOrderBean.setOrderStatus(orderStatus);
        }
    }

    /**
     * After this runs, the next setOrderingOrderBean call stores a new reference instead of
     * copying fields.
     */
    public void removeOrderingOrderBean() {
        if (mOrderingOrderBean != null) {
            mOrderingOrderBean = null;
        }
    }

    public static BaseApplication getInstance(){
        return mApplication;
    }

    static {
        //使用默认的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The header applies the shared theme colours to every layout it is created for.
                layout.setPrimaryColorsId(R.color.common_background, R.color.common_dark_grey);//全局设置（主题颜色）
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //使用默认的底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
}
