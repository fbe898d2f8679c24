// Stand-in for Matisse (com.zhihu.matisse), written for this app.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

/** Collects the choice settings and asks the platform's document picker for the files. */
public class SelectionCreator {
    private final Activity activity;
    private Set<MimeType> mimeTypes = MimeType.ofAll();
    private int maxSelectable = 1;

    SelectionCreator(Activity activity) {
        this.activity = activity;
    }

    public SelectionCreator choose(Set<MimeType> types) {
        mimeTypes = types;
        return this;
    }

    /**
     * Unlike Matisse, where countable numbers the chosen items on its grid, this setter and the
     * ones below that only return this change nothing in this stub.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator showPreview(boolean show) {
        return this;
    }

    /**
     * Unlike Matisse, which opens its own gallery screen, this stub starts the platform document
     * picker, so its grid, orientation, thumbnail, engine and preview settings have no effect.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) types[i++] = t.pattern;
        intent.setType(types.length == 1 ? types[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.lastMaxSelectable = maxSelectable;
        activity.startActivityForResult(intent, requestCode);
    }
}
