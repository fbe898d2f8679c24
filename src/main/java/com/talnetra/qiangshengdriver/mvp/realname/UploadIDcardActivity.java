/*
 * Captures both sides of an ID card, uploads each side, then asks the server to recognize the
 * card. Tapping a side sets isFront and opens a bottom dialog. Option 1 shows a guide dialog whose
 * button launches the OCR camera; option 2 picks from the album and then routes the picked image
 * through the same camera screen. onActivityResult reads the side from the returned contentType,
 * shows the saved file and uploads it with the side code. uploadSuccess marks that side, and once
 * both sides are marked the button enables the OCR request, whose result opens RealnameActivity.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.lib_common.app.utils.FileUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common_dialog.CommonDialog;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.realname.bean.IDCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.UploadIDCardContract;
import com.talnetra.qiangshengdriver.mvp.realname.presenter.UploadIDCardPresenter;
import com.talnetra.qiangshengdriver.mvp.realname.widgets.ChoiseBootemDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadIDcardActivity extends BaseActivity<UploadIDCardPresenter> implements UploadIDCardContract.View {
    /**
     * Side codes sent as the pros_or_cons form field: 1 for the front, 0 for the back.
     */
    private static final String FRONT="1";
    private static final String BACK="0";
    private static final int TAKE_PICRURE=1;
    private static final int ALBUM=2;
    /**
     * Request codes that tell onActivityResult which flow returned: direct camera capture, album
     * pick, or the camera screen reopened on an album image.
     */
    private static final int REQUEST_CODE_TAKE_PICTRUE=2;
    private static final int REQUEST_CODE_PICK_IMAGE=3;
    private static final int REQUEST_CODE_PICK_BACK=4;
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.tv_upload_idcard_title)
    TextView tvUploadIdcardTitle;
    @BindView(R.id.tv_upload_idcard1)
    TextView tvUploadIdcard1;
    @BindView(R.id.iv_upload_idcard1)
    ImageView ivUploadIdcard1;
    @BindView(R.id.ll_upload_idcard1)
    LinearLayout llUploadIdcard1;
    @BindView(R.id.tv_upload_idcard2)
    TextView tvUploadIdcard2;
    @BindView(R.id.iv_upload_idcard2)
    ImageView ivUploadIdcard2;
    @BindView(R.id.ll_upload_idcard2)
    LinearLayout llUploadIdcard2;
    @BindView(R.id.btn_upload_idcard)
    Button btnUploadIdcard;

    /**
     * The side the user is working on. It is set by the tap and read when launching the camera,
     * choosing the guide image, and updating the UI after capture and upload.
     */
    private Boolean isFront=true;
    private static final int PERMISSIONS_EXTERNAL_STORAGE = 801;
    private ChoiseBootemDialog bootemDialog;
    private CommonDialog.Builder dialog;
    private String filePath=null;
    /**
     * Set only by uploadSuccess and reset by changeSuccessUI whenever a new image of that side
     * arrives; both must be true for the submit button to be enabled.
     */
    private boolean isFrontUpLoaded=false;
    private boolean isBackUpLoaded=false;
    private List<Object> imageList=new ArrayList<>();
    /**
     * Last captured file for each side; null until a capture, which keeps a preview tap from
     * opening the viewer.
     */
    private File frontImage=null;
    private File backImage=null;


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_idcard;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(R.string.realname1);
        bootemDialog=new ChoiseBootemDialog(this);
        // The dialog is dismissed before acting; position 1 leads to the camera guide, 2 to the
        // album, and any other position only closes it.
        bootemDialog.setOnItemClickListener((dialog, position) -> {
            dialog.dismiss();
            switch (position){
                case 1:
                    showPop();
                    break;
                case 2:
                    goPickPictrue();
                    break;
            }
        });
    }



    private void goPickPictrue(){
        // The permission check applies only on API 16 and above; when permission is not yet
        // granted, this call only asks for it and does not open the album.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_EXTERNAL_STORAGE);
        } else {
            //调用系统相册
            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
            // Any image MIME type is accepted; the result comes back under
            // REQUEST_CODE_PICK_IMAGE.
            openAlbumIntent.setType("image/*");
            startActivityForResult(openAlbumIntent, REQUEST_CODE_PICK_IMAGE);
        }
    }





    private void goTakePictrue (){
        // The side decides both the output file and the contentType extra. onActivityResult later
        // rebuilds the same path from getSaveFile and takes the side from contentType, so the two
        // must match.
        Intent intent = new Intent(this, CameraActivity.class);
        if (isFront){
            intent.putExtra("outputFilePath",
                    FileUtils.getSaveFile(this,true).getAbsolutePath());
            intent.putExtra("contentType",
                    "IDCardFront");
        }else {
            intent.putExtra("outputFilePath",
                    FileUtils.getSaveFile(this,false).getAbsolutePath());
            intent.putExtra("contentType",
                    "IDCardBack");
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTRUE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_PICK_BACK || (requestCode == REQUEST_CODE_TAKE_PICTRUE&&resultCode == Activity.RESULT_OK)) {

            if (data!=null){
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // The image is read from the path the camera was told to write to, not
                        // from the result intent.
                        filePath=FileUtils.getSaveFile(this,true).getAbsolutePath();
                        frontImage=new File(filePath);
                        // changeSuccessUI reads filePath and isFront, so filePath has to be set
                        // first; contentType matches isFront because the launch extras were
                        // derived from it.
                        changeSuccessUI();
                        upLoadPicture(FRONT,frontImage);
                    } else if ("IDCardBack".equals(contentType)) {
                        filePath=FileUtils.getSaveFile(this,false).getAbsolutePath();
                        backImage=new File(filePath);
                        changeSuccessUI();
                        upLoadPicture(BACK,backImage);
                    }
                }
            }
        }
        //选择相册
        if (requestCode == REQUEST_CODE_PICK_IMAGE&&resultCode==Activity.RESULT_OK){
            Uri uri = data.getData();
            Intent intent1 = new Intent(this, CameraActivity.class);
            if (isFront){
                intent1.putExtra("outputFilePath",
                        FileUtils.getSaveFile(this,true).getAbsolutePath());
                intent1.putExtra("contentType",
                        "IDCardFront");
            }else {
                intent1.putExtra("outputFilePath",
                        FileUtils.getSaveFile(this,false).getAbsolutePath());
                intent1.putExtra("contentType",
                        "IDCardBack");
            }
            intent1.putExtra("pick","pick_id");
            intent1.putExtra("imageUri",uri.toString());
            LogUtils.e("111111uri.toString()   == "+uri.toString());
            startActivityForResult(intent1, REQUEST_CODE_PICK_BACK);
        }
    }

    /**
     * Shows the current side's file and swaps the prompt layout for the retake text. The side counts
     * as done only once its upload succeeds, so its flag is cleared and the button disabled here
     * until uploadSuccess marks it. decodeFile returns null for a
     * missing or unreadable file, which leaves the view empty.
     */
    private void changeSuccessUI(){
        if (isFront) {
            isFrontUpLoaded=false;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            ivUploadIdcard1.setImageBitmap(bitmap);
            // Making the preview clickable lets a tap open the viewer for this side.
            ivUploadIdcard1.setClickable(true);
            tvUploadIdcard1.setVisibility(View.VISIBLE);
            llUploadIdcard1.setVisibility(View.GONE);
            btnUploadIdcard.setEnabled(false);
        }else {
            isBackUpLoaded=false;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            ivUploadIdcard2.setImageBitmap(bitmap);
            ivUploadIdcard2.setClickable(true);
            tvUploadIdcard2.setVisibility(View.VISIBLE);
            llUploadIdcard2.setVisibility(View.GONE);
            btnUploadIdcard.setEnabled(false);
        }
    }

    private void upLoadPicture(String fl, File image){
        // Form fields sent with the image file: the side code and the service card number from the
        // shared user store.
        Map<String, RequestBody> map=new HashMap<>();
        map.put("pros_or_cons",getRequestBody(fl));
        map.put("service_card_no",getRequestBody(UserInfoStore.INSTANCE.getServiceCardNo()));
        mPresenter.upLoadSignPictuer(map,image);
    }

    public RequestBody getRequestBody(String value){
        // Wraps a string as a text/plain body so the presenter can send it as a plain form value
        // next to the file.
        MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PLAIN, value);
        return requestBody;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mPresenter=new UploadIDCardPresenter(this);
    }

    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, R.id.ll_upload_idcard1, R.id.tv_upload_idcard1, R.id.iv_upload_idcard1, R.id.ll_upload_idcard2, R.id.tv_upload_idcard2, R.id.btn_upload_idcard, R.id.iv_upload_idcard2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.ll_upload_idcard1:
            case R.id.tv_upload_idcard1:
                // The flag must be set before the dialog shows, because every later step reads it
                // to choose the side.
                isFront=true;
                bootemDialog.show(getSupportFragmentManager(),"dialog");
                break;
            case R.id.ll_upload_idcard2:
            case R.id.tv_upload_idcard2:
                isFront=false;
                bootemDialog.show(getSupportFragmentManager(),"dialog");
                break;
            case R.id.btn_upload_idcard:
                // The submit button is enabled only after both sides upload; it asks for
                // recognition by service card number, and the answer arrives through
                // ocrIdCardSuccess.
                Map<String,Object> map=new HashMap<>();
                map.put("service_card_no", UserInfoStore.INSTANCE.getServiceCardNo());
                mPresenter.ocrIdCard(map);
                break;
            case R.id.iv_upload_idcard1:
                // Tapping a preview opens the full-screen viewer only after that side has a
                // captured file.
                if (frontImage!=null){
                    new XPopup.Builder(this)
                            .asImageViewer(ivUploadIdcard1,frontImage,new UploadIDcardActivity.NoCacheImageLoader())
                            .show();
                }
                break;
            case R.id.iv_upload_idcard2:
                if (backImage!=null){
                    new XPopup.Builder(this)
                            .asImageViewer(ivUploadIdcard2,backImage,new UploadIDcardActivity.NoCacheImageLoader())
                            .show();
                }
                break;
        }
    }

    /**
     * Viewer loader that bypasses both Glide caches, so a side captured again to a path used
     * before is not shown from a stale cached copy. getImageFile blocks on the download and
     * returns null if anything throws.
     */
    public static class NoCacheImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.error_iv)
                            .override(Target.SIZE_ORIGINAL)
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存
                            .skipMemoryCache(true) //不缓存
                    )
                    .into(imageView);
        }

        //必须要实现这个方法
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    private void showPop(){
        // The guide image is picked by isFront from two drawables, one per side.
        View view=getLayoutInflater().inflate(R.layout.layout_check_idcard_dialog,null,false);
        ImageView iv=view.findViewById(R.id.iv_check_idcard_d);
        iv.setImageDrawable(getResources().getDrawable(isFront?R.drawable.ic_check_idcard_d1:R.drawable.ic_check_idcard_d2));
        // The listener reads the dialog field only when clicked, by which time the assignment
        // below has run.
        view.findViewById(R.id.btn_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTakePictrue();
                dialog.dismiss();
            }
        });
        dialog=new CommonDialog.Builder(this)
                .setDialogView(view);
        dialog.show();
    }

    @Override
    public void uploadSuccess() {
        // Reapplies the UI for whichever side isFront points to now and marks that side uploaded.
        changeSuccessUI();
        if (isFront) {
            isFrontUpLoaded=true;
        } else {
            isBackUpLoaded=true;
        }
        // Enabled only when both flags are set: with the front marked and the back not yet, this
        // gives false. A new capture of either side therefore disables submission until that
        // side's upload succeeds again.
        btnUploadIdcard.setEnabled(isFrontUpLoaded&&isBackUpLoaded);
    }


    @Override
    public void ocrIdCardSuccess(IDCardInfoBean bean) {

        // A null result leaves the user on this screen. Otherwise the bean travels as a
        // Serializable extra, and the auth status in the user store is set to 2 right after
        // navigation starts.
        if (bean!=null){
            Bundle bundle=new Bundle();
            bundle.putSerializable("IDCardInfoBean",bean);
            readyGo(RealnameActivity.class,bundle);
            UserInfoStore.INSTANCE.setAuthStatus(2);
        }
    }
}
