/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.talnetra.qiangshengdriver

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider() {
}
