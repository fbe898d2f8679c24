/*
 * Shows a list of rush orders. Each row has the start address, distance, time, fees, a grab button
 * and its own countdown. Rows bind text from the RushOrderBean list, which is kept by reference
 * from the caller. bindCountView then starts a one-second CountDownTimer for the bean's
 * getDownTime. When the timer finishes it reports the row position and order id to the
 * RushOrderTimeUpCallback, and a swipe dismissal through onItemDissmiss does the same. Timers are
 * also recorded in countDownMap so that cancelAllTimers can stop them all.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_common.wigets.slideitem.AdapterItemTouchHelper;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.PressRushOrderCallback;
import com.talnetra.qiangshengdriver.mvp.main.ui.adapter.callback.RushOrderTimeUpCallback;
import com.talnetra.qiangshengdriver.mvp.order.bean.RushOrderBean;

import java.util.List;

public class RushOrdersAdapter extends RecyclerView.Adapter<RushOrdersAdapter.ViewHolder> implements AdapterItemTouchHelper {

    private Context mContext;
    private List<RushOrderBean> mDatas;

    /**
     * Keyed by the hashCode of each holder's countdown TextView, so rebinding the same holder
     * replaces its entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Receives the position and order id both when a countdown ends and when a row is swiped away.
     */
    private RushOrderTimeUpCallback mCallback;
    private PressRushOrderCallback onClickListener;

    public RushOrdersAdapter(List<RushOrderBean> list, RushOrderTimeUpCallback callback,PressRushOrderCallback onClickListener) {
        this.mDatas = list;
        mContext = CommonUtils.getPublicApplication();
        this.mCallback = callback;
        this.onClickListener = onClickListener;
        this.countDownMap = new SparseArray<>();
    }


    @Override
    public RushOrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_rush_orders, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    /**
     * Cancels every recorded timer. The entries stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;
        LogUtils.e("TAG","size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer myCountDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Must be set before bindCountView, which reads the down time from holder.rushOrderBean.
        holder.rushOrderBean = mDatas.get(holder.getAdapterPosition());

        // Empty fields get fallback text: a marker for an unknown address, a "calculating" text
        // for distance and time, and "0" for each fee.
        holder.tvItemRushorder1.setText(TextUtils.isEmpty(mDatas.get(position).getStart_point_address()) ? "未知" : mDatas.get(position).getStart_point_address());
        holder.tvItemRushorder2.setText(TextUtils.isEmpty(mDatas.get(position).getFriendlyLength()) ? "计算中..." : mDatas.get(position).getFriendlyLength());
        holder.tvItemRushorder3.setText(TextUtils.isEmpty(mDatas.get(position).getFriendlyTime()) ? "计算中..." : mDatas.get(position).getFriendlyTime());
        holder.tvItemRushorder4.setText(TextUtils.isEmpty(mDatas.get(position).getPhone_call_fee()) ? "0" : mDatas.get(position).getPhone_call_fee());
        holder.tvItemRushorder5.setText(TextUtils.isEmpty(mDatas.get(position).getPassenger_award_fee()) ? "0" : mDatas.get(position).getPassenger_award_fee());
        holder.tvItemRushorder6.setText(TextUtils.isEmpty(mDatas.get(position).getPlatform_award_fee()) ? "0" : mDatas.get(position).getPlatform_award_fee());

        // isEnable drives both the button state and the label. Rows already taken hide their
        // countdown.
        holder.btnItemRushorder.setEnabled(mDatas.get(position).isEnable());

        if (mDatas.get(position).isEnable()) {
            holder.tvItemRushorderCountdown.setVisibility(View.VISIBLE);
            holder.btnItemRushorder.setText("抢单");
        } else {
            holder.btnItemRushorder.setText("已抢");
            holder.tvItemRushorderCountdown.setVisibility(View.GONE);
        }

        holder.btnItemRushorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Starts a fresh countdown for whatever bean this holder now shows.
        bindCountView(holder, holder.rushOrderBean);

    }

    /**
     * Notifies only the new last index. For example, a list of 3 becomes 4 and position 3 is
     * inserted.
     */
    public void addData(RushOrderBean rushOrderBean) {
        RushOrderBean data = rushOrderBean;
        mDatas.add(data);
        notifyItemInserted(mDatas.size() - 1);
    }

    /**
     * Out-of-range positions are ignored. For example, with 2 items, position 2 returns without
     * changing anything.
     */
    public synchronized void removeData(int position) {
        if(position < 0 || position > mDatas.size()-1){
            return;
        }
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * An empty list is left alone, which avoids a needless full refresh.
     */
    public synchronized void removeAllData(){
        if(mDatas.size()>0){
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Swipe hook from AdapterItemTouchHelper. It reuses the time-up callback, so the caller
     * handles both cases the same way.
     */
    @Override
    public void onItemDissmiss(int position) {
        mCallback.onOrderTimeUp(position,mDatas.get(position).getOrder_id());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemRushorderCountdown, tvItemRushorder1, tvItemRushorder2,
                tvItemRushorder3, tvItemRushorder4, tvItemRushorder5, tvItemRushorder6;
        Button btnItemRushorder;

        /**
         * The timer for the order the holder currently shows. It is replaced on every bind.
         */
        public CountDownTimer countDownTimer;

        RushOrderBean rushOrderBean;


        public ViewHolder(View v) {
            super(v);
            tvItemRushorderCountdown = v.findViewById(R.id.tv_item_rushorder_countdown);
            tvItemRushorder1 = v.findViewById(R.id.tv_item_rushorder1);
            tvItemRushorder2 = v.findViewById(R.id.tv_item_rushorder2);
            tvItemRushorder3 = v.findViewById(R.id.tv_item_rushorder3);
            tvItemRushorder4 = v.findViewById(R.id.tv_item_rushorder4);
            tvItemRushorder5 = v.findViewById(R.id.tv_item_rushorder5);
            tvItemRushorder6 = v.findViewById(R.id.tv_item_rushorder6);
            btnItemRushorder = v.findViewById(R.id.btn_item_rushorder);

        }
    }

    /**
     * The old timer is cancelled first so that a recycled holder does not keep ticking a previous
     * order's time into its TextView. downTime is in milliseconds. Integer division drops the
     * fraction, so 14999 ms remaining shows "14s".
     */
    private void bindCountView(ViewHolder holder, RushOrderBean rushOrderBean) {
        long downTime = holder.rushOrderBean.getDownTime();
        if (holder.countDownTimer!=null){
            holder.countDownTimer.cancel();
        }
        if (downTime > 0) {
            holder.countDownTimer = new CountDownTimer(downTime, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // -1 means the holder no longer maps to an adapter item, so its timer is
                    // stopped.
                    if (holder.getAdapterPosition() == -1 && holder.countDownTimer != null) {
                        holder.countDownTimer.cancel();
                    }
                    holder.tvItemRushorderCountdown.setText(millisUntilFinished/1000 + "s" );
                }

                @Override
                public void onFinish() {
                    // Uses the bean captured at bind time, so the reported id is the order this
                    // timer was started for.
                    if(rushOrderBean.getOrder_id() != null){
                        mCallback.onOrderTimeUp(holder.getAdapterPosition(),rushOrderBean.getOrder_id());
                    }
                }
            }.start();

            countDownMap.put(holder.tvItemRushorderCountdown.hashCode(), holder.countDownTimer);

        } else {
            // With zero or negative time left, no timer starts and the row shows 0s.
            holder.tvItemRushorderCountdown.setText("0s");
        }

    }

}
