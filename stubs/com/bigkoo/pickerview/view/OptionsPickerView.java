// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this app.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options (the second and third wheels stay hidden); returnData() hands the chosen index to the listener. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = findWheels("options1", "options2", "options3");
        wheels[1].setVisibility(View.GONE);
        wheels[2].setVisibility(View.GONE);
    }

    public void setPicker(List<T> items) {
        wheels[0].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[0].setCurrentItem(options.option1);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), 0, 0, null);
        }
    }
}
