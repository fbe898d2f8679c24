/*
 * Shows name, ID number and validity dates, lets the user confirm them by ticking a row, and then
 * starts face recognition. The form is filled one of two ways: when launched from MainActivity the
 * presenter is asked for stored authentication info, otherwise an IDCardInfoBean extra supplies
 * the values. The button sends the shown values to the presenter, and its success callback passes
 * the returned url through the permission dispatcher to the SDK's H5 page. The SDK result returns
 * as an EventBus AuthEvent; on success the info is queried again, and the isFaceAuthentication
 * flag makes queryAuthInfoSuccess treat that reply as the verification outcome rather than as form
 * data.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.ui.activity.MainActivity;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.FaceRecognitionBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.IDCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.bean.RealnameResultBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.RealnameContract;
import com.talnetra.qiangshengdriver.mvp.realname.presenter.RealnamePresenter;
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.ChoiseBillDateActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;

/**
 * 实名认证
 */
public class RealnameActivity extends BaseActivity<RealnamePresenter> implements RealnameContract.View {
    /**
     * Request code for the date picker; onActivityResult only accepts results that carry it.
     */
    private static final int CHOISE_DATE_REQUEST_CODE = 12;

    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_upload_idcard_title)
    TextView tvUploadIdcardTitle;
    @BindView(R.id.tv_realname_name)
    TextView tvRealnameName;
    @BindView(R.id.et_realname_id)
    EditText etRealnameId;
    @BindView(R.id.tv_realname_date)
    TextView tvRealnameDate;
    @BindView(R.id.ll_realname_date)
    LinearLayout llRealnameDate;
    @BindView(R.id.btn_realname)
    Button btnRealname;
    @BindView(R.id.rb_realname)
    RadioButton rbRealname;
    @BindView(R.id.ll_realname_rb)
    LinearLayout llRealnameRb;

    /**
     * Set from the intent bean, the query reply or the date picker; the button handler checks that
     * all four are non-empty before goFaceRecognition re-reads them from the views.
     */
    private String name, idNumber, startDate, endDate;
    /**
     * Becomes true on the first AuthEvent and is never reset, so every later queryAuthInfoSuccess
     * is read as a face recognition outcome.
     */
    private boolean isFaceAuthentication = false;//是否已收到人脸识别结果

    /**
     * Marks the launch with from=MainActivity so that initData queries the server instead of
     * reading a bean extra.
     */
    public static void fromMainStartActivity(Context context) {
        Intent intent = new Intent(context, RealnameActivity.class);
        intent.putExtra("from", "MainActivity");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_realname;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so processResult only receives AuthEvents
        // while this screen exists.
        EventBus.getDefault().register(this);
        //初始化
        EsignSdk.getInstance().init("YOUR_ESIGN_APP_ID", "YOUR_ESIGN_APP_KEY");
        tvBasetitle.setText(R.string.realname1);
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("service_card_no", UserInfoStore.INSTANCE.getServiceCardNo());

        // The null check comes first because getStringExtra returns null when the activity is
        // started without this extra.
        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("MainActivity")) {
            //直接进入实名认证界面请求信息
            mPresenter.queryAuthenticationInfo(params);
        } else {
            // Without the bean all four fields stay null, and pressing the button later only shows
            // the retry toast.
            IDCardInfoBean idCardInfoBean = (IDCardInfoBean) getIntent().getSerializableExtra("IDCardInfoBean");
            if (idCardInfoBean != null) {
                name = idCardInfoBean.getName();
                idNumber = idCardInfoBean.getId_no();
                startDate = idCardInfoBean.getValid_start_date();
                endDate = idCardInfoBean.getVali_end_date();

                tvRealnameName.setText(name);
                etRealnameId.setText(idNumber);

                // Start and end are joined with a dash, for example start "A" and end "B" give
                // "A-B"; goFaceRecognition splits on that dash to recover them.
                String date = String.format("%s-%s", startDate, endDate);
                tvRealnameDate.setText(date);
            }
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new RealnamePresenter(this);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, R.id.ll_realname_date, R.id.btn_realname, R.id.ll_realname_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.ll_realname_date://选择有效日期
                Bundle bundle = new Bundle();
                bundle.putInt("type", 14);//选择日期
                readyGoForResult(ChoiseBillDateActivity.class, CHOISE_DATE_REQUEST_CODE, bundle);
                break;
            case R.id.ll_realname_rb:
                // Tapping the row flips the radio button, since tapping a RadioButton alone can
                // check it but not uncheck it; the submit button is enabled only while it is
                // checked.
                rbRealname.setChecked(!rbRealname.isChecked());
                btnRealname.setEnabled(rbRealname.isChecked());
                break;
            case R.id.btn_realname://开启人脸识别
                // Checks the stored fields, not the views, so an edit typed into etRealnameId is
                // only picked up by goFaceRecognition after this check passes.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)
                        || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    Toast.makeText(this, "实名信息有误，请退出重试", Toast.LENGTH_SHORT).show();
                } else {
                    // The tick is checked again here, as well as by disabling the button while it
                    // is unticked.
                    if (!rbRealname.isChecked()) {
                        Toast.makeText(this, "请先确认并勾选信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    goFaceRecognition();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with result code 110 and both dates present is accepted; any
        // other result leaves the stored dates and the label unchanged.
        if (requestCode == CHOISE_DATE_REQUEST_CODE
                && resultCode == 110
                && data != null
                && data.getStringExtra("endDate") != null
                && data.getStringExtra("startDate") != null) {
            // Dashes in the picked dates become slashes, for example "X-Y" becomes "X/Y", so the
            // dash added when joining them is the only one left for goFaceRecognition's split to
            // find.
            endDate = data.getStringExtra("endDate").replace("-", "/");
            startDate = data.getStringExtra("startDate").replace("-", "/");

            // Both values were already checked non-null, so these only fall back to "" when a
            // picked date is empty.
            String startDateText = TextUtils.isEmpty(startDate) ? "" : startDate;
            String endDateText = TextUtils.isEmpty(endDate) ? "" : endDate;

            String date = String.format("%s-%s", startDateText, endDateText);
            tvRealnameDate.setText(date);
        }
    }

    @Subscribe
    public void processResult(AuthEvent result) {
        isFaceAuthentication = true;
        // Parses the SDK's JSON result; only res equal to "success" leads to a new query, and
        // anything else shows a toast while isFaceAuthentication stays set.
        RealnameResultBean realnameResultBean = new Gson().fromJson(result.result, RealnameResultBean.class);
        if (realnameResultBean.getRes().equals("success")) {
            Map<String, Object> params = new HashMap<>();
            params.put("service_card_no", UserInfoStore.INSTANCE.getServiceCardNo());

            mPresenter.queryAuthenticationInfo(params);
        } else {
            Toast.makeText(this, "人脸识别失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void goFaceRecognition() {
        // Re-reads name and ID from the views, so the values sent are the ones on screen,
        // including any edit to the ID field.
        name = tvRealnameName.getText().toString().trim();
        idNumber = etRealnameId.getText().toString().trim();
        // Splits the displayed "start-end" text at each dash and takes the first two parts; for
        // "A-B", start is "A" and end is "B".
        startDate = tvRealnameDate.getText().toString().split("-")[0];
        endDate = tvRealnameDate.getText().toString().split("-")[1];

        Map<String, Object> params = new HashMap<>();
        params.put("id_no", idNumber);
        params.put("name", name);
        params.put("vali_end_date", endDate);
        params.put("valid_start_date", startDate);
        params.put("service_card_no", UserInfoStore.INSTANCE.getServiceCardNo());

        // The reply arrives in getFaceRecognitionSuccess.
        mPresenter.getFaceRecognition(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getFaceRecognitionSuccess(FaceRecognitionBean bean) {
        // A null bean or an empty url only shows a toast; otherwise the url goes through the
        // permission check before the SDK page opens.
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            Toast.makeText(this, "发起人脸识别失败，请重试", Toast.LENGTH_SHORT).show();
        } else {
            RealnameActivityPermissionsDispatcher.startFaceRecognitionWithPermissionCheck(this, bean.getUrl());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher run the pending face recognition once the
        // permissions are granted.
        RealnameActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void queryAuthInfoSuccess(AuthenticationInfoBean bean) {
        if (bean != null) {
            // After an SDK result, auth_status decides the outcome: 1 stores the verified status,
            // opens MainActivity and closes this screen, and any other value only shows a toast.
            if (isFaceAuthentication) {//是人脸识别回调结果
                if (bean.getAuth_status() == 1) {
                    UserInfoStore.INSTANCE.setAuthStatus(1);
                    Toast.makeText(this, "人脸识别成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RealnameActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(this, "人脸识别失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Without a prior SDK result, the reply fills the form the same way the intent
                // bean does in initData.
                name = bean.getName();
                idNumber = bean.getId_no();
                startDate = bean.getValid_start_date();
                endDate = bean.getVali_end_date();

                tvRealnameName.setText(name);
                etRealnameId.setText(idNumber);

                String date = String.format("%s-%s", startDate, endDate);
                tvRealnameDate.setText(date);
            }
        }
    }

    /**
     * The dispatcher calls this only once the camera, storage and phone-state permissions are all
     * held.
     */
    public void startFaceRecognition(String url) {
        EsignSdk.getInstance().startH5Activity(RealnameActivity.this, url);
    }

    /**
     * Receives the pending request when a rationale is due; calling proceed() on it would ask for
     * the permissions, and cancel() would route to onCameraDenied.
     */
    public void showRationaleForCamera(PermissionRequest request) {
    }

    /**
     * Called by the dispatcher when the permissions are refused but can still be asked for again;
     * it leaves the screen as it is.
     */
    public void onCameraDenied() {
    }

    /**
     * Called by the dispatcher when the permissions are refused and the system will no longer
     * prompt; it leaves the screen as it is.
     */
    public void onCameraNeverAskAgain() {
    }
}
