// Stand-in for XPopup 2.x (com.lxj.xpopup), written for this app.
package com.lxj.xpopup.core;

import android.content.Context;

/** Shown just under its anchor, on the anchor's side of the screen (see BasePopupView.show). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
