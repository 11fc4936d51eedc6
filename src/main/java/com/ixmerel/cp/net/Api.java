/*
 * Declares the Retrofit endpoints the app calls: logins, user and membership actions, sign-in and
 * rewards, ad reporting, resource browsing, music and upload. Each method returns a
 * Call<ResponseBody>, so bodies arrive unparsed and the caller decodes them. Paths are relative
 * and resolve against the base URL of whichever BaseNet subclass supplies the Api instance.
 * Parameters travel as a caller-built RequestBody, as query values, or as one header; many
 * endpoints take none.
 */
package com.ixmerel.cp.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    /**
     * Same POST wx/login as loginByWx; both send the given body unchanged.
     */
    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody requestBody);

    @POST("member/buy")
    Call<ResponseBody> memberBuy(@Body RequestBody requestBody);

    @POST("member/getBulletScreens")
    Call<ResponseBody> getBulletScreens();

    /**
     * POST with no body: money travels as a query parameter, so money=6 appends ?money=6 to the
     * URL.
     */
    @POST("pay/firstPay")
    Call<ResponseBody> firstPay(@Query("money") int money);

    @POST("qq/login")
    Call<ResponseBody> loginByQQ(@Body RequestBody requestBody);

    @POST("wx/login")
    Call<ResponseBody> loginByWx(@Body RequestBody requestBody);

    @POST("wx/testLogin")
    Call<ResponseBody> loginByAccount(@Body RequestBody requestBody);

    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    @POST("user/deleteMyself")
    Call<ResponseBody> deleteUser();

    @POST("user/getUploadResources")
    Call<ResponseBody> getUploadResources(@Body RequestBody requestBody);

    @GET("user/clickSignIn")
    Call<ResponseBody> clickSignIn(@Query("signInType") String signInType);

    @GET("user/seeAdReport")
    Call<ResponseBody> seeAdReport();

    @GET("user/reportViolation")
    Call<ResponseBody> reportViolation();

    @POST("user/reportAiType")
    Call<ResponseBody> reportAiTypeForUser(@Body RequestBody requestBody);

    /**
     * Despite its name, this posts to user/getAiContent on whatever server this Api is bound to.
     */
    @POST("user/getAiContent")
    Call<ResponseBody> getBaiDuTemplateInfo(@Body RequestBody requestBody);

    @POST("adStatistic/initAdinfo")
    Call<ResponseBody> postAdToServer(@Body RequestBody requestBody);

    /**
     * applicationId is sent as an HTTP header rather than in the URL or the body.
     */
    @POST("system/basicinfo")
    Call<ResponseBody> getBasicInfo(@Header("applicationId") String applicationId);

    @GET("system/getSwitch")
    Call<ResponseBody> getSystemSwitch(@Query("type") int type);

    @POST("user/bubbleReward")
    Call<ResponseBody> getBubbleReward(@Body RequestBody requestBody);

    @GET("user/getSignList")
    Call<ResponseBody> getSignList();

    /**
     * GET on a user/ path, unlike the POST to member/getBulletScreens.
     */
    @GET("user/getBulletScreens")
    Call<ResponseBody> getSignBulletScreens();

    @GET("user/receiveTodayGoldReward")
    Call<ResponseBody> getTodayGoldReward();

    @GET("user/getRotaryReward")
    Call<ResponseBody> getLuckyReward();

    @GET("user/getMakeMoneyRecord")
    Call<ResponseBody> getMoneyRecord();

    @POST("user/reportFeedback")
    Call<ResponseBody> postFeedback(@Body RequestBody requestBody);

    @POST("user/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody requestBody);

    @POST("user/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody requestBody);

    /**
     * Same play/getResources endpoint as getCategoryResourceDetailsList; the two differ only in
     * name.
     */
    @POST("play/getResources")
    Call<ResponseBody> getResourceByCategoryId(@Body RequestBody requestBody);

    @POST("play/getHomeResources")
    Call<ResponseBody> getHomeResourceList();

    @POST("play/getHomeResourcesDetail")
    Call<ResponseBody> getHomeResourceDetailsList(@Body RequestBody requestBody);

    @POST("play/getResources")
    Call<ResponseBody> getCategoryResourceDetailsList(@Body RequestBody requestBody);

    @POST("play/searchResources")
    Call<ResponseBody> searchResources(@Body RequestBody requestBody);

    @POST("user/enterHome")
    Call<ResponseBody> enterHome();

    /**
     * 用户上传文件
     */
    @POST("user/upload")
    Call<ResponseBody> uploadFile(@Body RequestBody requestBody);

    /**
     * Sends grant type, client id and secret as query parameters, so all three appear in the
     * request URL.
     */
    @GET("oauth/2.0/token")
    Call<ResponseBody> getBaiDuToken(@Query("grant_type") String grant_type, @Query("client_id") String client_id, @Query("client_secret") String client_secret);

    @POST("play/getMusic")
    Call<ResponseBody> getMusic(@Body RequestBody requestBody);

    @POST("play/uploadAdvice")
    Call<ResponseBody> commitSuggestion(@Body RequestBody requestBody);

    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();
}
