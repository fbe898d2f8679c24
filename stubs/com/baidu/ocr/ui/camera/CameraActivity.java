// Stand-in for the Baidu OCR camera screen (com.baidu.ocr.ui.camera), written for this app.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * No camera here: the picture in front of it is the image file named by the system property camera.image.
 * The screen writes that picture as a JPEG to outputFilePath and closes at once with RESULT_OK and the
 * contentType it was given; with no picture named (or none it can read) it closes with RESULT_CANCELED and
 * writes nothing.
 */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String file = System.getProperty("camera.image"), out = getIntent().getStringExtra("outputFilePath");
        Bitmap picture = file == null || out == null ? null : BitmapFactory.decodeFile(file);
        setResult(RESULT_CANCELED);
        if (picture != null) {
            try (OutputStream os = new FileOutputStream(out)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
                setResult(RESULT_OK, new Intent().putExtra("contentType", getIntent().getStringExtra("contentType")));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
