// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** The settings the builders collect and the picker views read. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int option1;
    public int itemsVisibleCount = 5;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int bgColorWheel = 0xFFFFFFFF;
    public boolean alphaGradient;
    public boolean cyclic;
    public boolean restoreItem;
    public boolean isDialog;
    public ViewGroup decorView;
    public boolean outSideCancelable = true;
    public int outSideColor = 0x60000000;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
