/*
 * Supplies the pages of a view pager from an array of CHANNEL entries, one page per entry.
 * getCount gives the array length (0 when the array is null). getItem maps each entry's value to a
 * new fragment (1 home, 2 discover). destroyItem logs the entry being removed before the base
 * class handles it.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnetra.qiangshengdriver.mvp.main.CHANNEL;
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.DiscoryFragment;
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.MainFragment;

/**
 * view pager适配器
 */

public class MainPagerAdapter extends FragmentPagerAdapter {
    private CHANNEL[] mList;

    public MainPagerAdapter(@NonNull FragmentManager fm, CHANNEL[] mList) {
        super(fm);
        this.mList=mList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Position indexes mList directly, so it must be below getCount; a value other than 1 or 2
        // falls through to the final return.
        switch (mList[position].getValue()){
            case 1: //首页
                return MainFragment.newInstance();
            case 2: //发现
                return DiscoryFragment.newInstance();

        }
        return null;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.length;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Log.i("TAG","-----destroyItem()-销毁->"+mList[position]);
        super.destroyItem(container, position, object);
    }
}
