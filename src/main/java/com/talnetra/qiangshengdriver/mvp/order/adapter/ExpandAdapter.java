/*
 * Shows month headers that expand in place into their order rows, with one month open at a time.
 * The adapter owns the flat modules list. A header click inserts ModuleIn rows, built from that
 * header's orders, right after the header and removes the rows of whichever month was open before.
 * currentExpand, currentId and lastPosition together describe the open month, so they must change
 * together with every insert or removal. Clicking an order row opens the payment-status screen for
 * status "300" and order details for any other status.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces.InItemClickListener;
import com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces.InModuleProvier;
import com.talnetra.qiangshengdriver.mvp.order.adapter.interfaces.OutItemClickListener;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.BaseModule;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.ModuleIn;
import com.talnetra.qiangshengdriver.mvp.order.adapter.modules.ModuleOut;
import com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders.ExpandBaseViewHolder;
import com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders.ExpandInViewHolder;
import com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders.ExpandLastViewHolder;
import com.talnetra.qiangshengdriver.mvp.order.adapter.viewholders.ExpandOutViewHolder;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersBean;
import com.talnetra.qiangshengdriver.mvp.order.ui.activity.OrderDetailsActivity;
import com.talnetra.qiangshengdriver.mvp.paybill.ui.activity.PayStatusActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpandAdapter extends RecyclerView.Adapter<ExpandBaseViewHolder> implements OutItemClickListener, InItemClickListener, InModuleProvier {
    private List<BaseModule> modules;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Child rows now inserted under the open header. Null means no month is open, and
     * onOutItemClick checks that first.
     */
    private List<ModuleIn> currentExpand;
    /**
     * Adapter position of the open header, used to find where its children start when they are
     * removed.
     */
    private int lastPosition = -1;
    /**
     * Id of the open ModuleOut, compared with the clicked header's id to choose between collapsing
     * and switching months.
     */
    private int currentId = -1;
    private ImageView iv;
    private boolean isClicked = false;
    public ExpandAdapter(List<BaseModule> modules, Context context) {
        this.modules = modules;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ExpandBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExpandBaseViewHolder holder = null;
        View view ;
        // The view type comes from each module's getType through getItemViewType. Only month
        // headers and order rows get this adapter as their click listener; the end row gets none.
        switch (viewType){
            case 0://月份标题
                view = mLayoutInflater.inflate(R.layout.item_history_orders_title, parent, false);
                holder = new ExpandOutViewHolder(view);
                ((ExpandOutViewHolder)holder).setOutItemClickListener(this);
                break;
            case 1://订单条目
                 view = mLayoutInflater.inflate(R.layout.item_history_orders, parent, false);
                holder = new ExpandInViewHolder(view);
                ((ExpandInViewHolder)holder).setInItemClickListener(this);

                break;
            case 2://末尾条目
                view = mLayoutInflater.inflate(R.layout.item_history_order_last, parent, false);
                holder = new ExpandLastViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ExpandBaseViewHolder holder, int position) {
        holder.update(modules.get(position));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modules.get(position).getType();
    }

    @Override
    public void onOutItemClick(HistoryOrdersBean.HistoryOrderBean bean, int position, boolean isExpandShow) {

        ModuleOut out = (ModuleOut) modules.get(position);
        out.setExpand(!isExpandShow);
        if (currentExpand == null) {//当前没有任何列表展开显示
            currentExpand = getCurrentModuleInList(position);
            currentId = out.getId();
            // Children go directly after their header, so their range starts at position + 1. An
            // empty orders list inserts nothing.
            modules.addAll(position + 1, currentExpand);
            notifyItemRangeInserted(position + 1, currentExpand.size());
            lastPosition = position;
        } else {
            if (out.getId() == currentId) {//是展开的条目
                      modules.removeAll(currentExpand); //此处需要传入一个集合，remove才不会报错
                notifyItemRangeRemoved(position + 1, currentExpand.size());
                currentExpand = null;
            } else {//其他条目，收起上一个，展开当前点击item
                currentId = out.getId();
                modules.removeAll(currentExpand);
                // The old children are removed from below the previously open header, which may
                // not be the one just clicked.
                notifyItemRangeRemoved(lastPosition + 1, currentExpand.size());

                //判断position和lastPosition大小
                position = position > lastPosition ? (position - currentExpand.size()) : position;
                // Removing the old children shifts any header below them up by their count. With
                // the month at 2 open and holding 3 rows (3 to 5), a click on the header at 7
                // moves it to 4 after removal, and its orders are read from there.
                currentExpand = getCurrentModuleInList(position);
                modules.addAll(position + 1, currentExpand);
                notifyItemRangeInserted(position + 1, currentExpand.size());
                // Stored after the adjustment so the next removal starts at the header's current
                // place.
                lastPosition = position;
            }
        }
    }


    @Override
    public void onInItemClick(HistoryOrdersBean.HistoryOrderBean.DateOrdersBean dateOrdersBean) {
        if (dateOrdersBean == null){
            Toast.makeText(mContext,"此订单详情为空",Toast.LENGTH_SHORT).show();
        } else {
            // Both screens receive the order id under the "order_id" extra.
            if (dateOrdersBean.getStatus().equals("300")){//待支付的订单
                goWaitpay(dateOrdersBean.getOrder_id());
            }else{
                goOrderDetails(dateOrdersBean.getOrder_id());
            }
        }
    }
    private void goWaitpay(long order_id) {
        Bundle bundle=new Bundle();
        bundle.putLong("order_id",order_id);
        Intent intent=new Intent(mContext, PayStatusActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void goOrderDetails(long orderId){
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        Intent intent=new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public List<ModuleIn> getCurrentModuleInList(int position) {
        //每个展开后的集合
        LogUtils.e("11111111","getCurrentModuleInList: " +position);
        List<ModuleIn> currentExpand = new ArrayList<>();
        // The position must hold a ModuleOut whose value is a HistoryOrderBean, or the casts
        // throw. Each date order becomes one ModuleIn, keeping the same order.
        HistoryOrdersBean.HistoryOrderBean moduleOut = (HistoryOrdersBean.HistoryOrderBean) ((ModuleOut)modules.get(position)).getValue();
        List<HistoryOrdersBean.HistoryOrderBean.DateOrdersBean> ordersList = moduleOut.getDate_orders();
        //待处理的集合

        for (int i = 0; i < ordersList.size(); i++) {

            //转化集合添加到结果中

            currentExpand.add(new ModuleIn(ordersList.get(i)));
        }
        return currentExpand;
    }
}
