// Stand-in for Fast Android Networking's AndroidNetworking (not served here): just download(url,
// dirPath, fileName), which the project uses to fetch documents; the request runs on OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
