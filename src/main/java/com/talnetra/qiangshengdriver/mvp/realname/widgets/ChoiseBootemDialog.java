/*
 * A bottom-sheet menu offers take-photo, choose-from-album and cancel, and reports the choice to a
 * listener as TAKE_PICRURE or ALBUM. The caller gets the shared instance through getInstance, sets
 * the listener, then shows the fragment. The three inflated views are wired to onClick, which
 * forwards the dialog and the flag and leaves closing to the listener. Dismissal clears the static
 * instance through release, so the next getInstance builds a fresh dialog, and a fragment
 * recreated by the system has no listener and is dismissed in onCreate.
 */
package com.talnetra.qiangshengdriver.mvp.realname.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnetra.qiangshengdriver.R;

public class ChoiseBootemDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * These flag values are handed to OnItemClickListener.onClick for the two picture choices.
     */
    public static int TAKE_PICRURE = 1; //拍照
    public static int ALBUM = 2; //打开相册
    private Context mActivity;
    private BottomSheetDialog dialog;
    /**
     * Holds the shared instance between getInstance and release, together with the Activity that
     * was passed to the first getInstance call.
     */
    private static ChoiseBootemDialog mInstance = null;

    public interface OnItemClickListener {
        public void onClick(BottomSheetDialog dialog, int flag);
    }

    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Returns the held instance whenever one exists, even if a different Activity is passed; only
     * the Activity given on the first call is stored.
     */
    public static ChoiseBootemDialog getInstance(Activity mActivity) {
        if (mInstance == null)
            mInstance = new ChoiseBootemDialog(mActivity);
        return mInstance;
    }


    public ChoiseBootemDialog() {
    }

    public ChoiseBootemDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面重建后没有设置点击监听
        if (mOnItemClickListener == null) {
            dismissAllowingStateLoss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; the reference
        // is kept so onClick and release can dismiss it.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.layout_choise_take_picture, null);
        initViews(view);
        dialog.setContentView(view);

        return dialog;
    }

    private void initViews(@NonNull View view) {
        TextView takePictureView = view.findViewById(R.id.tv_take_picture);
        TextView chooseView = view.findViewById(R.id.tv_choise);
        TextView quitView = view.findViewById(R.id.tv_quite);
        takePictureView.setOnClickListener(this);
        chooseView.setOnClickListener(this);
        quitView.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        release();
    }

    /**
     * Called from onDismiss. It clears the static instance and drops the dialog reference, and the
     * isShowing guard keeps a dialog that is already closed from being dismissed again.
     */
    public void release() {
        if (mInstance != null) {
            mInstance = null;
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_take_picture) {
            // The sheet stays open after a choice; the listener gets the dialog so that it can
            // close it.
            mOnItemClickListener.onClick(dialog, TAKE_PICRURE);
        } else if (id == R.id.tv_choise) {
            mOnItemClickListener.onClick(dialog, ALBUM);
        } else if (id == R.id.tv_quite) {
            // Cancel only closes the sheet, and the listener is not told.
            if (dialog.isShowing())
                dialog.dismiss();
        }
    }
}
