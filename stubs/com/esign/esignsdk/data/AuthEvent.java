// Stand-in for the eSign SDK (com.esign.esignsdk), written for this app.
package com.esign.esignsdk.data;

/** Posted on EventBus when the e-sign page ends; result is the page's JSON answer. */
public class AuthEvent {
    public String result;

    public AuthEvent(String result) {
        this.result = result;
    }
}
