// Stand-in for Matisse (com.zhihu.matisse), written for this app.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*"), VIDEO("video/*");

    final String pattern;

    MimeType(String pattern) {
        this.pattern = pattern;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }
}
