/*
 * Binds the activity_upload_idcard layout, whose root is a RelativeLayout, and exposes its nine
 * child views as public final fields. inflate creates the tree and passes it to bind. bind
 * resolves each ID in order, throwing a NullPointerException that names the first missing one, and
 * then calls the private constructor. An instance therefore exists only when every field has a
 * view.
 */
package com.talnetra.qiangshengdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetra.qiangshengdriver.R;

/**
 * A view binding for the layout <code>R.layout.activity_upload_idcard</code>.
 */
public final class ActivityUploadIdcardBinding implements ViewBinding {
  



  /**
   * Typed RelativeLayout because bind casts its argument to that class. A root of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  

  /** The ID: btn_upload_idcard of the {@code #btnUploadIdcard} view. */
  @NonNull
  public final android.widget.Button btnUploadIdcard;

  /** The ID: iv_upload_idcard1 of the {@code #ivUploadIdcard1} view. */
  @NonNull
  public final android.widget.ImageView ivUploadIdcard1;

  /** The ID: iv_upload_idcard2 of the {@code #ivUploadIdcard2} view. */
  @NonNull
  public final android.widget.ImageView ivUploadIdcard2;

  /** The ID: ll_upload_idcard1 of the {@code #llUploadIdcard1} view. */
  @NonNull
  public final android.widget.LinearLayout llUploadIdcard1;

  /** The ID: ll_upload_idcard2 of the {@code #llUploadIdcard2} view. */
  @NonNull
  public final android.widget.LinearLayout llUploadIdcard2;

  /** The ID: rl_upload_idcard of the {@code #rlUploadIdcard} view. */
  @NonNull
  public final android.widget.RelativeLayout rlUploadIdcard;

  /** The ID: tv_upload_idcard1 of the {@code #tvUploadIdcard1} view. */
  @NonNull
  public final android.widget.TextView tvUploadIdcard1;

  /** The ID: tv_upload_idcard2 of the {@code #tvUploadIdcard2} view. */
  @NonNull
  public final android.widget.TextView tvUploadIdcard2;

  /** The ID: tv_upload_idcard_title of the {@code #tvUploadIdcardTitle} view. */
  @NonNull
  public final android.widget.TextView tvUploadIdcardTitle;


  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null.
   */
  private ActivityUploadIdcardBinding(@NonNull RelativeLayout rootView,
                  
      @NonNull
      android.widget.Button btnUploadIdcard, 
      @NonNull
      android.widget.ImageView ivUploadIdcard1, 
      @NonNull
      android.widget.ImageView ivUploadIdcard2, 
      @NonNull
      android.widget.LinearLayout llUploadIdcard1, 
      @NonNull
      android.widget.LinearLayout llUploadIdcard2, 
      @NonNull
      android.widget.RelativeLayout rlUploadIdcard, 
      @NonNull
      android.widget.TextView tvUploadIdcard1, 
      @NonNull
      android.widget.TextView tvUploadIdcard2, 
      @NonNull
      android.widget.TextView tvUploadIdcardTitle) {
    this.rootView = rootView;
    
  
    this.btnUploadIdcard = btnUploadIdcard;
    
  
    this.ivUploadIdcard1 = ivUploadIdcard1;
    
  
    this.ivUploadIdcard2 = ivUploadIdcard2;
    
  
    this.llUploadIdcard1 = llUploadIdcard1;
    
  
    this.llUploadIdcard2 = llUploadIdcard2;
    
  
    this.rlUploadIdcard = rlUploadIdcard;
    
  
    this.tvUploadIdcard1 = tvUploadIdcard1;
    
  
    this.tvUploadIdcard2 = tvUploadIdcard2;
    
  
    this.tvUploadIdcardTitle = tvUploadIdcardTitle;
    
  }

