/*
 * Shows a filter popup with a channel grid, a quick-filter grid and a min/max amount pair, and
 * returns the chosen values through OnConfrimSelect. The constructor seeds the current selection.
 * onCreate builds the views and wires both grids and both text fields, and from then on each tap
 * or edit updates the m-prefixed fields. The reset button clears those fields, the checked flags
 * and the text boxes. The confirm button puts the two amounts in order and passes all four values
 * to the callback.
 */
package com.talnetra.qiangshengdriver.mvp.order.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.talnetra.common.model.bean.ChannelsBean;
import com.talnetra.common.model.bean.FiltersBean;
import com.talnetra.qiangshengdriver.R;
import com.talnetra.qiangshengdriver.mvp.order.adapter.ScreenChannelsOrderAdapter;
import com.talnetra.qiangshengdriver.mvp.order.adapter.ScreenQicksOrderAdapter;

import java.util.List;

public class ScrernOrderPopupView extends PartShadowPopupView implements View.OnClickListener {
    private Context mContext;

    private RecyclerView rvScreenPop1;
    private RecyclerView rvScreenPop3;
    private EditText etScreenPop1;
    private EditText etScreenPop2;
    private List<ChannelsBean> channelList;
    private ScreenChannelsOrderAdapter channelsAdapter;
    private ScreenQicksOrderAdapter qicksAdapter;
    private List<FiltersBean> quickList;//筛选快速条件的数据列表
    private String mAmtStart = ""; //价格最低点
    private String mAmtEnd = "";//价格最高点
    private String mQuick = "";//快速筛选条件
    /**
     * Selected channel code; 0 is the value resetSelect restores.
     */
    private int mChannel = 0;

    private OnConfrimSelect onConfrimSelect;
    private Button btnScreenPop1;
    private Button btnScreenPop2;
    private final String INSTANCE = "instance";

    /**
     * The two lists are kept by reference, so the checked flags set in this popup change the
     * caller's bean objects too.
     */
    public ScrernOrderPopupView(Context context, List<ChannelsBean> channels, List<FiltersBean> quicks, int channel, String amtS, String amtE, String quick, OnConfrimSelect onConfrimSelect) {
        super(context);
        this.mContext = context;
        this.onConfrimSelect = onConfrimSelect;
        this.channelList = channels;
        this.quickList = quicks;
        this.mChannel = channel;
        this.mAmtStart = amtS;
        this.mAmtEnd = amtE;
        this.mQuick = quick;
    }

    @Override
    protected void onCreate() {
        // The views looked up in initWedgets belong to the popup's layout, so they are looked up
        // only after the base onCreate has run.
        super.onCreate();
        initWedgets();
    }

    private void initWedgets() {

        rvScreenPop1 = findViewById(R.id.rv_screen_pop1);
        rvScreenPop3 = findViewById(R.id.rv_screen_pop3);
        etScreenPop1 = findViewById(R.id.et_screen_pop1);
        etScreenPop2 = findViewById(R.id.et_screen_pop2);
        btnScreenPop1 = findViewById(R.id.btn_screen_pop1);
        btnScreenPop2 = findViewById(R.id.btn_screen_pop2);

        // Prefilled before the watchers are attached, so seeding the boxes does not pass through
        // afterTextChanged.
        etScreenPop1.setText(mAmtStart);
        etScreenPop2.setText(mAmtEnd);

        btnScreenPop1.setOnClickListener(this);
        btnScreenPop2.setOnClickListener(this);

        etScreenPop1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is copied here at once, so confirm reads the latest text without going
                // back to the view; an emptied box gives "".
                mAmtStart = editable.toString();
            }
        });

        etScreenPop2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mAmtEnd = editable.toString();
            }
        });

        initChannels();
        initQicks();
    }


    private void initQicks() {
        // Quick filters are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        rvScreenPop3.setLayoutManager(layoutManager);
        qicksAdapter = new ScreenQicksOrderAdapter(mContext, quickList);
        rvScreenPop3.setAdapter(qicksAdapter);

        // Works as a single choice: every flag is cleared and only the tapped item is checked, and
        // its code replaces mQuick; the grid is redrawn to show the new state.
        qicksAdapter.setOnItemClickListener((view, position) -> {
            mQuick = quickList.get(position).getCode();
            for (FiltersBean filtersBean : quickList) {
                filtersBean.setChecked(false);
            }
            quickList.get(position).setChecked(true);
            qicksAdapter.notifyDataSetChanged();
        });
    }

    private void initChannels() {
        // Channels are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rvScreenPop1.setLayoutManager(layoutManager);
        channelsAdapter = new ScreenChannelsOrderAdapter(mContext, channelList);
        rvScreenPop1.setAdapter(channelsAdapter);

        // Same single-choice pattern as the quick filters, storing the tapped channel's code in
        // mChannel.
        channelsAdapter.setOnItemClickListener((view, position) -> {
            mChannel = channelList.get(position).getChannel();
            for (ChannelsBean channelsBean : channelList) {
                channelsBean.setChecked(false);
            }
            channelList.get(position).setChecked(true);
            channelsAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_screen_order_pop;
    }

    @Override
    public void onClick(View view) {
        // Neither branch dismisses the popup; closing it is left to code outside this view.
        int id = view.getId();
        switch (id) {
            case R.id.btn_screen_pop1:
                resetSelect();
                break;
            case R.id.btn_screen_pop2:
                confirm();
                break;
        }

    }

    private void confirm() {
        // When both bounds are given and min exceeds max they are swapped, so 50 to 20 is sent as
        // 20 to 50. If either is empty or not a number, such as a lone ".", both are passed
        // unchanged.
        try {
            if (!TextUtils.isEmpty(mAmtStart) && !TextUtils.isEmpty(mAmtEnd) && Double.parseDouble(mAmtStart) > Double.parseDouble(mAmtEnd)) {
                String amtS = mAmtStart;
                String amtE = mAmtEnd;
                mAmtStart = amtE;
                mAmtEnd = amtS;
            }
        } catch (NumberFormatException e) {
        }
        // Called on every confirm, even when every value is empty or 0; the amounts go out as
        // strings, not numbers.
        onConfrimSelect.onSelect(mChannel, mAmtStart, mAmtEnd, mQuick);
    }

    /**
     * Clears the selection locally without calling the callback, so the caller's filter stays
     * unchanged until confirm is pressed.
     */
    private void resetSelect() {
        mChannel = 0;
        mQuick = "";
        mAmtStart = "";
        mAmtEnd = "";

        for (FiltersBean filtersBean : quickList) {
            filtersBean.setChecked(false);
        }
        qicksAdapter.notifyDataSetChanged();

        for (ChannelsBean channelsBean : channelList) {
            channelsBean.setChecked(false);
        }
        channelsAdapter.notifyDataSetChanged();

        // Clearing the boxes fires the watchers, which set the amount fields to "" again and so
        // agree with the values set above.
        etScreenPop1.setText("");
        etScreenPop2.setText("");
    }

    /**
     * Receives the channel code, the lower and upper amount strings after any swap, and the
     * quick-filter code; the strings may be empty.
     */
    public interface OnConfrimSelect {
        void onSelect(int channel, String filterAmtStart, String filterAmtEnd, String quick);
    }
}
