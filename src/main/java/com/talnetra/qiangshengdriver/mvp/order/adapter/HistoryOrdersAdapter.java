/*
 * Binds one history-order row per HistoryOrdersNewBean, and each row carries its own month header
 * that is shown only where the month changes. convert fills the pickup and drop-off points,
 * amount, date and month summary. orderStatus then uses the status code to pick the status label,
 * its color and whether the amount block is visible. checkShowTitle compares a row's query_month
 * with the row above it in the list given to the constructor, so that list must stay in step with
 * the adapter's data. Clicks on the month date or on the order card go to an optional
 * OnChildClickListener along with the row's position.
 */
package com.talnetra.qiangshengdriver.mvp.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnetra.lib_common.app.base.BaseQuickAdapter;
import com.talnetra.lib_common.app.base.BaseViewHolder;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.bean.HistoryOrdersNewBean;

import java.util.List;

public class HistoryOrdersAdapter extends BaseQuickAdapter<HistoryOrdersNewBean, BaseViewHolder> {


    /**
     * Tag values that checkShowTitle puts on each row's view: FIRST_STICKY_VIEW for the top row,
     * HAS_STICKY_VIEW for a row that starts a new month, and NONE_STICKY_VIEW for a row that
     * continues the month above.
     */
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private static final int FIRST_STICKY_VIEW = 1;
    /**
     * Null until setOnChildClickListener is called. The click handlers check for null, so clicks
     * do nothing until then.
     */
    private OnChildClickListener mOnChildClickListener=null;
    /**
     * The same list passed to the base adapter, kept for the month comparison in checkShowTitle.
     */
    private List<HistoryOrdersNewBean> mDataList;
    public HistoryOrdersAdapter(Context context, List<HistoryOrdersNewBean> dataList) {
        super(context,R.layout.item_history_orders_item,dataList);
        mDataList=dataList;
    }
    public void setOnChildClickListener(OnChildClickListener child){
        mOnChildClickListener=child;
    }
    @Override
    protected void convert(BaseViewHolder holder, HistoryOrdersNewBean bean) {
        holder.setText(R.id.tv_item_history_order_item1,String.format("上车点：%1$s",TextUtils.isEmpty(bean.getStart_point_name())?"未知":bean.getStart_point_name()));
        ImageView iv2=holder.itemView.findViewById(R.id.iv_dot2);
        // Drop-off counts as unset only when both name and address are empty. If only the address
        // is set, the row shows 未知, because only the name is ever displayed.
        if (TextUtils.isEmpty(bean.getEnd_point_name())&&TextUtils.isEmpty(bean.getEnd_point_address())){
            holder.setText(R.id.tv_item_history_order_item2,"下车点：乘客未选择");
            holder.setTextColor(R.id.tv_item_history_order_item2, R.color.color9BA4B4);
            iv2.setColorFilter(Color.parseColor("#9BA4B4"));
        }else{
            iv2.setColorFilter(Color.parseColor("#F35D5D"));
            holder.setTextColor(R.id.tv_item_history_order_item2,R.color.color2C364E);
            holder.setText(R.id.tv_item_history_order_item2,String.format("下车点：%1$s",TextUtils.isEmpty(bean.getEnd_point_name())?"未知":bean.getEnd_point_name()));
        }
        holder.setText(R.id.tv_item_history_order_item4, TextUtils.isEmpty(bean.getPay_amount()) ?"":bean.getPay_amount());
        holder.setText(R.id.tv_item_history_order_item5, TextUtils.isEmpty(bean.getCreate_date()) ?"未知":bean.getCreate_date());
        holder.setText(R.id.tv_orderhistory_title_date_item,!TextUtils.isEmpty(bean.getQuery_month())?bean.getQuery_month():"未知");
        // An empty month amount shows as "0.00".
        holder.setText(R.id.tv_orderhistory_title_const_item,String.format("订单金额 ¥%1$s元  订单数 %2$s单",TextUtils.isEmpty(bean.getMonth_amount())?"0.00":bean.getMonth_amount(),bean.getMonth_complete_count()));
        // Title visibility and the row's tag are set on every bind, because a recycled view keeps
        // whatever the last row set.
        holder.setVisible(R.id.cl_history_order_title,checkShowTitle(holder));
        // The position is read when the click happens rather than at bind time, so it follows
        // later inserts and removals.
        holder.setOnClickListener(R.id.tv_orderhistory_title_date_item,view -> {
            if (mOnChildClickListener!=null){
                mOnChildClickListener.onChildClick(view,holder.getAdapterPosition());
            }
        });
        holder.setOnClickListener(R.id.cv_history_order,view -> {
            if (mOnChildClickListener!=null){
                mOnChildClickListener.onChildClick(view,holder.getAdapterPosition());
            }
        });
        TextView tv= holder.itemView.findViewById(R.id.tv_item_history_order_item3);
        LinearLayout ll= holder.itemView.findViewById(R.id.ll_item_history_order_item2);
        orderStatus(bean.getStatus(),tv,bean,ll);

    }
    private void orderStatus(String status, TextView tv, HistoryOrdersNewBean bean, LinearLayout ll) {
        // Every branch sets the label, its color and the amount block's visibility, so a recycled
        // view never keeps the previous row's state. In-progress codes use orange and
        // cancellations use grey. The amount block is hidden before the trip starts and for every
        // cancellation. Apart from "400", each known code shows the server's status_msg and falls
        // back to a fixed label when it is empty.
        switch (status){
            case "007":
            case "100"://接乘客的时候
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"接乘客":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#FA893E"));
                ll.setVisibility(View.GONE);
                break;
            case "110"://到达上车点
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"到达上车点":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#FA893E"));
                ll.setVisibility(View.GONE);
                break;
            case "200"://行程中
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"行程中":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#FA893E"));
                ll.setVisibility(View.VISIBLE);
                break;
            case "202"://到达目的地
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"到达目的地":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#FA893E"));
                ll.setVisibility(View.VISIBLE);
                break;
            case "300"://待支付
                ll.setVisibility(View.VISIBLE);
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"待乘客支付":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#FA893E"));
                break;
            case "400"://完成的
                ll.setVisibility(View.VISIBLE);
                tv.setTextColor(Color.parseColor("#5C667F"));
                // For "400" the text comes only from pay_type, 1 for cash and 2 for in-app. Other
                // values clear the text.
                if ( bean.getPay_type()==1) {
                    tv.setText("现金收款");
                }else if (bean.getPay_type()==2){
                    tv.setText("APP收款");
                }else {
                    tv.setText("");
                }
                break;
            case "520"://取消
            case "521"://取消
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"已取消(乘客取消)":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                ll.setVisibility(View.GONE);
                break;
            case "530"://司机取消(司机无责)
                ll.setVisibility(View.GONE);
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"已取消(司机无责)":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "531"://司机取消(司机有责)
                ll.setVisibility(View.GONE);
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"已取消(司机有责)":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "540"://系统取消
                ll.setVisibility(View.GONE);
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"已取消(系统取消)":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            case "550"://客服取消
                ll.setVisibility(View.GONE);
                tv.setText(TextUtils.isEmpty(bean.getStatus_msg())?"已取消(客服取消)":bean.getStatus_msg());
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                break;
            // An unrecognized code is shown with its value in grey, for example "999" becomes
            // 未知(999), and the amount block stays visible.
            default:
                ll.setVisibility(View.VISIBLE);
                tv.setText(String.format("未知(%s)",status));
                tv.setTextColor(Color.parseColor("#9BA4B4"));
                break;

        }
    }
    private boolean checkShowTitle(BaseViewHolder holder) {
        int position=holder.getAdapterPosition();
        // A position of 0, or -1 when the holder has no adapter position yet, always shows the
        // title.
        if (position<=0){
            holder.itemView.setTag(FIRST_STICKY_VIEW);
            return true;
        }else{
            // For months A, A, B at rows 0 to 2, row 0 shows the title, row 1 hides it and row 2
            // shows it again.
            boolean isPreEquals= mDataList.get(position-1).getQuery_month().equals(mDataList.get(position).getQuery_month());
            if (isPreEquals){
                holder.itemView.setTag(NONE_STICKY_VIEW);
                return false;
            }else {
                holder.itemView.setTag(HAS_STICKY_VIEW);
                return true;
            }
        }
    }
    /**
     * Receives the clicked view and its row's adapter position. The month date and the order card
     * share this callback, so the view is what tells them apart.
     */
    public interface OnChildClickListener{
        void onChildClick(View view,int pos);
    }
}