  /**
   * Overrides the ViewBinding root getter with the narrower RelativeLayout type, returning the
   * stored root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the Views from a source Package. Does not attach to a parent.
   */
  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the Views from a source Package.
   * @param attachToParent {@code true} to attach the inflated layout to a parent, {@code false} otherwise.
   */
  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root, which bind
    // requires. Attaching is done separately below.
    View view = inflater.inflate(R.layout.activity_upload_idcard, root, false);
    // If attachToParent is true, root must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the Views from a source view.
   */
  @NonNull
  public static ActivityUploadIdcardBinding bind(@NonNull View root) {
    
      // Lookups follow field order. The first ID that findViewById cannot find in root or its
      // descendants stops bind with an exception naming that ID.
      int idBtnUploadIdcard = R.id.btn_upload_idcard;
      android.widget.Button btnUploadIdcard = root.findViewById(idBtnUploadIdcard);
      if (btnUploadIdcard == null) {
        final String name = root.getResources().getResourceName(idBtnUploadIdcard);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idIvUploadIdcard1 = R.id.iv_upload_idcard1;
      android.widget.ImageView ivUploadIdcard1 = root.findViewById(idIvUploadIdcard1);
      if (ivUploadIdcard1 == null) {
        final String name = root.getResources().getResourceName(idIvUploadIdcard1);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idIvUploadIdcard2 = R.id.iv_upload_idcard2;
      android.widget.ImageView ivUploadIdcard2 = root.findViewById(idIvUploadIdcard2);
      if (ivUploadIdcard2 == null) {
        final String name = root.getResources().getResourceName(idIvUploadIdcard2);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlUploadIdcard1 = R.id.ll_upload_idcard1;
      android.widget.LinearLayout llUploadIdcard1 = root.findViewById(idLlUploadIdcard1);
      if (llUploadIdcard1 == null) {
        final String name = root.getResources().getResourceName(idLlUploadIdcard1);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idLlUploadIdcard2 = R.id.ll_upload_idcard2;
      android.widget.LinearLayout llUploadIdcard2 = root.findViewById(idLlUploadIdcard2);
      if (llUploadIdcard2 == null) {
        final String name = root.getResources().getResourceName(idLlUploadIdcard2);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      // This lookup is separate from the root. findViewById also matches the view it is called on,
      // so if the root itself carried this ID, this field and getRoot() would be the same object.
      int idRlUploadIdcard = R.id.rl_upload_idcard;
      android.widget.RelativeLayout rlUploadIdcard = root.findViewById(idRlUploadIdcard);
      if (rlUploadIdcard == null) {
        final String name = root.getResources().getResourceName(idRlUploadIdcard);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvUploadIdcard1 = R.id.tv_upload_idcard1;
      android.widget.TextView tvUploadIdcard1 = root.findViewById(idTvUploadIdcard1);
      if (tvUploadIdcard1 == null) {
        final String name = root.getResources().getResourceName(idTvUploadIdcard1);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvUploadIdcard2 = R.id.tv_upload_idcard2;
      android.widget.TextView tvUploadIdcard2 = root.findViewById(idTvUploadIdcard2);
      if (tvUploadIdcard2 == null) {
        final String name = root.getResources().getResourceName(idTvUploadIdcard2);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvUploadIdcardTitle = R.id.tv_upload_idcard_title;
      android.widget.TextView tvUploadIdcardTitle = root.findViewById(idTvUploadIdcardTitle);
      if (tvUploadIdcardTitle == null) {
        final String name = root.getResources().getResourceName(idTvUploadIdcardTitle);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
    // Arguments are matched by position to the constructor, so both lists must keep the same
    // order, or fields end up bound to the wrong views.
    return new ActivityUploadIdcardBinding(
      (RelativeLayout) root, btnUploadIdcard, ivUploadIdcard1, ivUploadIdcard2, llUploadIdcard1, llUploadIdcard2, rlUploadIdcard, tvUploadIdcard1, tvUploadIdcard2, tvUploadIdcardTitle
    );
  }
}
