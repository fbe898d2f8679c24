// Stand-in for AgentWeb (com.just.agentweb), written for this app.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
