/*
 * Binds a view tree from R.layout.activity_car_info_recognize with a ConstraintLayout root and
 * gives typed access to fifteen of its views. These include CardView containers, image views,
 * plain View elements and a CustomToolBar from a shared widgets package. inflate creates the tree
 * and forwards it to bind. bind looks up each ID in sequence and builds the instance only when
 * every lookup succeeds, otherwise it reports the first missing ID.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.common.common.widgets.CustomToolBar;
import com.talnetra.qiangshengdriver.R;

public final class ActivityCarInfoRecognizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the view with this ID may be a TextView or any subclass of it, but
     * callers get only TextView methods without a further cast.
     */
    @NonNull
    public final TextView btnCarInfoSubmit;

    @NonNull
    public final LinearLayout cardCarInfo;

    @NonNull
    public final CardView cardCarInfo45;

    @NonNull
    public final CardView cardCarInfoPlate;

    @NonNull
    public final ImageView ivCarInfo45;

    @NonNull
    public final ImageView ivCarInfo45Camera;

    @NonNull
    public final ImageView ivCarInfoPlate;

    @NonNull
    public final ImageView ivCarInfoPlateCamera;

    /**
     * Declared as plain View, so any view class carrying this ID passes the lookup. The same holds
     * for the two scrim fields.
     */
    @NonNull
    public final View lineCarInfoBottom;

    @NonNull
    public final LinearLayout llCarInfo45Upload;

    @NonNull
    public final LinearLayout llCarInfoPlateUpload;

    @NonNull
    public final View scrimCarInfo45;

    @NonNull
    public final View scrimCarInfoPlate;

    /**
     * Typed as CustomToolBar, so the view with this ID must be that class or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final CustomToolBar toolbarCarInfo;

    @NonNull
    public final TextView tvCarInfoPlateNo;

    /**
     * Private, so instances come only from bind, where each argument has already been checked for
     * null.
     */
    private ActivityCarInfoRecognizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCarInfoSubmit, @NonNull LinearLayout cardCarInfo,
            @NonNull CardView cardCarInfo45, @NonNull CardView cardCarInfoPlate,
            @NonNull ImageView ivCarInfo45, @NonNull ImageView ivCarInfo45Camera,
            @NonNull ImageView ivCarInfoPlate, @NonNull ImageView ivCarInfoPlateCamera,
            @NonNull View lineCarInfoBottom, @NonNull LinearLayout llCarInfo45Upload,
            @NonNull LinearLayout llCarInfoPlateUpload, @NonNull View scrimCarInfo45,
            @NonNull View scrimCarInfoPlate, @NonNull CustomToolBar toolbarCarInfo,
            @NonNull TextView tvCarInfoPlateNo) {
        this.rootView = rootView;
        this.btnCarInfoSubmit = btnCarInfoSubmit;
        this.cardCarInfo = cardCarInfo;
        this.cardCarInfo45 = cardCarInfo45;
        this.cardCarInfoPlate = cardCarInfoPlate;
        this.ivCarInfo45 = ivCarInfo45;
        this.ivCarInfo45Camera = ivCarInfo45Camera;
        this.ivCarInfoPlate = ivCarInfoPlate;
        this.ivCarInfoPlateCamera = ivCarInfoPlateCamera;
        this.lineCarInfoBottom = lineCarInfoBottom;
        this.llCarInfo45Upload = llCarInfo45Upload;
        this.llCarInfoPlateUpload = llCarInfoPlateUpload;
        this.scrimCarInfo45 = scrimCarInfo45;
        this.scrimCarInfoPlate = scrimCarInfoPlate;
        this.toolbarCarInfo = toolbarCarInfo;
        this.tvCarInfoPlateNo = tvCarInfoPlateNo;
    }

    /**
     * Returns the same root object bind received. The covariant ConstraintLayout type spares
     * callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarInfoRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. A true flag with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityCarInfoRecognizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params suited to
        // parent without adding the view. That keeps the returned object the layout's own root.
        View root = inflater.inflate(R.layout.activity_car_info_recognize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so the views can be resolved whether or not the
        // root has a parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout and which contains all fifteen IDs
     * somewhere below or at that root. Extra views in the tree are ignored.
     */
    @NonNull
    public static ActivityCarInfoRecognizeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            // id is updated before each findViewById so that, after any break, it names the lookup
            // that just failed.
            id = R.id.btn_car_info_submit;
            // The lookup's result type comes from this variable's declared type, so a view with
            // this ID that is not a TextView throws ClassCastException here.
            TextView btnCarInfoSubmit = rootView.findViewById(id);
            if (btnCarInfoSubmit == null) {
                break missingId;
            }

            id = R.id.card_car_info;
            LinearLayout cardCarInfo = rootView.findViewById(id);
            if (cardCarInfo == null) {
                break missingId;
            }

            id = R.id.card_car_info_45;
            CardView cardCarInfo45 = rootView.findViewById(id);
            if (cardCarInfo45 == null) {
                break missingId;
            }

            id = R.id.card_car_info_plate;
            CardView cardCarInfoPlate = rootView.findViewById(id);
            if (cardCarInfoPlate == null) {
                break missingId;
            }

            id = R.id.iv_car_info_45;
            ImageView ivCarInfo45 = rootView.findViewById(id);
            if (ivCarInfo45 == null) {
                break missingId;
            }

            id = R.id.iv_car_info_45_camera;
            ImageView ivCarInfo45Camera = rootView.findViewById(id);
            if (ivCarInfo45Camera == null) {
                break missingId;
            }

            id = R.id.iv_car_info_plate;
            ImageView ivCarInfoPlate = rootView.findViewById(id);
            if (ivCarInfoPlate == null) {
                break missingId;
            }

            id = R.id.iv_car_info_plate_camera;
            ImageView ivCarInfoPlateCamera = rootView.findViewById(id);
            if (ivCarInfoPlateCamera == null) {
                break missingId;
            }

            id = R.id.line_car_info_bottom;
            View lineCarInfoBottom = rootView.findViewById(id);
            if (lineCarInfoBottom == null) {
                break missingId;
            }

            id = R.id.ll_car_info_45_upload;
            LinearLayout llCarInfo45Upload = rootView.findViewById(id);
            if (llCarInfo45Upload == null) {
                break missingId;
            }

            id = R.id.ll_car_info_plate_upload;
            LinearLayout llCarInfoPlateUpload = rootView.findViewById(id);
            if (llCarInfoPlateUpload == null) {
                break missingId;
            }

            id = R.id.scrim_car_info_45;
            View scrimCarInfo45 = rootView.findViewById(id);
            if (scrimCarInfo45 == null) {
                break missingId;
            }

            id = R.id.scrim_car_info_plate;
            View scrimCarInfoPlate = rootView.findViewById(id);
            if (scrimCarInfoPlate == null) {
                break missingId;
            }

            // Because of the lookup order, a missing toolbar is reported only if all thirteen
            // earlier IDs were found. For example, with both iv_car_info_45 and toolbar_car_info
            // absent, the message names iv_car_info_45.
            id = R.id.toolbar_car_info;
            CustomToolBar toolbarCarInfo = rootView.findViewById(id);
            if (toolbarCarInfo == null) {
                break missingId;
            }

            id = R.id.tv_car_info_plate_no;
            TextView tvCarInfoPlateNo = rootView.findViewById(id);
            if (tvCarInfoPlateNo == null) {
                break missingId;
            }

            // Reached only after all fifteen non-null checks pass. The root cast is the last check
            // and throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityCarInfoRecognizeBinding((ConstraintLayout) rootView, btnCarInfoSubmit,
                    cardCarInfo, cardCarInfo45, cardCarInfoPlate, ivCarInfo45, ivCarInfo45Camera,
                    ivCarInfoPlate, ivCarInfoPlateCamera, lineCarInfoBottom, llCarInfo45Upload,
                    llCarInfoPlateUpload, scrimCarInfo45, scrimCarInfoPlate, toolbarCarInfo,
                    tvCarInfoPlateNo);
        }
        // Reached only by a break, since the block above ends in return. getResourceName converts
        // the stored int into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
