/*
 * Binds the activity_smart_qr_code layout, exposing its fifteen child views as public final fields
 * typed to match the layout. inflate builds the view tree and delegates to bind. bind looks up
 * every ID, throws a NullPointerException naming the first one it cannot find, and only then
 * builds the instance through the private constructor. Callers therefore get either a binding with
 * every view present or an exception, never a partly filled object.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * A view binding for the layout <code>R.layout.activity_smart_qr_code</code>.
 */
public final class ActivitySmartQrCodeBinding implements ViewBinding {
  



  /**
   * The root passed to bind, cast to ConstraintLayout. A different top-level element type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  

  /** The ID: et_input of the {@code #etInput} view. */
  @NonNull
  public final android.widget.EditText etInput;

  /** The ID: groupLose of the {@code #groupLose} view. */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupLose;

  /** The ID: iv_qr_code of the {@code #ivQrCode} view. */
  @NonNull
  public final android.widget.ImageView ivQrCode;

  /** The ID: ll_bottom of the {@code #llBottom} view. */
  @NonNull
  public final android.widget.LinearLayout llBottom;

  /** The ID: ll_driver_info of the {@code #llDriverInfo} view. */
  @NonNull
  public final android.widget.LinearLayout llDriverInfo;

  /** The ID: ll_input of the {@code #llInput} view. */
  @NonNull
  public final android.widget.LinearLayout llInput;

  /** The ID: ll_qr_code of the {@code #llQrCode} view. */
  @NonNull
  public final android.widget.LinearLayout llQrCode;

  /** The ID: tv_cancel of the {@code #tvCancel} view. */
  @NonNull
  public final android.widget.TextView tvCancel;

  /** The ID: tv_car_no of the {@code #tvCarNo} view. */
  @NonNull
  public final android.widget.TextView tvCarNo;

  /** The ID: tv_confirm of the {@code #tvConfirm} view. */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /** The ID: tv_lose_hint of the {@code #tvLoseHint} view. */
  @NonNull
  public final android.widget.TextView tvLoseHint;

  /** The ID: tv_service_no of the {@code #tvServiceNo} view. */
  @NonNull
  public final android.widget.TextView tvServiceNo;

  /** The ID: tvSmartCodeDisc of the {@code #tvSmartCodeDisc} view. */
  @NonNull
  public final android.widget.TextView tvSmartCodeDisc;

  /** The ID: tvTaxiConst of the {@code #tvTaxiConst} view. */
  @NonNull
  public final android.widget.TextView tvTaxiConst;

  /** The ID: view_qr_shade of the {@code #viewQrShade} view. */
  @NonNull
  public final android.view.View viewQrShade;


  /**
   * Reachable only from bind, which has already rejected null lookups, so every assignment below
   * stores a non-null view.
   */
  private ActivitySmartQrCodeBinding(@NonNull ConstraintLayout rootView,
                  
      @NonNull
      android.widget.EditText etInput, 
      @NonNull
      androidx.constraintlayout.widget.Group groupLose, 
      @NonNull
      android.widget.ImageView ivQrCode, 
      @NonNull
      android.widget.LinearLayout llBottom, 
      @NonNull
      android.widget.LinearLayout llDriverInfo, 
      @NonNull
      android.widget.LinearLayout llInput, 
      @NonNull
      android.widget.LinearLayout llQrCode, 
      @NonNull
      android.widget.TextView tvCancel, 
      @NonNull
      android.widget.TextView tvCarNo, 
      @NonNull
      android.widget.TextView tvConfirm, 
      @NonNull
      android.widget.TextView tvLoseHint, 
      @NonNull
      android.widget.TextView tvServiceNo, 
      @NonNull
      android.widget.TextView tvSmartCodeDisc, 
      @NonNull
      android.widget.TextView tvTaxiConst, 
      @NonNull
      android.view.View viewQrShade) {
    // Fields are final and assigned once, so a binding always describes the single tree it was
    // created from.
    this.rootView = rootView;
    
  
    this.etInput = etInput;
    
  
    this.groupLose = groupLose;
    
  
    this.ivQrCode = ivQrCode;
    
  
    this.llBottom = llBottom;
    
  
    this.llDriverInfo = llDriverInfo;
    
  
    this.llInput = llInput;
    
  
    this.llQrCode = llQrCode;
    
  
    this.tvCancel = tvCancel;
    
  
    this.tvCarNo = tvCarNo;
    
  
    this.tvConfirm = tvConfirm;
    
  
    this.tvLoseHint = tvLoseHint;
    
  
    this.tvServiceNo = tvServiceNo;
    
  
    this.tvSmartCodeDisc = tvSmartCodeDisc;
    
  
    this.tvTaxiConst = tvTaxiConst;
    
  
    this.viewQrShade = viewQrShade;
    
  }

