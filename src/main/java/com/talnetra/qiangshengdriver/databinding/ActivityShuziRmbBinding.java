/*
 * Wraps the view tree of the activity_shuzi_rmb layout in an object whose public final fields
 * point straight at its seventeen child views, so callers avoid repeated findViewById calls. Both
 * inflate overloads build the tree and then hand it to bind. bind resolves every ID, fails fast
 * with a named error if any is missing, and only then calls the private constructor. A finished
 * instance therefore never holds a null field, and it keeps the root so the caller can pass
 * getRoot() to setContentView or add it to a parent.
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
 * A view binding for the layout <code>R.layout.activity_shuzi_rmb</code>.
 */
public final class ActivityShuziRmbBinding implements ViewBinding {
  



  /**
   * Holds the same view that bind received, cast to ConstraintLayout. A layout whose top element
   * is some other class makes that cast in bind throw ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  

  /** The ID: clShuziRmb of the {@code #clShuziRmb} view. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShuziRmb;

  /** The ID: clShuziRmbTime of the {@code #clShuziRmbTime} view. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShuziRmbTime;

  /** The ID: countDownProgressShuziRmb of the {@code #countDownProgressShuziRmb} view. */
  @NonNull
  public final com.talnetra.common.common.widgets.CircleProgressbar countDownProgressShuziRmb;

  /** The ID: groupShuziRmbCoupon of the {@code #groupShuziRmbCoupon} view. */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupShuziRmbCoupon;

  /** The ID: ivShuziRmb of the {@code #ivShuziRmb} view. */
  @NonNull
  public final android.widget.ImageView ivShuziRmb;

  /** The ID: toolShuziRmb of the {@code #toolShuziRmb} view. */
  @NonNull
  public final com.talnetra.common.common.widgets.CustomToolBar toolShuziRmb;

  /** The ID: tvSHuziRmbPayDis of the {@code #tvSHuziRmbPayDis} view. */
  @NonNull
  public final android.widget.TextView tvSHuziRmbPayDis;

  /** The ID: tvSHuziRmbPayTypeBankName of the {@code #tvSHuziRmbPayTypeBankName} view. */
  @NonNull
  public final android.widget.TextView tvSHuziRmbPayTypeBankName;

  /** The ID: tvSHuziRmbPayTypeName of the {@code #tvSHuziRmbPayTypeName} view. */
  @NonNull
  public final android.widget.TextView tvSHuziRmbPayTypeName;

  /** The ID: tvShuziIncomeName of the {@code #tvShuziIncomeName} view. */
  @NonNull
  public final android.widget.TextView tvShuziIncomeName;

  /** The ID: tvShuziPayName of the {@code #tvShuziPayName} view. */
  @NonNull
  public final android.widget.TextView tvShuziPayName;

  /** The ID: tvShuziRmbIncomeAmt of the {@code #tvShuziRmbIncomeAmt} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbIncomeAmt;

  /** The ID: tvShuziRmbJijiaiqiAmt of the {@code #tvShuziRmbJijiaiqiAmt} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbJijiaiqiAmt;

  /** The ID: tvShuziRmbJijiaiqiName of the {@code #tvShuziRmbJijiaiqiName} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbJijiaiqiName;

  /** The ID: tvShuziRmbPayAmt of the {@code #tvShuziRmbPayAmt} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbPayAmt;

  /** The ID: tvShuziRmbYouhuiAmt of the {@code #tvShuziRmbYouhuiAmt} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbYouhuiAmt;

  /** The ID: tvShuziRmbYouhuiName of the {@code #tvShuziRmbYouhuiName} view. */
  @NonNull
  public final android.widget.TextView tvShuziRmbYouhuiName;


  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
   * share the TextView type, so the compiler cannot catch two of them being swapped at the call
   * site.
   */
  private ActivityShuziRmbBinding(@NonNull ConstraintLayout rootView,
                  
      @NonNull
      androidx.constraintlayout.widget.ConstraintLayout clShuziRmb, 
      @NonNull
      androidx.constraintlayout.widget.ConstraintLayout clShuziRmbTime, 
      @NonNull
      com.talnetra.common.common.widgets.CircleProgressbar countDownProgressShuziRmb, 
      @NonNull
      androidx.constraintlayout.widget.Group groupShuziRmbCoupon, 
      @NonNull
      android.widget.ImageView ivShuziRmb, 
      @NonNull
      com.talnetra.common.common.widgets.CustomToolBar toolShuziRmb, 
      @NonNull
      android.widget.TextView tvSHuziRmbPayDis, 
      @NonNull
      android.widget.TextView tvSHuziRmbPayTypeBankName, 
      @NonNull
      android.widget.TextView tvSHuziRmbPayTypeName, 
      @NonNull
      android.widget.TextView tvShuziIncomeName, 
      @NonNull
      android.widget.TextView tvShuziPayName, 
      @NonNull
      android.widget.TextView tvShuziRmbIncomeAmt, 
      @NonNull
      android.widget.TextView tvShuziRmbJijiaiqiAmt, 
      @NonNull
      android.widget.TextView tvShuziRmbJijiaiqiName, 
      @NonNull
      android.widget.TextView tvShuziRmbPayAmt, 
      @NonNull
      android.widget.TextView tvShuziRmbYouhuiAmt, 
      @NonNull
      android.widget.TextView tvShuziRmbYouhuiName) {
    // Each field is assigned exactly once, here, and never changes afterwards. Re-inflating the
    // layout means building a new binding, not updating this one.
    this.rootView = rootView;
    
  
    this.clShuziRmb = clShuziRmb;
    
  
    this.clShuziRmbTime = clShuziRmbTime;
    
  
    this.countDownProgressShuziRmb = countDownProgressShuziRmb;
    
  
    // A ConstraintLayout Group applies its own visibility to every view it references. Hiding this
    // one field can therefore hide several of the other fields at once.
    this.groupShuziRmbCoupon = groupShuziRmbCoupon;
    
  
    this.ivShuziRmb = ivShuziRmb;
    
  
    this.toolShuziRmb = toolShuziRmb;
    
  
    this.tvSHuziRmbPayDis = tvSHuziRmbPayDis;
    
  
    this.tvSHuziRmbPayTypeBankName = tvSHuziRmbPayTypeBankName;
    
  
    this.tvSHuziRmbPayTypeName = tvSHuziRmbPayTypeName;
    
  
    this.tvShuziIncomeName = tvShuziIncomeName;
    
  
    this.tvShuziPayName = tvShuziPayName;
    
  
    this.tvShuziRmbIncomeAmt = tvShuziRmbIncomeAmt;
    
  
    this.tvShuziRmbJijiaiqiAmt = tvShuziRmbJijiaiqiAmt;
    
  
    this.tvShuziRmbJijiaiqiName = tvShuziRmbJijiaiqiName;
    
  
    this.tvShuziRmbPayAmt = tvShuziRmbPayAmt;
    
  
    this.tvShuziRmbYouhuiAmt = tvShuziRmbYouhuiAmt;
    
  
    this.tvShuziRmbYouhuiName = tvShuziRmbYouhuiName;
    
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up again, so repeated calls give the same
    // object.
    return rootView;
  }

