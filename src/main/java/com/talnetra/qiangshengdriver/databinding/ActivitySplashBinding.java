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
 * A view binding for the layout <code>R.layout.activity_splash</code>.
 */
public final class ActivitySplashBinding implements ViewBinding {
  



  /**
   * The top view of activity_splash. bind() casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  

  /** The ID: iv_splash_ic of the {@code #ivSplashIc} view. */
  @NonNull
  public final android.widget.ImageView ivSplashIc;

  /** The ID: tv_splash_name of the {@code #tvSplashName} view. */
  @NonNull
  public final android.widget.TextView tvSplashName;

  /** The ID: tvSplashVersion of the {@code #tvSplashVersion} view. */
  @NonNull
  public final android.widget.TextView tvSplashVersion;


  /**
   * Private, so instances come only from bind(), after every view has been null-checked.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                  
      @NonNull
      android.widget.ImageView ivSplashIc, 
      @NonNull
      android.widget.TextView tvSplashName, 
      @NonNull
      android.widget.TextView tvSplashVersion) {
    this.rootView = rootView;
    
  
    this.ivSplashIc = ivSplashIc;
    
  
    this.tvSplashName = tvSplashName;
    
  
    this.tvSplashVersion = tvSplashVersion;
    
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the Views from a source Package. Does not attach to a parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the Views from a source Package.
   * @param attachToParent {@code true} to attach the inflated layout to a parent, {@code false} otherwise.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates without attaching so bind() receives the layout's top view rather than the parent.
    View view = inflater.inflate(R.layout.activity_splash, root, false);
    if (attachToParent) {
      // Requires a non-null root whenever attachToParent is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the Views from a source view.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View root) {
    
      // A view with this ID but a different class throws ClassCastException here, before the null
      // check runs.
      int idIvSplashIc = R.id.iv_splash_ic;
      android.widget.ImageView ivSplashIc = root.findViewById(idIvSplashIc);
      if (ivSplashIc == null) {
        final String name = root.getResources().getResourceName(idIvSplashIc);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSplashName = R.id.tv_splash_name;
      android.widget.TextView tvSplashName = root.findViewById(idTvSplashName);
      if (tvSplashName == null) {
        final String name = root.getResources().getResourceName(idTvSplashName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSplashVersion = R.id.tvSplashVersion;
      android.widget.TextView tvSplashVersion = root.findViewById(idTvSplashVersion);
      if (tvSplashVersion == null) {
        final String name = root.getResources().getResourceName(idTvSplashVersion);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
    // Both TextViews share a type, so their argument order must match the constructor's parameter
    // order.
    return new ActivitySplashBinding(
      (ConstraintLayout) root, ivSplashIc, tvSplashName, tvSplashVersion
    );
  }
}