  /**
   * Returns the stored root with the layout-specific ConstraintLayout type, matching what bind
   * cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the Views from a source Package. Does not attach to a parent.
   */
  @NonNull
  public static ActivitySmartQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached. Nothing attaches it until
    // the caller uses getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the Views from a source Package.
   * @param attachToParent {@code true} to attach the inflated layout to a parent, {@code false} otherwise.
   */
  @NonNull
  public static ActivitySmartQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // false is hard-coded so the inflater returns the layout's root rather than the parent. root
    // is still passed so the inflater can create LayoutParams suited to the parent type.
    View view = inflater.inflate(R.layout.activity_smart_qr_code, root, false);
    // Manual attach after inflation; root must not be null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    // Both inflate routes go through bind, so the missing-view checks cover them too.
    return bind(view);
  }

  /**
   * Binds the Views from a source view.
   */
  @NonNull
  public static ActivitySmartQrCodeBinding bind(@NonNull View root) {
    
      // Field names are camel-cased while several layout IDs are written with underscores, for
      // example et_input behind etInput. Searches in the layout must use the R.id name shown on
      // these lines.
      int idEtInput = R.id.et_input;
      // The generic findViewById casts to EditText. A view of another class under this ID throws
      // ClassCastException here rather than the named NullPointerException below.
      android.widget.EditText etInput = root.findViewById(idEtInput);
      if (etInput == null) {
        // getResourceName maps the int ID to its full resource name for the message. Only the
        // first missing ID is reported, because the throw ends bind.
        final String name = root.getResources().getResourceName(idEtInput);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idGroupLose = R.id.groupLose;
      androidx.constraintlayout.widget.Group groupLose = root.findViewById(idGroupLose);
      if (groupLose == null) {
        final String name = root.getResources().getResourceName(idGroupLose);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idIvQrCode = R.id.iv_qr_code;
      android.widget.ImageView ivQrCode = root.findViewById(idIvQrCode);
      if (ivQrCode == null) {
        final String name = root.getResources().getResourceName(idIvQrCode);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlBottom = R.id.ll_bottom;
      android.widget.LinearLayout llBottom = root.findViewById(idLlBottom);
      if (llBottom == null) {
        final String name = root.getResources().getResourceName(idLlBottom);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlDriverInfo = R.id.ll_driver_info;
      android.widget.LinearLayout llDriverInfo = root.findViewById(idLlDriverInfo);
      if (llDriverInfo == null) {
        final String name = root.getResources().getResourceName(idLlDriverInfo);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlInput = R.id.ll_input;
      android.widget.LinearLayout llInput = root.findViewById(idLlInput);
      if (llInput == null) {
        final String name = root.getResources().getResourceName(idLlInput);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlQrCode = R.id.ll_qr_code;
      android.widget.LinearLayout llQrCode = root.findViewById(idLlQrCode);
      if (llQrCode == null) {
        final String name = root.getResources().getResourceName(idLlQrCode);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvCancel = R.id.tv_cancel;
      android.widget.TextView tvCancel = root.findViewById(idTvCancel);
      if (tvCancel == null) {
        final String name = root.getResources().getResourceName(idTvCancel);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvCarNo = R.id.tv_car_no;
      android.widget.TextView tvCarNo = root.findViewById(idTvCarNo);
      if (tvCarNo == null) {
        final String name = root.getResources().getResourceName(idTvCarNo);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvConfirm = R.id.tv_confirm;
      android.widget.TextView tvConfirm = root.findViewById(idTvConfirm);
      if (tvConfirm == null) {
        final String name = root.getResources().getResourceName(idTvConfirm);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvLoseHint = R.id.tv_lose_hint;
      android.widget.TextView tvLoseHint = root.findViewById(idTvLoseHint);
      if (tvLoseHint == null) {
        final String name = root.getResources().getResourceName(idTvLoseHint);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvServiceNo = R.id.tv_service_no;
      android.widget.TextView tvServiceNo = root.findViewById(idTvServiceNo);
      if (tvServiceNo == null) {
        final String name = root.getResources().getResourceName(idTvServiceNo);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSmartCodeDisc = R.id.tvSmartCodeDisc;
      android.widget.TextView tvSmartCodeDisc = root.findViewById(idTvSmartCodeDisc);
      if (tvSmartCodeDisc == null) {
        final String name = root.getResources().getResourceName(idTvSmartCodeDisc);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvTaxiConst = R.id.tvTaxiConst;
      android.widget.TextView tvTaxiConst = root.findViewById(idTvTaxiConst);
      if (tvTaxiConst == null) {
        final String name = root.getResources().getResourceName(idTvTaxiConst);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      // Typed as plain View, so only View methods are reachable through this field without a cast.
      // Any view class in the layout satisfies the lookup.
      int idViewQrShade = R.id.view_qr_shade;
      android.view.View viewQrShade = root.findViewById(idViewQrShade);
      if (viewQrShade == null) {
        final String name = root.getResources().getResourceName(idViewQrShade);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
    // Positional constructor call; the argument order must mirror the parameter list. Several
    // TextView arguments are interchangeable to the compiler, so a swap would not fail to compile.
    return new ActivitySmartQrCodeBinding(
      (ConstraintLayout) root, etInput, groupLose, ivQrCode, llBottom, llDriverInfo, llInput, llQrCode, tvCancel, tvCarNo, tvConfirm, tvLoseHint, tvServiceNo, tvSmartCodeDisc, tvTaxiConst, viewQrShade
    );
  }
}
