package com.talnetra.qiangshengdriver.mvp.main;

/**
 * 首页 ViewPager 的页面：value 决定 MainPagerAdapter 创建哪个 Fragment（1 首页，2 发现）
 */
public enum CHANNEL {
    MAIN(1),
    DISCORY(2);

    private final int value;

    CHANNEL(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
