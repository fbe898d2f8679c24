// Stand-in for Matisse (com.zhihu.matisse), written for this app.
package com.zhihu.matisse.engine;

/** Thumbnail loader of the picker screen; the platform picker used here draws its own. */
public interface ImageEngine {
}
