/*
 * Intro screen that shows a fixed layout under a title bar and slides in from the right. Its back
 * icon and its single button share one click handler: the icon closes the screen, and the button
 * moves on to UploadIDcardActivity.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;

public class NeedMaterialsActivity extends BaseActivity {

    /**
     * The title bar ids come from the OCR UI library's resource class, not this app's R, so the
     * layout must contain views with those ids.
     */
    @BindView(com.baidu.ocr.ui.R.id.iv_basetitle_left)
    ImageView ivBasetitleLeft;
    @BindView(com.baidu.ocr.ui.R.id.tv_basetitle)
    TextView tvBasetitle;
    @BindView(R.id.btn_need_materials)
    Button btnNeedMaterials;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_need_materials;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvBasetitle.setText(R.string.realname1);
    }

    @Override
    protected void initData() {

    }

    /**
     * Works together with getOverridePendingTransitionMode, which supplies RIGHT as the transition
     * mode.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }


    @OnClick({com.baidu.ocr.ui.R.id.iv_basetitle_left, R.id.btn_need_materials})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.ocr.ui.R.id.iv_basetitle_left:
                finish();
                break;
            case R.id.btn_need_materials:
                // Leaves for UploadIDcardActivity through the base class helper, unlike the back
                // icon, which only calls finish().
                readyGoThenKill(UploadIDcardActivity.class);
                break;
            default:
                break;
        }
    }

}