  /**
   * Inflates the Views from a source Package. Does not attach to a parent.
   */
  @NonNull
  public static ActivityShuziRmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, null, false), which calls
    // inflater.inflate(layout, null, false). The attach branch is skipped and the result goes to
    // bind. With no parent passed, the inflater creates no parent-specific LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the Views from a source Package.
   * @param attachToParent {@code true} to attach the inflated layout to a parent, {@code false} otherwise.
   */
  @NonNull
  public static ActivityShuziRmbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which is always called with false. That
    // way it returns the layout's own root rather than the parent, and bind receives the view it
    // expects. Passing root still lets the inflater build LayoutParams that suit the parent's
    // type.
    View view = inflater.inflate(R.layout.activity_shuzi_rmb, root, false);
    // Attaching happens by hand after inflation, so the returned binding wraps the new view either
    // way. root must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      root.addView(view);
    }
    // Both inflate paths end here, so the missing-view checks in bind apply to inflated and
    // already existing trees alike.
    return bind(view);
  }

  /**
   * Binds the Views from a source view.
   */
  @NonNull
  public static ActivityShuziRmbBinding bind(@NonNull View root) {
    
      // findViewById searches root and all its descendants, and also matches root itself. The
      // first view carrying each ID is taken, so a duplicated ID in the layout binds whichever
      // comes first in traversal order.
      int idClShuziRmb = R.id.clShuziRmb;
      androidx.constraintlayout.widget.ConstraintLayout clShuziRmb = root.findViewById(idClShuziRmb);
      if (clShuziRmb == null) {
        // Turns the int ID into its full resource name, so the error names the missing view
        // instead of showing a bare number.
        final String name = root.getResources().getResourceName(idClShuziRmb);
        // Lookups run in field order and stop at the first missing one. Example: if only
        // tvShuziRmbPayAmt were absent, the fourteen lookups before it would succeed and this
        // check would throw for that ID, with the last two never attempted.
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idClShuziRmbTime = R.id.clShuziRmbTime;
      androidx.constraintlayout.widget.ConstraintLayout clShuziRmbTime = root.findViewById(idClShuziRmbTime);
      if (clShuziRmbTime == null) {
        final String name = root.getResources().getResourceName(idClShuziRmbTime);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      // findViewById is generic, so the assignment casts to the custom widget type. If the view
      // with this ID belongs to another class, a ClassCastException is thrown instead of the named
      // NullPointerException.
      int idCountDownProgressShuziRmb = R.id.countDownProgressShuziRmb;
      com.talnetra.common.common.widgets.CircleProgressbar countDownProgressShuziRmb = root.findViewById(idCountDownProgressShuziRmb);
      if (countDownProgressShuziRmb == null) {
        final String name = root.getResources().getResourceName(idCountDownProgressShuziRmb);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idGroupShuziRmbCoupon = R.id.groupShuziRmbCoupon;
      androidx.constraintlayout.widget.Group groupShuziRmbCoupon = root.findViewById(idGroupShuziRmbCoupon);
      if (groupShuziRmbCoupon == null) {
        final String name = root.getResources().getResourceName(idGroupShuziRmbCoupon);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idIvShuziRmb = R.id.ivShuziRmb;
      android.widget.ImageView ivShuziRmb = root.findViewById(idIvShuziRmb);
      if (ivShuziRmb == null) {
        final String name = root.getResources().getResourceName(idIvShuziRmb);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idToolShuziRmb = R.id.toolShuziRmb;
      com.talnetra.common.common.widgets.CustomToolBar toolShuziRmb = root.findViewById(idToolShuziRmb);
      if (toolShuziRmb == null) {
        final String name = root.getResources().getResourceName(idToolShuziRmb);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSHuziRmbPayDis = R.id.tvSHuziRmbPayDis;
      android.widget.TextView tvSHuziRmbPayDis = root.findViewById(idTvSHuziRmbPayDis);
      if (tvSHuziRmbPayDis == null) {
        final String name = root.getResources().getResourceName(idTvSHuziRmbPayDis);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSHuziRmbPayTypeBankName = R.id.tvSHuziRmbPayTypeBankName;
      android.widget.TextView tvSHuziRmbPayTypeBankName = root.findViewById(idTvSHuziRmbPayTypeBankName);
      if (tvSHuziRmbPayTypeBankName == null) {
        final String name = root.getResources().getResourceName(idTvSHuziRmbPayTypeBankName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvSHuziRmbPayTypeName = R.id.tvSHuziRmbPayTypeName;
      android.widget.TextView tvSHuziRmbPayTypeName = root.findViewById(idTvSHuziRmbPayTypeName);
      if (tvSHuziRmbPayTypeName == null) {
        final String name = root.getResources().getResourceName(idTvSHuziRmbPayTypeName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziIncomeName = R.id.tvShuziIncomeName;
      android.widget.TextView tvShuziIncomeName = root.findViewById(idTvShuziIncomeName);
      if (tvShuziIncomeName == null) {
        final String name = root.getResources().getResourceName(idTvShuziIncomeName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziPayName = R.id.tvShuziPayName;
      android.widget.TextView tvShuziPayName = root.findViewById(idTvShuziPayName);
      if (tvShuziPayName == null) {
        final String name = root.getResources().getResourceName(idTvShuziPayName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbIncomeAmt = R.id.tvShuziRmbIncomeAmt;
      android.widget.TextView tvShuziRmbIncomeAmt = root.findViewById(idTvShuziRmbIncomeAmt);
      if (tvShuziRmbIncomeAmt == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbIncomeAmt);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbJijiaiqiAmt = R.id.tvShuziRmbJijiaiqiAmt;
      android.widget.TextView tvShuziRmbJijiaiqiAmt = root.findViewById(idTvShuziRmbJijiaiqiAmt);
      if (tvShuziRmbJijiaiqiAmt == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbJijiaiqiAmt);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbJijiaiqiName = R.id.tvShuziRmbJijiaiqiName;
      android.widget.TextView tvShuziRmbJijiaiqiName = root.findViewById(idTvShuziRmbJijiaiqiName);
      if (tvShuziRmbJijiaiqiName == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbJijiaiqiName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbPayAmt = R.id.tvShuziRmbPayAmt;
      android.widget.TextView tvShuziRmbPayAmt = root.findViewById(idTvShuziRmbPayAmt);
      if (tvShuziRmbPayAmt == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbPayAmt);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbYouhuiAmt = R.id.tvShuziRmbYouhuiAmt;
      android.widget.TextView tvShuziRmbYouhuiAmt = root.findViewById(idTvShuziRmbYouhuiAmt);
      if (tvShuziRmbYouhuiAmt == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbYouhuiAmt);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
      int idTvShuziRmbYouhuiName = R.id.tvShuziRmbYouhuiName;
      android.widget.TextView tvShuziRmbYouhuiName = root.findViewById(idTvShuziRmbYouhuiName);
      if (tvShuziRmbYouhuiName == null) {
        final String name = root.getResources().getResourceName(idTvShuziRmbYouhuiName);
        throw new NullPointerException("Missing required view with ID: "+name);
      }
      
    
    // Arguments are positional and must follow the constructor's parameter order exactly.
    // Reordering either list silently points fields at the wrong views.
    return new ActivityShuziRmbBinding(
      (ConstraintLayout) root, clShuziRmb, clShuziRmbTime, countDownProgressShuziRmb, groupShuziRmbCoupon, ivShuziRmb, toolShuziRmb, tvSHuziRmbPayDis, tvSHuziRmbPayTypeBankName, tvSHuziRmbPayTypeName, tvShuziIncomeName, tvShuziPayName, tvShuziRmbIncomeAmt, tvShuziRmbJijiaiqiAmt, tvShuziRmbJijiaiqiName, tvShuziRmbPayAmt, tvShuziRmbYouhuiAmt, tvShuziRmbYouhuiName
    );
  }
}
