/*
 * Binds the views of the password login activity's layout to the activity's fields, and sends
 * clicks on five of them to the activity's single onViewClicked handler. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each
 * required view by id and casts it to its field type. Each clickable view is also kept in a field
 * of this class so its listener can be removed later. unbind may run only once: it clears the
 * activity's view fields and detaches every click listener, and a second call throws
 * IllegalStateException.
 */
package com.talnetra.qiangshengdriver.mvp.login.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetra.qiangshengdriver.R;

public class LoginByPwdActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, and that null is how a repeated unbind is
     * detected.
     */
    private LoginByPwdActivity target;

    /**
     * Raw references to the clickable views, kept only so unbind can detach their listeners; the
     * numbers in the names are used as they stand.
     */
    private View view2131558559;
    private View view2131558560;
    private View view2131558561;
    private View view2131558563;
    private View view2131558565;

    public LoginByPwdActivity_ViewBinding(LoginByPwdActivity target) {
        // Searches from the decor view, so the activity's content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginByPwdActivity_ViewBinding(final LoginByPwdActivity target, View source) {
        this.target = target;

        View view;
        // Looks up and casts in one step; the quoted text is used only in the exception thrown
        // when the id is missing or the view has another type.
        target.tvLoginbypwdCodenum = Utils.findRequiredViewAsType(source, R.id.tv_loginbypwd_codenum, "field 'tvLoginbypwdCodenum'", TextView.class);
        target.etLoginbypwdServicenum = Utils.findRequiredViewAsType(source, R.id.et_loginbypwd_servicenum, "field 'etLoginbypwdServicenum'", EditText.class);
        // For clickable views the lookup and the cast are separate steps, so the uncast view can
        // be stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_loginbypwd_service_clear, "field 'ivLoginbypwdServiceClear' and method 'onViewClicked'");
        target.ivLoginbypwdServiceClear = Utils.castView(view, R.id.iv_loginbypwd_service_clear, "field 'ivLoginbypwdServiceClear'", ImageView.class);
        view2131558559 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, so the activity must tell the views
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        // The password field only gets bound and has no listener; edits reach the activity through
        // its own code, not here.
        target.etLoginbypwdPwd = Utils.findRequiredViewAsType(source, R.id.et_loginbypwd_pwd, "field 'etLoginbypwdPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_loginbypwd_pwd_clean, "field 'ivLoginbypwdPwdClean' and method 'onViewClicked'");
        target.ivLoginbypwdPwdClean = Utils.castView(view, R.id.iv_loginbypwd_pwd_clean, "field 'ivLoginbypwdPwdClean'", ImageView.class);
        view2131558560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131558561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement checkbox is bound without a click listener; only the text beside it
        // forwards clicks.
        target.cbLoginbypwdAgreement = Utils.findRequiredViewAsType(source, R.id.cb_loginbypwd_agreement, "field 'cbLoginbypwdAgreement'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_loginbypwd_agreement, "field 'tvLoginbypwdAgreement' and method 'onViewClicked'");
        target.tvLoginbypwdAgreement = Utils.castView(view, R.id.tv_loginbypwd_agreement, "field 'tvLoginbypwdAgreement'", TextView.class);
        view2131558563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_go_passwordlogin, "field 'clGoPasswordlogin' and method 'onViewClicked'");
        target.clGoPasswordlogin = Utils.castView(view, R.id.cl_go_passwordlogin, "field 'clGoPasswordlogin'", ConstraintLayout.class);
        view2131558565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginByPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else marks this binding as used even if a later step
        // throws.
        this.target = null;

        // Nulling the activity's view fields lets the views be collected, and any later use of
        // them fails with a NullPointerException.
        target.tvLoginbypwdCodenum = null;
        target.etLoginbypwdServicenum = null;
        target.ivLoginbypwdServiceClear = null;
        target.etLoginbypwdPwd = null;
        target.ivLoginbypwdPwdClean = null;
        target.btnLogin = null;
        target.cbLoginbypwdAgreement = null;
        target.tvLoginbypwdAgreement = null;
        target.clGoPasswordlogin = null;

        // Removing listeners stops the views from holding the anonymous listeners, which reference
        // the activity.
        view2131558559.setOnClickListener(null);
        view2131558559 = null;
        view2131558560.setOnClickListener(null);
        view2131558560 = null;
        view2131558561.setOnClickListener(null);
        view2131558561 = null;
        view2131558563.setOnClickListener(null);
        view2131558563 = null;
        view2131558565.setOnClickListener(null);
        view2131558565 = null;
    }
}
