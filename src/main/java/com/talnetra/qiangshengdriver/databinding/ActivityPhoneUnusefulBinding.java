/*
 * Gives typed access to the sixteen views of the activity_phone_unuseful layout: two
 * MaterialButtons, a check box, two EditText fields, an ImageButton, two ImageViews, six TextViews
 * and two plain Views. inflate builds the tree from that layout and passes its root to bind. bind
 * finds every view by id, in field order, before the private constructor stores them. The caller
 * then uses the views through the public final fields. A single missing id makes bind throw with
 * the name of that id, so a binding with unset fields is never returned.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnetra.qiangshengdriver.R;

/**
 * All view fields are final and assigned once from bind, so they keep pointing at the views of the
 * tree that was bound; a new inflation needs a new binding.
 */
public final class ActivityPhoneUnusefulBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnUnuseful;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnUnusefulSendCode;

    @NonNull
    public final AppCompatCheckBox cbUnuseful;

    @NonNull
    public final EditText etUnusefulPhoneNo;

    @NonNull
    public final EditText etUnusefulServiceNo;

    @NonNull
    public final ImageButton ibPhoneUnuseful;

    @NonNull
    public final ImageView ivUnusefulPhoneNo;

    @NonNull
    public final ImageView ivUnusefulServiceNo;

    @NonNull
    public final TextView tvLoginDuanxinDisc;

    @NonNull
    public final TextView tvUnusefulAgreement;

    @NonNull
    public final TextView tvUnusefulDisc;

    @NonNull
    public final TextView tvUnusefulPhoneNo;

    @NonNull
    public final TextView tvUnusefulServiceNo;

    @NonNull
    public final TextView tvUnusefulTitle;

    @NonNull
    public final View vUnusefulPhoneNo;

    @NonNull
    public final View vUnusefulServiceNo;

    /**
     * Private, with bind as its only caller; bind reaches it only after all sixteen lookups
     * returned non-null, so every field holds a view.
     */
    private ActivityPhoneUnusefulBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnUnuseful, @NonNull MaterialButton btnUnusefulSendCode,
            @NonNull AppCompatCheckBox cbUnuseful, @NonNull EditText etUnusefulPhoneNo,
            @NonNull EditText etUnusefulServiceNo, @NonNull ImageButton ibPhoneUnuseful,
            @NonNull ImageView ivUnusefulPhoneNo, @NonNull ImageView ivUnusefulServiceNo,
            @NonNull TextView tvLoginDuanxinDisc, @NonNull TextView tvUnusefulAgreement,
            @NonNull TextView tvUnusefulDisc, @NonNull TextView tvUnusefulPhoneNo,
            @NonNull TextView tvUnusefulServiceNo, @NonNull TextView tvUnusefulTitle,
            @NonNull View vUnusefulPhoneNo, @NonNull View vUnusefulServiceNo) {
        this.rootView = rootView;
        this.btnUnuseful = btnUnuseful;
        this.btnUnusefulSendCode = btnUnusefulSendCode;
        this.cbUnuseful = cbUnuseful;
        this.etUnusefulPhoneNo = etUnusefulPhoneNo;
        this.etUnusefulServiceNo = etUnusefulServiceNo;
        this.ibPhoneUnuseful = ibPhoneUnuseful;
        this.ivUnusefulPhoneNo = ivUnusefulPhoneNo;
        this.ivUnusefulServiceNo = ivUnusefulServiceNo;
        this.tvLoginDuanxinDisc = tvLoginDuanxinDisc;
        this.tvUnusefulAgreement = tvUnusefulAgreement;
        this.tvUnusefulDisc = tvUnusefulDisc;
        this.tvUnusefulPhoneNo = tvUnusefulPhoneNo;
        this.tvUnusefulServiceNo = tvUnusefulServiceNo;
        this.tvUnusefulTitle = tvUnusefulTitle;
        this.vUnusefulPhoneNo = vUnusefulPhoneNo;
        this.vUnusefulServiceNo = vUnusefulServiceNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the root then has no layout
     * parameters from a container until the caller adds it.
     */
    @NonNull
    public static ActivityPhoneUnusefulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneUnusefulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters. When
        // attachToParent is true, the root is added afterwards with addView, which needs a
        // non-null parent, and this happens before bind checks the ids.
        View root = inflater.inflate(R.layout.activity_phone_unuseful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneUnusefulBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this labeled block on null, so the code
        // after the block always sees the id of the first missing view; lookups after it are
        // skipped.
        missingId: {
            // findViewById searches the root and its descendants; the returned view is cast to the
            // local's declared type, so a view of another class under this id throws
            // ClassCastException instead of being treated as missing.
            id = R.id.btn_unuseful;
            MaterialButton btnUnuseful = rootView.findViewById(id);
            if (btnUnuseful == null) {
                break missingId;
            }

            id = R.id.btn_unuseful_send_code;
            MaterialButton btnUnusefulSendCode = rootView.findViewById(id);
            if (btnUnusefulSendCode == null) {
                break missingId;
            }

            id = R.id.cb_unuseful;
            AppCompatCheckBox cbUnuseful = rootView.findViewById(id);
            if (cbUnuseful == null) {
                break missingId;
            }

            // Ids in this layout mix underscore and camel-case names, such as cb_unuseful and
            // etUnusefulPhoneNo, while every field is camel case, so a field name does not always
            // match its id literally.
            id = R.id.etUnusefulPhoneNo;
            EditText etUnusefulPhoneNo = rootView.findViewById(id);
            if (etUnusefulPhoneNo == null) {
                break missingId;
            }

            id = R.id.etUnusefulServiceNo;
            EditText etUnusefulServiceNo = rootView.findViewById(id);
            if (etUnusefulServiceNo == null) {
                break missingId;
            }

            id = R.id.ib_phone_unuseful;
            ImageButton ibPhoneUnuseful = rootView.findViewById(id);
            if (ibPhoneUnuseful == null) {
                break missingId;
            }

            id = R.id.ivUnusefulPhoneNo;
            ImageView ivUnusefulPhoneNo = rootView.findViewById(id);
            if (ivUnusefulPhoneNo == null) {
                break missingId;
            }

            id = R.id.ivUnusefulServiceNo;
            ImageView ivUnusefulServiceNo = rootView.findViewById(id);
            if (ivUnusefulServiceNo == null) {
                break missingId;
            }

            id = R.id.tv_login_duanxin_disc;
            TextView tvLoginDuanxinDisc = rootView.findViewById(id);
            if (tvLoginDuanxinDisc == null) {
                break missingId;
            }

            id = R.id.tv_unuseful_agreement;
            TextView tvUnusefulAgreement = rootView.findViewById(id);
            if (tvUnusefulAgreement == null) {
                break missingId;
            }

            id = R.id.tv_unuseful_disc;
            TextView tvUnusefulDisc = rootView.findViewById(id);
            if (tvUnusefulDisc == null) {
                break missingId;
            }

            id = R.id.tv_unuseful_phoneNo;
            TextView tvUnusefulPhoneNo = rootView.findViewById(id);
            if (tvUnusefulPhoneNo == null) {
                break missingId;
            }

            id = R.id.tvUnusefulServiceNo;
            TextView tvUnusefulServiceNo = rootView.findViewById(id);
            if (tvUnusefulServiceNo == null) {
                break missingId;
            }

            id = R.id.tv_unuseful_title;
            TextView tvUnusefulTitle = rootView.findViewById(id);
            if (tvUnusefulTitle == null) {
                break missingId;
            }

            id = R.id.vUnusefulPhoneNo;
            View vUnusefulPhoneNo = rootView.findViewById(id);
            if (vUnusefulPhoneNo == null) {
                break missingId;
            }

            id = R.id.vUnusefulServiceNo;
            View vUnusefulServiceNo = rootView.findViewById(id);
            if (vUnusefulServiceNo == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new ActivityPhoneUnusefulBinding((ConstraintLayout) rootView, btnUnuseful,
                    btnUnusefulSendCode, cbUnuseful, etUnusefulPhoneNo, etUnusefulServiceNo,
                    ibPhoneUnuseful, ivUnusefulPhoneNo, ivUnusefulServiceNo, tvLoginDuanxinDisc,
                    tvUnusefulAgreement, tvUnusefulDisc, tvUnusefulPhoneNo, tvUnusefulServiceNo,
                    tvUnusefulTitle, vUnusefulPhoneNo, vUnusefulServiceNo);
        }
        // Converts the failing numeric id into its full resource name; for example, if
        // tv_unuseful_title is absent, the NullPointerException message ends with
        // id/tv_unuseful_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
