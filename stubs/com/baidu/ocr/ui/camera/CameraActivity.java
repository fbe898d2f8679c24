// Stand-in for the Baidu OCR camera screen (com.baidu.ocr.ui.camera), written for this app.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/** No OCR camera here: the screen closes at once with RESULT_CANCELED and writes no picture. */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
