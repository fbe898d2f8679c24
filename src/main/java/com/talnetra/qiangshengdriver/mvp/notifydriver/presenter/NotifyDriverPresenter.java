/*
 * Implements the notice contract with two network calls wrapped by RxUtils.decorateNetObservable.
 * The signature upload sends the file as one multipart part and passes the returned url to
 * upLoadSuccess. confirmNotice sends the given map and passes the response to
 * confirmNoticeSuccess. Both report errors only as a short toast of the server message, so the
 * view gets no failure callback.
 */
package com.talnetra.qiangshengdriver.mvp.notifydriver.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.notifydriver.contract.NotifyDriverContract;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 签名图片以名为 "file" 的表单项上传，成功后把图片地址交给页面去确认签收
 */
public class NotifyDriverPresenter extends BasePresenter<NotifyDriverContract.View> implements NotifyDriverContract.Presenter {

    public NotifyDriverPresenter(NotifyDriverContract.View view) {
        super(view);
    }

    @Override
    public void upLoadSignPictuer(File file) {
        // The part is labelled image/png whatever the file holds.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The field name is "file", and the file's own name is sent as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The API takes a list of parts, so the single part is wrapped in a one-element list.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().uploadSignImg(Collections.singletonList(part)))
                .subscribe(new RxNetObservable<String>(myView()) {
                    @Override
                    public void handleData(String url) {
                        myView().upLoadSuccess(url);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        // Only the message is shown; errCode is not used and the page is not told
                        // that the upload failed.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void confirmNotice(Map<String, Object> map) {
        // The map is sent as given, with no fields added here.
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().confirmNotice(map))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object data) {
                        myView().confirmNoticeSuccess(data);
                    }

                    @Override
                    public void handleErr(String errCode, String msg) {
                        // Handles errors the same way as the upload.
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
