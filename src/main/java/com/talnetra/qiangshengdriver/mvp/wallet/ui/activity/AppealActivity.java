/*
 * Screen for filing an appeal against one order record, which arrives in the intent under
 * "itemData". It shows the record's details and lets the driver add up to four images from the
 * camera or the gallery. It uploads the images through AppealPresenter, then submits the appeal
 * with each uploaded file name and URL. Images move in a loop: onActivityResult turns picks into
 * Files in mImgs, the presenter uploads them, upLoadPictuersSuccess appends the results to mPics,
 * and changeItemDatas rebuilds the grid from mPics. Two radio buttons choose the appeal reason,
 * and only the amount-error choice reads the amount field.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.AmtUtils;
import com.talnetra.lib_common.app.utils.FileManager;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.wallet.adapter.AppealMutityAdapter;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.AppealFilesBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.SeparateDaylilyBean;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.AppealContract;
import com.talnetra.qiangshengdriver.mvp.wallet.model.AppealModel;
import com.talnetra.qiangshengdriver.mvp.wallet.presenter.AppealPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

public class AppealActivity extends BaseActivity<AppealPresenter> implements AppealContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_appeal_channel)
    TextView tvAppealChannel;
    @BindView(R.id.tv_appeal1)
    TextView tvAppeal1;
    @BindView(R.id.tv_appeal2)
    TextView tvAppeal2;
    @BindView(R.id.tv_appeal11)
    TextView tvAppeal11;
    @BindView(R.id.tv_appeal21)
    TextView tvAppeal21;
    @BindView(R.id.v_appeal1)
    View vAppeal1;
    @BindView(R.id.tv_appeal3)
    TextView tvAppeal3;
    @BindView(R.id.tv_appeal4)
    TextView tvAppeal4;
    @BindView(R.id.v_appeal2)
    View vAppeal2;
    @BindView(R.id.rv_appeal)
    RecyclerView rvAppeal;
    @BindView(R.id.tv_appeal_resion)
    TextView tvAppealResion;
    @BindView(R.id.rb_appeal_amt_error)
    RadioButton rbAppealAmtError;
    @BindView(R.id.tv_appeal_offline_order)
    TextView tvAppealOfflineOrder;
    @BindView(R.id.rb_appeal_offline_order)
    RadioButton rbAppealOfflineOrder;
    @BindView(R.id.et_appeal)
    EditText etAppeal;
    @BindView(R.id.tv_appeal_amt_error)
    TextView tvAppealAmtError;
    @BindView(R.id.iv_appeal1)
    ImageView ivAppeal1;
    @BindView(R.id.iv_appeal2)
    ImageView ivAppeal2;
    @BindView(R.id.iv_appeal3)
    ImageView ivAppeal3;
    @BindView(R.id.iv_appeal4)
    ImageView ivAppeal4;
    @BindView(R.id.btn_appeal)
    Button btnAppeal;

    private SeparateDaylilyBean itemData;

    /**
     * Copied from itemData in initData and sent unchanged. Both stay 0 if no itemData was passed.
     */
    private int id;
    private long orderId;

    private AppealMutityAdapter mutityAdapter;

    /**
     * Backing list for the grid adapter. It holds one type-0 entry per uploaded picture, followed
     * by a type-1 add slot while there are fewer than four.
     */
    private List<AppealModel> mutityData = new ArrayList<>();

    private BottomListPopupView pop;

    private static final int REQUEST_CODE_CHOOSE = 201;

    /**
     * Rebuilt from mPics on every submit.
     */
    private ArrayList<AppealFilesBean> imgList = new ArrayList<>();

    private List<Uri> mSelected = new ArrayList<>();

    /**
     * Local files waiting for upload. The list is cleared before each activity result is handled.
     */
    private List<File> mImgs = new ArrayList<>();

    /**
     * Uploaded pictures, which are the source for both the grid and the submitted list. The count
     * stays at four or below because the add slot is hidden at four and gallery picks are limited
     * to the free slots.
     */
    private List<UpdateFilesBean> mPics = new ArrayList<>();

    /**
     * appealMoney is assigned only when the amount-error option is checked. Any other submit sends
     * 0, or the value parsed on an earlier attempt.
     */
    private double  appealMoney = 0;
    private int appealReason = 1;

    /**
     * Capture target created in openCamera. It is queued for upload when REQUEST_CODE_TAKE
     * returns.
     */
    private File takeFile;

    private static final int REQUEST_CODE_TAKE = 202;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(getResources().getString(R.string.appeal1));
        // initRv must run before anything touches mutityAdapter. At this point mPics is empty, so
        // the grid starts with only the add slot.
        initRv();
        initCheckBox();
        initEdittext();
    }

    /**
     * Limits the amount field to decimal digits with at most two places. Typing "." into an empty
     * field yields "0.". Once dest holds a dot, substring(index) counts the dot plus the decimals,
     * so for "12.34" mlength is 3 and any further insertion is replaced by "". Returning null
     * keeps the typed text. The check reads only dest, so with two decimals present it also
     * rejects insertions before the dot.
     */
    private void initEdittext() {
        etAppeal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etAppeal.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(".") && dest.toString().length() == 0) {
                        return "0.";
                    }
                    if (dest.toString().contains(".")) {
                        int index = dest.toString().indexOf(".");
                        int mlength = dest.toString().substring(index).length();
                        if (mlength == 3) {
                            return "";
                        }
                    }
                    return null;
                }
        });
    }

    /**
     * Keeps the two options exclusive by hand: checking one clears the other. Both can still be
     * unchecked, which sendAppeal treats as reason 1.
     */
    private void initCheckBox() {
        rbAppealAmtError.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && rbAppealOfflineOrder.isChecked()) {
                rbAppealOfflineOrder.setChecked(false);
            }
        });

        rbAppealOfflineOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && rbAppealAmtError.isChecked()) {
                rbAppealAmtError.setChecked(false);
            }
        });
    }

    private void initRv() {
        changeItemDatas();
        mutityAdapter = new AppealMutityAdapter(mutityData);
        mutityAdapter.addChildClickViewIds(R.id.iv_item_choise_picture_delete);
        // Removes the same position from mPics and from the grid, which works only because picture
        // cells come before the add slot. When a deletion takes mPics from four to three, no add
        // slot was shown, so one is appended. For example, deleting one of four pictures leaves
        // three picture cells plus the slot.
        mutityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPics.remove(position);
            adapter.remove(position);
            if (mPics.size() == 3) {
                mutityAdapter.addData(new AppealModel(1, new UpdateFilesBean()));
            }
            adapter.notifyItemChanged(position);
        });
        // Only the type-1 add slot opens the picker, and taps on picture cells do nothing.
        mutityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                choiseImgTypePop();
            }
        });
        rvAppeal.setLayoutManager(new GridLayoutManager(this, 4));
        rvAppeal.setAdapter(mutityAdapter);
    }

    private void choiseImgTypePop() {
        // Bottom list with three options. Index 0 goes through the permission check and then to
        // the camera, index 1 opens the gallery limited to the free slots, and any other index
        // dismisses the list.
        pop = new XPopup.Builder(this)
                .isDarkTheme(false)
                .isDestroyOnDismiss(true)
                .asBottomList("\u8bf7\u9009\u62e9", new String[]{"\u62cd\u7167", "\u4ece\u76f8\u518c\u4e2d\u9009\u62e9", "\u53d6\u6d88"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                AppealActivityPermissionsDispatcher.openCameraWithPermissionCheck(AppealActivity.this);
                                break;
                            case 1:
                                // With three pictures uploaded, 4 - 3 allows one more gallery
                                // pick.
                                openGallery(4 - mPics.size());
                                break;
                            default:
                                pop.dismiss();
                                break;
                        }
                    }
                });
        pop.show();
    }

    /**
     * Rebuilds the adapter list from mPics, so callers must notify the adapter afterwards. Two
     * pictures yield [pic, pic, add], and four yield only the four picture cells.
     */
    private void changeItemDatas() {
        mutityData.clear();
        for (UpdateFilesBean item : mPics) {
            mutityData.add(new AppealModel(0, item));
        }
        if (mPics.size() < 4) {
            mutityData.add(new AppealModel(1, new UpdateFilesBean()));
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter = new AppealPresenter(this);
    }

    @Override
    protected void initData() {
        // If the extra is absent, the text views keep their layout text and id and orderId stay 0.
        itemData = (SeparateDaylilyBean) getIntent().getSerializableExtra("itemData");
        if (itemData != null) {
            id = itemData.getId();
            orderId = itemData.getOrder_id();
            tvAppealChannel.setText(TextUtils.isEmpty(itemData.getChannel_name()) ? "\u672a\u77e5" : itemData.getChannel_name());
            // Each location line uses the address first, then the point name, then a fixed
            // fallback text.
            tvAppeal1.setText(String.format("\u4e0a\u8f66\u70b9:%s", TextUtils.isEmpty(itemData.getStart_point_address()) ? (TextUtils.isEmpty(itemData.getStart_point_name()) ? "\u672a\u77e5" : itemData.getStart_point_name()) : itemData.getStart_point_address()));
            tvAppeal2.setText(String.format("\u4e0b\u8f66\u70b9:%s", TextUtils.isEmpty(itemData.getEnd_point_address()) ? (TextUtils.isEmpty(itemData.getEnd_point_name()) ? "\u4e58\u5ba2\u672a\u9009\u62e9" : itemData.getEnd_point_name()) : itemData.getEnd_point_address()));
            tvAppeal11.setText(TextUtils.isEmpty(itemData.getPassenger_boarding_time_string()) ? "\u672a\u77e5" : itemData.getPassenger_boarding_time_string());
            tvAppeal21.setText(!TextUtils.isEmpty(itemData.getOrder_complete_time_string()) ? itemData.getOrder_complete_time_string() : "\u672a\u77e5");
            tvAppeal3.setText(String.format("\u4e58\u8f66\u91d1\u989d:%s\u5143", AmtUtils.double2Point2S(itemData.getRide_amount())));
            tvAppeal4.setText(String.format("\u5206\u8d26\u91d1\u989d:%s\u5143", AmtUtils.double2Point2S(itemData.getSplit_amount())));
        }
    }

    @Override
    public void sendAppealSuccess(Object data) {
        // Closes the screen once the appeal is accepted, and nothing is returned to the caller.
        finish();
    }

    @Override
    public void upLoadPictuersSuccess(List<UpdateFilesBean> datas) {
        // Appends the upload results and rebuilds the whole grid, which also drops the add slot
        // once four pictures are present.
        mPics.addAll(datas);
        changeItemDatas();
        mutityAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_basetitle_left, R.id.btn_appeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.btn_appeal:
                sendAppeal();
                break;
        }
    }

    /**
     * Builds the request from the current radio choice, the amount and mPics, then hands it to the
     * presenter. The picture list is sent even when it is empty.
     */
    private void sendAppeal() {
        if (rbAppealAmtError.isChecked()) {
            // Only read when the amount-error option is checked. The field text must parse as a
            // double, and the value is rounded to two places; otherwise nothing is sent.
            try {
                appealMoney = AmtUtils.double2Point2D(Double.parseDouble(etAppeal.getText().toString().trim()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, "请输入正确的分账金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reason 2 marks an amount-error appeal, and 1 covers every other case.
            appealReason = 2;
        } else {
            appealReason = 1;
        }
        imgList.clear();
        // Only the file name and URL of each uploaded picture go into the request.
        for (UpdateFilesBean item : mPics) {
            imgList.add(new AppealFilesBean(item.getFileName(), item.getUrl()));
        }
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.put("appeal_money", appealMoney);
        requestInfo.put("id", id);
        requestInfo.put("appeal_reason", appealReason);
        requestInfo.put("appeal_pic_url_list", imgList);
        requestInfo.put("order_id", orderId);
        mPresenter.sendAppeal(requestInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does nothing. Otherwise mImgs is cleared so that only this result's
        // files are uploaded. Gallery URIs are resolved to files, and a camera result uses the
        // takeFile prepared in openCamera.
        if (resultCode == RESULT_OK) {
            mImgs.clear();
            if (requestCode == REQUEST_CODE_CHOOSE) {
                mSelected = Matisse.obtainResult(data);
                for (Uri uri : mSelected) {
                    mImgs.add(uri2File(uri));
                }
            } else if (requestCode == REQUEST_CODE_TAKE) {
                    mImgs.add(takeFile);
            }
            mPresenter.upLoadPictuers(mImgs);
        }
    }

    /**
     * Resolves a content URI by querying the MediaStore DATA column and reading its first row. If
     * the query returns no cursor, the URI's own path is used.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        return new File(img_path);
    }

    /**
     * maxNumber is the number of free slots. At zero or below, a toast is shown instead of the
     * picker.
     */
    private void openGallery(int maxNumber) {
        if (maxNumber <= 0) {
            Toast.makeText(this, "\u6700\u591a\u53ef\u4e0a\u4f204\u5f20", Toast.LENGTH_SHORT).show();
        } else {
            // Selections return through onActivityResult under REQUEST_CODE_CHOOSE, with numbered
            // picks and no preview.
            Matisse.from(AppealActivity.this)
                    .choose(MimeType.ofAll())
                    .countable(true)
                    .maxSelectable(maxNumber)
                    .gridExpectedSize(0)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showPreview(false)
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Reached only through the dispatcher once camera permission is held. The output file is
     * created first so that onActivityResult can upload it. On API 23 and below a file URI is
     * passed, and above that a FileProvider URI under this app's authority.
     */
    public void openCamera() {
        Intent openCameraIntent = new Intent();
        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        takeFile = FileManager.createFileIfNeed(SystemClock.currentThreadTimeMillis() + "_filepath.png");
        Uri uri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(takeFile);
        } else {
            uri = FileProvider.getUriForFile(this, "com.talnetra.qiangshengdriver.provider", takeFile);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(openCameraIntent, REQUEST_CODE_TAKE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher is what opens the camera once the user grants permission.
        AppealActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void showRationaleForCamera(PermissionRequest request) {
    }

    public void onCameraDenied() {
    }

    public void onCameraNeverAskAgain() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

}
