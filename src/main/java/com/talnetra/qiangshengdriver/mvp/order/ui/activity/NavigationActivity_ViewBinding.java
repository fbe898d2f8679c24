/*
 * Binds thirty views found under a root view into fields of NavigationActivity, among them AMap
 * navigation views, and routes taps on five of them to the activity's onViewClicked method. The
 * constructor does every lookup and all listener setup in one pass. unbind reverses this by
 * nulling the activity fields and detaching the listeners. An instance should be built only once
 * the layout is in place, and unbound at most once, because a second unbind throws.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.talnetra.qiangshengdriver.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private NavigationActivity target;

  /**
   * This field and the four after it keep the five clickable views, so unbind can remove the
   * listeners the constructor attached; each holds the same object as the matching activity field.
   */
  private View view7f080160;

  private View view7f08015f;

  private View view7f0802d9;

  private View view7f0802da;

  private View view7f080079;

  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view that is not of the stated class, throws
   * IllegalStateException with a message built from the description string, so the layout must
   * contain all thirty ids with matching types.
   */
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.naviMapView = Utils.findRequiredViewAsType(source, R.id.navi_map_view, "field 'naviMapView'", AMapNaviView.class);
    target.nextTurnTipView = Utils.findRequiredViewAsType(source, R.id.next_turn_tip_view, "field 'nextTurnTipView'", NextTurnTipView.class);
    target.textNextRoadDistance = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance, "field 'textNextRoadDistance'", TextView.class);
    target.textNextRoadDistanceDw = Utils.findRequiredViewAsType(source, R.id.text_next_road_distance_dw, "field 'textNextRoadDistanceDw'", TextView.class);
    target.textNextRoadName = Utils.findRequiredViewAsType(source, R.id.text_next_road_name, "field 'textNextRoadName'", TextView.class);
    target.tvSurplusDistance = Utils.findRequiredViewAsType(source, R.id.tv_surplus_distance, "field 'tvSurplusDistance'", TextView.class);
    target.tvExpectedMinutes = Utils.findRequiredViewAsType(source, R.id.tv_expected_minutes, "field 'tvExpectedMinutes'", TextView.class);
    target.clMapTipsTop = Utils.findRequiredViewAsType(source, R.id.cl_map_tips_top, "field 'clMapTipsTop'", ConstraintLayout.class);
    target.ivNavigationIcon = Utils.findRequiredViewAsType(source, R.id.iv_navigation_icon, "field 'ivNavigationIcon'", ImageView.class);
    target.ivTakeUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_take_user_icon, "field 'ivTakeUserIcon'", TextView.class);
    // Clickable views are found untyped first, so the same View object can be cast into the field,
    // kept for unbind and given a listener; the description names both the field and onViewClicked
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_navigation_phone, "field 'ivNavigationPhone' and method 'onViewClicked'");
    target.ivNavigationPhone = Utils.castView(view, R.id.iv_navigation_phone, "field 'ivNavigationPhone'", ImageView.class);
    view7f080160 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task it posts
    // to the main thread has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same method with the tapped view, so onViewClicked
        // has to tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation_message, "field 'ivNavigationMessage' and method 'onViewClicked'");
    target.ivNavigationMessage = Utils.castView(view, R.id.iv_navigation_message, "field 'ivNavigationMessage'", ImageView.class);
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myZoomInIntersectionView = Utils.findRequiredViewAsType(source, R.id.my_zoomInIntersectionView, "field 'myZoomInIntersectionView'", ZoomInIntersectionView.class);
    target.myDriveWayView = Utils.findRequiredViewAsType(source, R.id.myDriveWayView, "field 'myDriveWayView'", DriveWayView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_left, "field 'tvBasetitleLeft' and method 'onViewClicked'");
    target.tvBasetitleLeft = Utils.castView(view, R.id.tv_basetitle_left, "field 'tvBasetitleLeft'", TextView.class);
    view7f0802d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basetitle_right, "field 'tvBasetitleRight' and method 'onViewClicked'");
    target.tvBasetitleRight = Utils.castView(view, R.id.tv_basetitle_right, "field 'tvBasetitleRight'", TextView.class);
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAnimationArrive = Utils.findRequiredViewAsType(source, R.id.iv_animation_arrive, "field 'ivAnimationArrive'", ImageView.class);
    target.llArrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'llArrive'", LinearLayout.class);
    target.ivAnimation1 = Utils.findRequiredViewAsType(source, R.id.iv_animation1, "field 'ivAnimation1'", ImageView.class);
    target.tvPickuppassLeft = Utils.findRequiredViewAsType(source, R.id.tv_pickuppass_left, "field 'tvPickuppassLeft'", TextView.class);
    target.llSlideLeft = Utils.findRequiredViewAsType(source, R.id.ll_slide_left, "field 'llSlideLeft'", LinearLayout.class);
    target.tvArriveUp = Utils.findRequiredViewAsType(source, R.id.tv_arrive_up, "field 'tvArriveUp'", TextView.class);
    target.ivAnimation2 = Utils.findRequiredViewAsType(source, R.id.iv_animation2, "field 'ivAnimation2'", ImageView.class);
    target.rlSlideRight = Utils.findRequiredViewAsType(source, R.id.rl_slide_right, "field 'rlSlideRight'", RelativeLayout.class);
    target.clPickuppassSlide = Utils.findRequiredViewAsType(source, R.id.cl_pickuppass_slide, "field 'clPickuppassSlide'", LinearLayout.class);
    target.tvNavigationWaittimes = Utils.findRequiredViewAsType(source, R.id.tv_navigation_waittimes, "field 'tvNavigationWaittimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation_cancelorder, "field 'btnNavigationCancelorder' and method 'onViewClicked'");
    target.btnNavigationCancelorder = Utils.castView(view, R.id.btn_navigation_cancelorder, "field 'btnNavigationCancelorder'", Button.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNavigationCancelorder = Utils.findRequiredViewAsType(source, R.id.ll_navigation_cancelorder, "field 'llNavigationCancelorder'", LinearLayout.class);
    target.tvNavigationCancelorder = Utils.findRequiredViewAsType(source, R.id.tv_navigation_cancelorder, "field 'tvNavigationCancelorder'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // The target field is copied to a local and cleared before any other work, so a second call
    // fails here instead of running the rest of the method again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty fields drops the activity's references into the view tree once the
    // bindings end.
    target.naviMapView = null;
    target.nextTurnTipView = null;
    target.textNextRoadDistance = null;
    target.textNextRoadDistanceDw = null;
    target.textNextRoadName = null;
    target.tvSurplusDistance = null;
    target.tvExpectedMinutes = null;
    target.clMapTipsTop = null;
    target.ivNavigationIcon = null;
    target.ivTakeUserIcon = null;
    target.ivNavigationPhone = null;
    target.ivNavigationMessage = null;
    target.myZoomInIntersectionView = null;
    target.myDriveWayView = null;
    target.tvBasetitleLeft = null;
    target.tvBasetitle = null;
    target.tvBasetitleRight = null;
    target.ivAnimationArrive = null;
    target.llArrive = null;
    target.ivAnimation1 = null;
    target.tvPickuppassLeft = null;
    target.llSlideLeft = null;
    target.tvArriveUp = null;
    target.ivAnimation2 = null;
    target.rlSlideRight = null;
    target.clPickuppassSlide = null;
    target.tvNavigationWaittimes = null;
    target.btnNavigationCancelorder = null;
    target.llNavigationCancelorder = null;
    target.tvNavigationCancelorder = null;

    // Each anonymous listener captures target, so a view that outlives this binding would
    // otherwise keep the activity reachable and could still call onViewClicked.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
    view7f0802d9.setOnClickListener(null);
    view7f0802d9 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
