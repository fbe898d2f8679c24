// Stand-in for Matisse (com.zhihu.matisse), written for this app.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
