/*
 * Sends the two kinds of request behind an appeal. upLoadPictuers posts a list of files as one
 * multipart form and passes the returned UpdateFilesBean list to the view. sendAppeal posts a
 * field map exactly as the caller built it. Both requests go through RxUtils.decorateNetObservable
 * with the view. Success results reach the view's callbacks, and server errors appear as a short
 * toast on the view's activity. The presenter keeps no state, so the view decides the order of the
 * two calls and what it puts into the appeal map.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.presenter;

import android.widget.Toast;

import com.talnetra.lib_common.app.base.BasePresenter;
import com.talnetra.lib_common.app.utils.RxUtils;
import com.talnetra.lib_common.http.RxNetObservable;
import com.talnetra.qiangshengdriver.app.api.ApiService;
import com.talnetra.qiangshengdriver.mvp.wallet.bean.UpdateFilesBean;
import com.talnetra.qiangshengdriver.mvp.wallet.contract.AppealContract;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppealPresenter extends BasePresenter<AppealContract.View> implements AppealContract.Presenter {

    public AppealPresenter(AppealContract.View view) {
        super(view);
    }

    @Override
    public void sendAppeal(Map<String, Object> commitDataMap) {
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().sendAppeal(commitDataMap))
                .subscribe(new RxNetObservable<Object>(myView()) {
                    @Override
                    public void handleData(Object str) {
                        // The server result is passed on as an untyped Object, unchanged.
                        myView().sendAppealSuccess(str);
                    }

                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    @Override
    public void upLoadPictuers(List<File> pictureUrlList) {
        // Each file becomes its own part under the same form name "files", with its own file name.
        // For example, three photos give three "files" parts in one request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : pictureUrlList) {
            //创建RequestBody，用于封装构建RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        // Only the built parts are handed to the API, not the body. OkHttp's build() throws
        // IllegalStateException when no part was added, so an empty list fails here, before any
        // request is sent.
        List<MultipartBody.Part> parts = builder.build().parts();
        RxUtils.decorateNetObservable(myView(), ApiService.getInstance().uploadImgs(parts))
                .subscribe(new RxNetObservable<List<UpdateFilesBean>>(myView()) {
                    @Override
                    public void handleData(List<UpdateFilesBean> str) {
                        myView().upLoadPictuersSuccess(str);
                    }

                    // Upload failures show a toast with the server message.
                    @Override
                    public void handleErr(String code, String msg) {
                        Toast.makeText(myView().selfActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
