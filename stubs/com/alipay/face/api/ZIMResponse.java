// Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this app.
package com.alipay.face.api;

public class ZIMResponse {
    private int code;
    private byte[] bitmap;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }
}
