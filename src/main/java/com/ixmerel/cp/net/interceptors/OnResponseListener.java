package com.ixmerel.cp.net.interceptors;

/**
 * Result of one ServerApi request, delivered on the main thread. data is the parsed "content"
 * (a bean, a String or a JSONArray, as the request says); on error code is the reply's code as
 * text (or ServerApi.API_NET_ERROR / API_RESULT_ERROR), message its "message" and content its
 * "content" ("" when there is none).
 */
public interface OnResponseListener {

    void onSuccess(Object data);

    /**
     * code is text; compare it to ServerApi.API_NET_ERROR and API_RESULT_ERROR with equals, not
     * ==.
     */
    void onError(String code, String message, String content);
}
