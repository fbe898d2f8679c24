/*
 * Lets the user pick either one month or a start and end date with a wheel picker shown inside
 * fmChoiseBilldateDate, then returns the choice to the caller. The wheel does not write its date
 * into the text views as it turns; captureWheel asks the picker for its current date, which
 * reaches onWheelDate and is written into the month field or the field being edited. For that
 * reason every switch of field, the 长期 toggle and confirm capture first, and editingStart must
 * still point at the old field when they do. switchMode and editField rebuild the picker each
 * time, seeding it from the text of the field it will edit. confirm validates the range and sends
 * back the strings as shown.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talnetra.lib_common.app.base.BaseActivity;
import com.talnetra.qiangshengdriver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择账单时间：按月（selectedStatus 1）或按起止日期（selectedStatus 2）。
 * type 14 为证件有效期：只按起止日期，结束日期可选「长期」。
 * 确定后以 resultCode 110 返回 startDate / endDate / selectedStatus。
 */
public class ChoiseBillDateActivity extends BaseActivity {

    /**
     * Callers tell this result apart by code 110 rather than RESULT_OK.
     */
    public static final int RESULT_CODE_DATE = 110;
    private static final int TYPE_VALID_DATE = 14;
    private static final String FOREVER = "长期";

    ImageView ivBasetitleLeft;
    TextView tvBasetitleLeft;
    TextView tvBasetitle;
    TextView tvBasetitleRight;
    TextView tvChoiseBillDateChange;
    TextView tvChoiseBillDateStartdate;
    LinearLayout llChoiseBillDateStartdate;
    TextView vChoiseBillDateDate;
    TextView tvChoiseBillDateEnddate;
    LinearLayout llChoiseBillDateEnddate;
    ImageView ivChoiseBillDateClear;
    FrameLayout fmChoiseBilldateDate;
    View vChoiseBillDateEnddate;
    View vChoiseBillDateStartdate;
    RadioButton rbChoiseBillDateForever;
    LinearLayout llChoiseBillDateForever;

    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Both formats zero-pad every field, so comparing two strings of the same format gives the
     * same order as comparing the dates, which confirm relies on.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private int type;
    /** 1 按月，2 按起止日期 */
    private int selectedStatus = 1;
    /** 当前滚轮对应的是开始日期（否则为结束日期） */
    private boolean editingStart = true;
    private TimePickerView picker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choise_bill_date;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no extra the type is 12, which behaves like any value other than 14: month or day
        // selection with a five-year-back range.
        type = getIntent().getIntExtra("type", 12);
        tvBasetitleLeft.setText("取消");
        tvBasetitleRight.setText("确定");
        ivBasetitleLeft.setVisibility(View.GONE);
        if (type == TYPE_VALID_DATE) {
            tvBasetitle.setText("选择有效期");
            // Validity mode forces range selection and hides the toggle, so selectedStatus stays 2
            // for the whole screen.
            selectedStatus = 2;
            tvChoiseBillDateChange.setVisibility(View.GONE);
            llChoiseBillDateForever.setVisibility(View.VISIBLE);
        } else {
            tvBasetitle.setText("选择时间");
            llChoiseBillDateForever.setVisibility(View.GONE);
        }
        // Every field starts at today, and 长期 starts unchecked, so confirm always has non-empty
        // text unless the clear button is used.
        rbChoiseBillDateForever.setChecked(false);
        vChoiseBillDateDate.setText(monthFormat.format(new Date()));
        tvChoiseBillDateStartdate.setText(dayFormat.format(new Date()));
        tvChoiseBillDateEnddate.setText(dayFormat.format(new Date()));
        // Builds the first picker for the starting mode; in range mode this also marks the start
        // date as the field being edited.
        switchMode();
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_basetitle_left) {
            finish();
        } else if (id == R.id.tv_basetitle_right) {
            confirm();
        } else if (id == R.id.tv_choise_bill_date_change) {
            // Flips between 1 (month) and 2 (range); switchMode then rebuilds the picker for the
            // new mode.
            selectedStatus = selectedStatus == 1 ? 2 : 1;
            switchMode();
        } else if (id == R.id.ll_choise_bill_date_startdate) {
            editField(true);
        } else if (id == R.id.ll_choise_bill_date_enddate) {
            // Unchecking 长期 lets onWheelDate write the end date again, since it skips the end
            // field while 长期 is checked.
            rbChoiseBillDateForever.setChecked(false);
            editField(false);
        } else if (id == R.id.iv_choise_bill_date_clear) {
            tvChoiseBillDateStartdate.setText("");
            tvChoiseBillDateEnddate.setText("");
            rbChoiseBillDateForever.setChecked(false);
            editField(true);
        } else if (id == R.id.ll_choise_bill_date_forever) {
            // Captures before toggling, so the wheel's date goes into the field being edited while
            // 长期 still has its old state.
            captureWheel();
            rbChoiseBillDateForever.setChecked(!rbChoiseBillDateForever.isChecked());
            if (rbChoiseBillDateForever.isChecked()) {
                // With 长期 checked the end field shows the marker text and the wheel moves to the
                // start date; later wheel captures cannot overwrite the end.
                tvChoiseBillDateEnddate.setText(FOREVER);
                editField(true);
            } else {
                // Unchecking gives the end date a real value, today, and moves the wheel to it.
                tvChoiseBillDateEnddate.setText(dayFormat.format(new Date()));
                editField(false);
            }
        }
    }

    /** 按月 / 按日切换：显示对应的输入区并重建滚轮 */
    private void switchMode() {
        boolean byMonth = selectedStatus == 1;
        tvChoiseBillDateChange.setText(byMonth ? "按日选择" : "按月选择");
        vChoiseBillDateDate.setVisibility(byMonth ? View.VISIBLE : View.GONE);
        llChoiseBillDateStartdate.setVisibility(byMonth ? View.GONE : View.VISIBLE);
        llChoiseBillDateEnddate.setVisibility(byMonth ? View.GONE : View.VISIBLE);
        ivChoiseBillDateClear.setVisibility(byMonth ? View.GONE : View.VISIBLE);
        // The old picker is dropped before editField runs, so captureWheel finds no picker and the
        // month wheel's date is not written into the start date field, now that selectedStatus is
        // already 2.
        if (picker != null) {
            picker.dismiss();
            picker = null;
        }
        if (byMonth) {
            // The month wheel starts at the month shown; parse falls back to the current month if
            // the text is not a month.
            showPicker(parse(monthFormat, vChoiseBillDateDate.getText().toString()));
        } else {
            editField(true);
        }
    }

    /** 先把滚轮上的日期记到当前项，再把滚轮切到另一项 */
    private void editField(boolean start) {
        // The capture must run before editingStart changes, or the wheel's date would land in the
        // field being switched to instead of the one just edited.
        captureWheel();
        editingStart = start;
        // Only the marker under the field being edited is visible; INVISIBLE keeps both markers'
        // space in the layout.
        vChoiseBillDateStartdate.setVisibility(start ? View.VISIBLE : View.INVISIBLE);
        vChoiseBillDateEnddate.setVisibility(start ? View.INVISIBLE : View.VISIBLE);
        TextView field = start ? tvChoiseBillDateStartdate : tvChoiseBillDateEnddate;
        showPicker(parse(dayFormat, field.getText().toString()));
    }

    private void captureWheel() {
        if (picker != null) {
            picker.returnData();
        }
    }

    private void showPicker(Calendar date) {
        // A picker left from the previous field is dismissed before a new one is attached to the
        // same container.
        if (picker != null) {
            picker.dismiss();
        }
        boolean byMonth = selectedStatus == 1;
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Validity dates may run 50 years either way from now; bill dates reach back five years
        // and end today, so the wheel offers no future bill dates.
        if (type == TYPE_VALID_DATE) {
            start.add(Calendar.YEAR, -50);
            end.add(Calendar.YEAR, 50);
        } else {
            start.add(Calendar.YEAR, -5);
        }
        // Year and month wheels are always on; the day wheel shows only in range mode. Each
        // selection the picker reports goes to onWheelDate, and the custom layout takes no extra
        // setup.
        picker = new TimePickerBuilder(this, (selected, v) -> onWheelDate(selected))
                .setLayoutRes(R.layout.layout_choise_billdate_time, v -> {
                })
                .setType(new boolean[]{true, true, !byMonth, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDate(date)
                .setRangDate(start, end)
                .setDecorView(fmChoiseBilldateDate)
                .isDialog(false)
                .setOutSideCancelable(false)
                .setOutSideColor(Color.TRANSPARENT)
                .build();
        picker.show();
    }

    /**
     * Routes a reported date by mode: month mode updates the month text, range mode updates
     * whichever field editingStart names, and the end field is left alone while 长期 is checked.
     */
    private void onWheelDate(Date date) {
        if (selectedStatus == 1) {
            vChoiseBillDateDate.setText(monthFormat.format(date));
        } else if (editingStart) {
            tvChoiseBillDateStartdate.setText(dayFormat.format(date));
        } else if (!rbChoiseBillDateForever.isChecked()) {
            tvChoiseBillDateEnddate.setText(dayFormat.format(date));
        }
    }

    /**
     * Returns today for empty text, for 长期, and for text that fails to parse, so a cleared field
     * opens the wheel at the current date.
     */
    private Calendar parse(SimpleDateFormat format, String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(text) && !FOREVER.equals(text)) {
                calendar.setTime(format.parse(text));
            }
        } catch (ParseException ignored) {
            // 不是日期时从今天开始选
        }
        return calendar;
    }

    private void confirm() {
        // Captures first, so a wheel turn not yet reported still counts in the result.
        captureWheel();
        Intent data = new Intent();
        data.putExtra("selectedStatus", selectedStatus);
        // In month mode the start and end both carry the same yyyy-MM string; the caller reads
        // selectedStatus to tell the two formats apart.
        if (selectedStatus == 1) {
            String month = vChoiseBillDateDate.getText().toString();
            data.putExtra("startDate", month);
            data.putExtra("endDate", month);
        } else {
            String startDate = tvChoiseBillDateStartdate.getText().toString();
            String endDate = tvChoiseBillDateEnddate.getText().toString();
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                showMsg("请选择开始和结束日期");
                return;
            }
            // 长期 is not a date, so the order check is skipped for it; otherwise the string
            // comparison decides, and a start later than the end keeps the screen open.
            if (!FOREVER.equals(endDate) && startDate.compareTo(endDate) > 0) {
                showMsg("开始日期不能晚于结束日期");
                return;
            }
            data.putExtra("startDate", startDate);
            data.putExtra("endDate", endDate);
        }
        // Finishing with the extras is the only way a choice is returned; the 取消 button finishes
        // without a result.
        setResult(RESULT_CODE_DATE, data);
        finish();
    }
}
