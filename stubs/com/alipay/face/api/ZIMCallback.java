// Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this app.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
