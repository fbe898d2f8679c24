/*
 * Renders text into a fixed 600×600 QR bitmap with ZXing. QRCodeWriter produces a BitMatrix, and
 * each module becomes a black or white ARGB pixel. An optional logo is then drawn into a mutable
 * copy.
 */
package com.talnetra.lib_common.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片；logo 不为空时画在中间（占边长 1/5），纠错等级 H 保证仍可识别。
 */
public class QrcodeUtils {

    private static final int SIZE = 600;

    /** 内容为空或编码失败返回 null */
    public static Bitmap createQRCode(String content, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of one module keeps the quiet zone narrow, and ZXing scales the code to fill
        // the requested 600 pixels.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            LogUtils.e("QrcodeUtils", "encode failed: " + e);
            return null;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Pixels are stored row by row: pixel (x, y) sits at index y * 600 + x, the layout
                // that Bitmap.createBitmap(int[], width, height, config) reads.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap created from a pixel array is immutable, so a Canvas can only draw on a
            // mutable copy.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // With SIZE 600 the logo is 120 px square at offset 240, covering pixels 240 to 359 on
            // both axes.
            int logoSize = SIZE / 5, left = (SIZE - logoSize) / 2;
            new Canvas(result).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
            return result;
        }
        return bitmap;
    }
}
