/*
 * Uploads an ID-card photo and asks the server to OCR the card, for the ID-upload screen.
 * upLoadSignPictuer wraps the file as a multipart part and sends it with the caller's extra form
 * fields. When the server answers it calls the view's uploadSuccess and ignores the returned
 * UpdateFilesBean. ocrIdCard sends the caller's map and hands the parsed IDCardInfoBean to
 * ocrIdCardSuccess, and both calls report errors as a short toast of the server message.
 */
package com.talnetra.qiangshengdriver.mvp.realname.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.realname.bean.IDCardInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.UploadIDCardContract;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadIDCardPresenter extends BasePresenter<UploadIDCardContract.View>
        implements UploadIDCardContract.Presenter {
    public UploadIDCardPresenter(UploadIDCardContract.View myView) {
        super(myView);
    }

    @Override
    public void upLoadSignPictuer(Map<String, RequestBody> map, File file) {
        // OkHttp reads the file when the request body is written, not here, so the file must still
        // exist and be readable when the upload actually runs.
        RequestBody bodyFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is fixed as "file", and the filename sent is the local file's own
        // name.
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), bodyFile);
        // The map supplies the other multipart fields as ready-made RequestBody values, so the
        // caller chooses each field's media type.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().uploadIdCardImg(map, partFile)).subscribe(new RxNetObservable<UpdateFilesBean>(myView()) {

            @Override
            public void handleData(UpdateFilesBean data) {
                myView().uploadSuccess();
            }

            @Override
            public void handleErr(String code,String msg) {
                // An upload failure is logged and shown as a toast. uploadSuccess is not called.
                LogUtils.e("msg = " + msg + "errCode = " + code);
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void ocrIdCard(Map<String, Object> map) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().ocrIDcard(map)).subscribe(new RxNetObservable<IDCardInfoBean>(myView()) {
            @Override
            public void handleData(IDCardInfoBean data) {
                myView().ocrIdCardSuccess(data);
            }

            @Override
            public void handleErr(String code, String msg) {
                Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
