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
 * A view binding for the layout <code>R.layout.activity_t3_wallet</code>.
 */
public final class ActivityT3WalletBinding implements ViewBinding {
  



  /**
   * The top view of activity_t3_wallet. bind() casts it to ConstraintLayout, so the layout's top
   * element must stay one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  

  /** The ID: flContainer of the {@code #flContainer} view. */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /** The ID: progressBar of the {@code #progressBar} view. */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /** The ID: tv1 of the {@code #tv1} view. */
  @NonNull
  public final android.widget.TextView tv1;

  /** The ID: wv_t3 of the {@code #wvT3} view. */
  @NonNull
  public final com.talnetra.qiangshengdriver.mvp.web.CustomWebView wvT3;


  /**
   * The constructor is private; bind() is the only caller, and it has already null-checked each
   * view.
   */
  private ActivityT3WalletBinding(@NonNull ConstraintLayout rootView,
                  
      @NonNull
      android.widget.FrameLayout flContainer, 
      @NonNull
      android.widget.ProgressBar progressBar, 
      @NonNull
      android.widget.TextView tv1, 
      @NonNull
      com.talnetra.qiangshengdriver.mvp.web.CustomWebView wvT3) {
    this.rootView = rootView;
    
  
    this.flContainer = flContainer;
    
  
    this.progressBar = progressBar;
    
  
    this.tv1 = tv1;
    
  
    this.wvT3 = wvT3;
    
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
  public static ActivityT3WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the Views from a source Package.
   * @param attachToParent {@code true} to attach the inflated layout to a parent, {@code false} otherwise.
   */
  @NonNull
  public static ActivityT3WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's top view, not the parent.
    View view = inflater.inflate(R.layout.activity_t3_wallet, root, false);
    if (attachToParent) {
      // root must be non-null when attachToParent is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the Views from a source view.
   */
  @NonNull
  public static ActivityT3WalletBinding bind(@NonNull View root) {
    
      int idFlContainer = R.id.flContainer;
      android.widget.FrameLayout flContainer = root.findViewById(idFlContainer);
      if (flContainer == null) {
        final String name = root.getResources().getResourceName(idFlContainer);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idProgressBar = R.id.progressBar;
      android.widget.ProgressBar progressBar = root.findViewById(idProgressBar);
      if (progressBar == null) {
        final String name = root.getResources().getResourceName(idProgressBar);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTv1 = R.id.tv1;
      android.widget.TextView tv1 = root.findViewById(idTv1);
      if (tv1 == null) {
        final String name = root.getResources().getResourceName(idTv1);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idWvT3 = R.id.wv_t3;
      // CustomWebView is a project class. The layout must declare this class or a subclass, or the
      // cast fails.
      com.talnetra.qiangshengdriver.mvp.web.CustomWebView wvT3 = root.findViewById(idWvT3);
      if (wvT3 == null) {
        final String name = root.getResources().getResourceName(idWvT3);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
    // Casts the root, which throws ClassCastException if the layout's top element is not a
    // ConstraintLayout.
    return new ActivityT3WalletBinding(
      (ConstraintLayout) root, flContainer, progressBar, tv1, wvT3
    );
  }
}
