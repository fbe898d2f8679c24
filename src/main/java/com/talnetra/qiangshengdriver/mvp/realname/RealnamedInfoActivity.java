/*
 * Shows the driver's stored real-name authentication record, read-only. initData asks the
 * presenter for the record by service card number. queryAuthInfoSuccess masks the name and ID
 * number, prints the validity range and loads two photos. The two photo URLs are also appended to
 * imageList, which the click handler hands to a full-screen XPopup viewer opening at index 0 or 1.
 * The nested ImageLoader gives that viewer Glide-based loading and file download. The title-bar
 * ids resolve through the OCR library's R class, and the page's own views through the app's R
 * class.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.talnetra.common.model.store.UserInfoStore;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.mvp.realname.bean.AuthenticationInfoBean;
import com.talnetra.qiangshengdriver.mvp.realname.contract.RealnameInfoContract;
import com.talnetra.qiangshengdriver.mvp.realname.presenter.RealnameInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealnamedInfoActivity extends BaseActivity<RealnameInfoPresenter> implements RealnameInfoContract.View {

    @BindView(R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(com.talnetra.qiangshengdriver.R.id.tv_realname_info_name)
    TextView tvRealnameInfoName;
    @BindView(com.talnetra.qiangshengdriver.R.id.tv_realname_info_id)
    TextView tvRealnameInfoId;
    @BindView(com.talnetra.qiangshengdriver.R.id.tv_realname_info_date)
    TextView tvRealnameInfoDate;
    @BindView(com.talnetra.qiangshengdriver.R.id.ll_realname_info_date)
    LinearLayout llRealnameInfoDate;
    @BindView(com.talnetra.qiangshengdriver.R.id.iv_realname_info1)
    ImageView ivRealnameInfo1;
    @BindView(com.talnetra.qiangshengdriver.R.id.iv_realname_info2)
    ImageView ivRealnameInfo2;
    /**
     * Photo sources for the image viewer, in the order portrait then badge; the viewer's start
     * index of 0 or 1 relies on that order.
     */
    private List<Object> imageList=new ArrayList<>();
    private String portrait_url;
    private String badge_url;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected int getLayoutResId() {
        return com.talnetra.qiangshengdriver.R.layout.activity_realname_info;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(com.talnetra.qiangshengdriver.R.string.realname1);
    }

    @Override
    protected void initData() {
        // The service card number from the shared user store identifies whose record to fetch; the
        // result is rendered in queryAuthInfoSuccess, the view callback for this query.
        Map<String,Object> map=new HashMap<>();
        map.put("service_card_no",UserInfoStore.INSTANCE.getServiceCardNo());
        mPresenter.queryAuthenticationInfo(map);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // initData dereferences mPresenter, so this assignment must have happened before any query
        // is made.
        mPresenter=new RealnameInfoPresenter(this);
    }

    @OnClick({R.id.iv_basetitle_left, com.talnetra.qiangshengdriver.R.id.iv_realname_info1, com.talnetra.qiangshengdriver.R.id.iv_realname_info2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_basetitle_left:
                finish();
                break;
            case com.talnetra.qiangshengdriver.R.id.iv_realname_info1:
                // Before a successful query the list is empty, so a tap does nothing instead of
                // opening the viewer with no images.
                if (imageList.size() < 2) {
                    break;
                }
                // Opens at index 0, the portrait; the callback keeps the portrait view as the
                // animation source whatever page the user swipes to.
                new XPopup.Builder(this)
                        .asImageViewer(ivRealnameInfo1,0,imageList,(popupView, position) -> popupView.updateSrcView(ivRealnameInfo1),new RealnamedInfoActivity.ImageLoader())
                        .show();
                break;
            case com.talnetra.qiangshengdriver.R.id.iv_realname_info2:
                if (imageList.size() < 2) {
                    break;
                }
                // The same viewer, started at index 1 (the badge), with the badge view as its
                // source.
                new XPopup.Builder(this)
                        .asImageViewer(ivRealnameInfo2,1,imageList,(popupView, position) -> popupView.updateSrcView(ivRealnameInfo2),new RealnamedInfoActivity.ImageLoader())
                        .show();
                break;
        }
    }

    @Override
    public void queryAuthInfoSuccess(AuthenticationInfoBean bean) {
        // A null bean leaves every field at its layout default.
        if (bean!=null){
            //认证名字处理后展示
            if (bean.getName()!=null&&!TextUtils.isEmpty(bean.getName())&&bean.getName().length()>1){
                String substring = bean.getName().substring(1);
                tvRealnameInfoName.setText(String.format("*%s",substring));
            }else {
                tvRealnameInfoName.setText("未知");
            }
            //身份证号处理后展示（显示前三位后四位)
            if (bean.getId_no()!=null&&!TextUtils.isEmpty(bean.getId_no())&&bean.getId_no().length()>=15){
                String substring = bean.getId_no().substring(0, 3);
                String substring2 = bean.getId_no().substring(bean.getId_no().length() - 4);
                tvRealnameInfoId.setText(String.format("%s%s%s",substring,bean.getId_no().length()==15?"********":"***********",substring2));
            }else {
                tvRealnameInfoId.setText("未知");
            }
            //有效时间展示
            tvRealnameInfoDate.setText(String.format("%s-%s",bean.getValid_start_date(),bean.getVali_end_date()));
            //生成2个url，展示到imageList
            portrait_url=bean.getPortrait_url();
            badge_url=bean.getBadge_url();
            // Appended on every successful call, so a repeated callback grows the list past two
            // while indices 0 and 1 still point at the first pair.
            imageList.add(portrait_url);
            // Both Glide loads below use the error drawable as placeholder and failure image, load
            // at source size and round the corners with a 30-pixel radius.
            imageList.add(badge_url);
            //glide 加载图片圆角30
            Glide.with(this)
                    .load(portrait_url)
                    .apply(new RequestOptions()
                            .placeholder(com.talnetra.qiangshengdriver.R.drawable.error_iv)
                            .error(com.talnetra.qiangshengdriver.R.drawable.error_iv)
                            .override(Target.SIZE_ORIGINAL)
                                    .transform(new RoundedCorners(30))

                    )
                    .into(ivRealnameInfo1);
            //glide 加载图片圆角30
            Glide.with(this)
                    .load(badge_url)
                    .apply(new RequestOptions()
                            .placeholder(com.talnetra.qiangshengdriver.R.drawable.error_iv)
                            .error(com.talnetra.qiangshengdriver.R.drawable.error_iv)
                            .override(Target.SIZE_ORIGINAL)
                            .transform(new RoundedCorners(30))
                    )
                    .into(ivRealnameInfo2);
        }
    }

    /**
     * Loader for the XPopup viewer. loadImage shows an entry through Glide at full size with the
     * error drawable as placeholder. getImageFile downloads an entry to a local file, blocking the
     * calling thread on get() and returning null if the download or the wait throws. Being static,
     * it holds no reference to the activity.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(imageView)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(com.talnetra.qiangshengdriver.R.drawable.error_iv)
                            .override(Target.SIZE_ORIGINAL)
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
}
