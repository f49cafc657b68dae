/* Stand-in for the video caching proxy library (not served): hands each URL on unchanged, with no cache. */
package com.tornevo.videocaching;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {}

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }
}
