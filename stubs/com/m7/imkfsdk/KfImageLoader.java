// Stand-in for the 7moor customer-service SDK (com.moor.imkf, com.m7.imkfsdk), written for this app.
package com.m7.imkfsdk;

import android.content.Context;
import android.widget.ImageView;

/** Loads a chat picture into a view; the app hands one in through KfStartHelper.setImageLoader. */
public interface KfImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
