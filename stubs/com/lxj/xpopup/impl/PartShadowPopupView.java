// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Drops down full width under its anchor and shades only the screen below the anchor. */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean shadeBelowAnchorOnly() {
        return true;
    }
}
