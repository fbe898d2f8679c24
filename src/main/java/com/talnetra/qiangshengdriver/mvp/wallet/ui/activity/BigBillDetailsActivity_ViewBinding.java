/*
 * Finds four required views under a root view and stores them in BigBillDetailsActivity's fields;
 * a missing id or a view of the wrong class throws IllegalStateException. No click listeners are
 * set, so unbind only nulls the four fields.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnetra.qiangshengdriver.R;

public class BigBillDetailsActivity_ViewBinding implements Unbinder {
  private BigBillDetailsActivity target;

  public BigBillDetailsActivity_ViewBinding(BigBillDetailsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BigBillDetailsActivity_ViewBinding(BigBillDetailsActivity target, View source) {
    this.target = target;

    target.ivBasetitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_basetitle_left, "field 'ivBasetitleLeft'", ImageView.class);
    target.tvBasetitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle, "field 'tvBasetitle'", TextView.class);
    target.rvBigbillDetails = Utils.findRequiredViewAsType(source, R.id.rv_bigbill_details, "field 'rvBigbillDetails'", RecyclerView.class);
    target.srlBigbillDetails = Utils.findRequiredViewAsType(source, R.id.srl_bigbill_details, "field 'srlBigbillDetails'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigBillDetailsActivity target = this.target;
    // Because target was cleared on the first call, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBasetitleLeft = null;
    target.tvBasetitle = null;
    target.rvBigbillDetails = null;
    target.srlBigbillDetails = null;
  }
}
