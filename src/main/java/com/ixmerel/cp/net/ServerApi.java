/*
 * Wraps each server endpoint in a static method that builds a body (a map turned into JSON text by
 * getRequestBody, or a multipart form for uploads), gets a Retrofit call from Net, LoginNet,
 * ConfigNet or BaiDuNet, and hands it to one of three dispatchers. request, requestArray and
 * requestBaiDu enqueue the call, turn transport failures into API_NET_ERROR and pass replies to
 * dealResponse, dealArrayResponse or dealBaiDuResponse. Those parsers check the envelope's code
 * and turn content into a bean of the given class, raw text, a JSONArray or null. No state is kept
 * here; user and device identifiers are read from MyApplication at call time.
 */
package com.ixmerel.cp.net;

import android.text.TextUtils;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.bean.ADConfigInfo;
import com.ixmerel.cp.bean.BaiDuApiResultResponse;
import com.ixmerel.cp.bean.BaiDuRequestMessage;
import com.ixmerel.cp.bean.BaiDuTokenInfo;
import com.ixmerel.cp.bean.HomeListBean;
import com.ixmerel.cp.bean.LoginInfo;
import com.ixmerel.cp.bean.LuckyRewardResultInfo;
import com.ixmerel.cp.bean.MyAppServerConfigInfo;
import com.ixmerel.cp.bean.OrderInofBean;
import com.ixmerel.cp.bean.ResourceListInfo;
import com.ixmerel.cp.bean.SeeVideoResult;
import com.ixmerel.cp.bean.UserInfo;
import com.ixmerel.cp.net.interceptors.OnResponseListener;
import com.ixmerel.cp.net.utils.AppUtils;
import com.ixmerel.cp.utils.JsonParser;
import com.ixmerel.cp.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Central request and response handling. Every server reply is JSON with an int "code", a
 * "message" and an optional "content". Callers only ever get onSuccess or onError(code, message,
 * content), with the code passed as a string such as "-3" and content "" when there is none (Kotlin
 * listeners declare it non-null).
 */
public class ServerApi {
  /**
   * Used only when the call fails before any HTTP reply arrives (onFailure); API_RESULT_ERROR
   * covers a reply that is not HTTP 200 or that cannot be parsed.
   */
  public static final int API_NET_ERROR = -3;
  public static final int API_RESULT_ERROR = -2;
  /**
   * Compared with the "code" field inside the JSON body, not with the HTTP status, which must
   * separately be 200.
   */
  public static final int SUCCESS_CODE = 100;
  /**
   * login and loginByWx treat an oaId that contains this text the same as an empty one and fall
   * back to another device identifier.
   */
  public static final String ILLEGAL_OAID = "00000000-0000-0000";
  /** 提交建议 */
  public static void commitSuggestion(String content, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    // Appending "" stores the text "null" for a null content rather than a JSON null.
    map.put("feedbackDesc", content + "");
    map.put("userId", MyApplication.getSavedUserId());
    request(
        Net.api().commitSuggestion(getRequestBody(map)),
        listener,
        ResourceListInfo.class
    );
  }

  /**
   * Success passes content as a JSONArray; if content is present but not an array, getJSONArray
   * throws and the catch below reports API_RESULT_ERROR with an empty message. All exceptions are
   * caught here, not just I/O and JSON ones.
   */
  private static void dealArrayResponse(
          retrofit2.Response<ResponseBody> response,
          OnResponseListener listener) {
    try {
      if (response.code() == HttpURLConnection.HTTP_OK) {
        String res = response.body().string();
        JSONObject result = new JSONObject(res);
        int code = result.getInt("code");
        System.out.println("返回数据："+result.toString());

        if (code == SUCCESS_CODE) {
          if (result.has("content")) {
            listener.onSuccess(result.getJSONArray("content"));
          } else {
            // A success reply without content yields onSuccess(null), so array listeners must
            // accept null.
            listener.onSuccess(null);
          }
        } else {
          if (result.has("content")) {
            // getString coerces a non-string content to its JSON text. A reply lacking "message"
            // makes getString throw, so the server's code is replaced by API_RESULT_ERROR in the
            // catch.
            listener.onError(code + "", result.getString("message"), result.getString("content"));
          } else {
            listener.onError(code + "", result.getString("message"), "");
          }
        }
      } else {
        // A non-200 status yields code "-2" with the HTTP reason phrase as message, e.g. "Not
        // Found" for a 404.
        listener.onError(API_RESULT_ERROR + "", response.message(), "");
      }
    } catch (Exception e) {
      e.printStackTrace();
      listener.onError(API_RESULT_ERROR + "", "", "");
    }
  }


  /**
   * Here content holds a second JSON object that is inspected for two error shapes before it
   * counts as success; an error inside it is reported as API_RESULT_ERROR even though the envelope
   * code was SUCCESS_CODE.
   */
  private static void dealBaiDuResponse(
          retrofit2.Response<ResponseBody> response,
          OnResponseListener listener,
          Class clazz) {
    try {
      if (response.code() == HttpURLConnection.HTTP_OK) {
        String res = response.body().string();
        JSONObject result = new JSONObject(res);
        int code = result.getInt("code");
        if (code == SUCCESS_CODE) {
          if (result.has("content") && clazz != null) {
            // getString returns an object content as JSON text (or the string itself), which is
            // parsed again here.
            JSONObject object = new JSONObject(result.getString("content"));

            StringBuilder errInfo = new StringBuilder();
            // "error" is checked first, so "error_code" is looked at only when "error" is absent.
            // Example: inner {"error":"x","error_description":"y"} gives message
            // "error:x\nerror_description:y\n" with code "-2".
            if (object.has("error")) {
              errInfo.append("error:")
                      .append(object.getString("error")).append("\n");
              if (object.has("error_description")) {
                errInfo.append("error_description:")
                        .append(object.getString("error_description")).append("\n");
              }
              listener.onError(API_RESULT_ERROR + "", errInfo.toString(), "");
            } else if (object.has("error_code")) {
              errInfo.append("error_code:").append(object.getString("error_code"))
                      .append("\n");
              if (object.has("error_msg")) {
                errInfo.append("error_msg:")
                        .append(object.getString("error_msg")).append("\n");
              }
              listener.onError(API_RESULT_ERROR + "", errInfo.toString(), "");
            } else {
              // The inner object is turned back into text so JsonParser can bind it to clazz.
              listener.onSuccess(JsonParser.fromJson(object.toString(), clazz));
            }
          } else {
            listener.onSuccess(null);
          }
        } else {
          if (result.has("content")) {
            listener.onError(code + "", result.getString("message"), result.getString("content"));
          } else {
            listener.onError(code + "", result.getString("message"), "");
          }
        }
      } else {
        listener.onError(API_RESULT_ERROR + "", response.message(), "");
      }
    } catch (IOException | JSONException e) {
      e.printStackTrace();
      listener.onError(API_RESULT_ERROR + "", "", "");
    }
  }

  /**
   * The decoding is chosen by clazz: null gives onSuccess(null) even when content exists,
   * String.class gives the raw content text, any other class goes through JsonParser. Example:
   * {"code":100,"content":{"id":1}} with UserInfo.class calls JsonParser.fromJson("{\"id\":1}",
   * UserInfo.class).
   */
  private static void dealResponse(
      retrofit2.Response<ResponseBody> response,
      OnResponseListener listener,
      Class clazz
  ) {
    try {
      if (response.code() == HttpURLConnection.HTTP_OK) {
        String res = response.body().string();
        JSONObject result = new JSONObject(res);
        int code = result.getInt("code");
        if (code == SUCCESS_CODE) {
          if (result.has("content") && clazz != null) {
            if (clazz == String.class) {
              listener.onSuccess(result.optString("content"));
            } else {
              listener.onSuccess(JsonParser.fromJson(result.optString("content"), clazz));
            }
          } else {
            listener.onSuccess(null);
          }
        } else {
          if (result.has("content")) {
            listener.onError(code + "", result.getString("message"), result.getString("content"));
          } else {
            listener.onError(code + "", result.getString("message"), "");
          }
        }
      } else {
        listener.onError(API_RESULT_ERROR + "", response.message(), "");
      }
    } catch (IOException | JSONException e) {
      e.printStackTrace();
      listener.onError(API_RESULT_ERROR + "", "", "");
    }
  }

  public static void deleteUser(OnResponseListener listener) {
    // With a null class the listener gets only onSuccess(null) or an error.
    request(Net.api().deleteUser(), listener, null);
  }

  public static void enterHome() {
    // A null listener is allowed by request, so both the reply and any failure are dropped.
    request(Net.api().enterHome(), null, null);
  }

  public static void getBaiDuApiResult(
          ArrayList<BaiDuRequestMessage> messages,
          OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("messages", messages);
    // Falls back to an empty userId when no user info is loaded. This call goes through
    // requestBaiDu, so the nested error checks apply even though it uses Net.
    map.put("userId", MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUserId() : "");
    requestBaiDu(
            Net.api().getBaiDuTemplateInfo(getRequestBody(map)),
            listener,
            BaiDuApiResultResponse.class
    );
  }

  public static void getBaiDuApiToken(OnResponseListener listener) {
    // Sends the "client_credentials" grant type; the reply is bound to BaiDuTokenInfo.
    requestBaiDu(
            BaiDuNet.api().getBaiDuToken("client_credentials", "", ""),
            listener,
            BaiDuTokenInfo.class
    );
  }

  /**
   * 获取广告配置
   */
  public static void getBasicInfo(OnResponseListener listener) {
    request(ConfigNet.api().getBasicInfo("com.ixmerel.cp"), listener, ADConfigInfo.class);
  }

  /** 开启气泡奖励 */
  public static void getBubbleReward(int rewardType, boolean getForWx, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("rewardType", rewardType + "");
    // The flag travels as text "1" for true and "0" for false, and rewardType as text; the reply
    // content comes back as a raw string.
    map.put("type", getForWx ? "1" : "0");
    request(Net.api().getBubbleReward(getRequestBody(map)), listener, String.class);
  }

  /** 获取弹幕 */
  public static void getBulletScreens(OnResponseListener listener) {
    requestArray(Net.api().getBulletScreens(), listener);
  }

  /** 获取首页 素材列表 分类 */
  public static void getCategoryListByType(int page, String type, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("page", page + "");
    map.put("type", type);
    // Page size is fixed at 10 and, like page, sent as a JSON string, not a number.
    map.put("pageSize", 10 + "");
    request(
        Net.api().getCategoryResourceDetailsList(getRequestBody(map)),
        listener,
        ResourceListInfo.class
    );
  }

  /** 获取 上传图片 的 body */
  public static RequestBody getFileRequestBody(String key, File file) {
    // The part is labelled image/png whatever the file holds; key names the form field and the
    // file name is sent as its filename.
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart(key, file.getName(), requestBody);
    return builder.build();
  }

  /** 获取首页 素材列表 */
  public static void getHomeListByType(int page, String type, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("page", page + "");
    map.put("type", type);
    map.put("pageSize", 10 + "");
    request(
        Net.api().getHomeResourceDetailsList(getRequestBody(map)),
        listener,
        ResourceListInfo.class
    );
  }

  public static void getHomeResourceList(OnResponseListener listener) {
      request(Net.api().getHomeResourceList(), listener, HomeListBean.class);
  }

  /** 获取抽奖奖品 */
  public static void getLuckyReward(OnResponseListener listener) {
    request(Net.api().getLuckyReward(), listener, LuckyRewardResultInfo.class);
  }

  /** 获取会员明细 */
  public static void getMemberDetail(OnResponseListener listener) {
    requestArray(Net.api().getMemberDetail(), listener);
  }

  /** 获取资金记录 */
  public static void getMoneyRecord(OnResponseListener listener) {
    requestArray(Net.api().getMoneyRecord(), listener);
  }

  /**
   * Values keep their Java type in the JSON, so ints become numbers and strings stay strings;
   * callers use + "" when the server expects text. The body is labelled text/plain, not
   * application/json.
   */
  public static RequestBody getRequestBody(HashMap<String, Object> map) {
    String json = JsonParser.toJson(map);
    return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), json);
  }

  /** 获取签到列表 */
  public static void getSignList(OnResponseListener listener) {
    requestArray(Net.api().getSignList(), listener);
  }

  /** 获取App服务器配置 */
  public static void getSystemConfig(OnResponseListener listener) {
    // The build flavor from StringUtils selects which switch set the server returns.
    request(
        Net.api().getSystemSwitch(StringUtils.getFlavorType()),
        listener,
        MyAppServerConfigInfo.class
    );
  }

  public static void getTodayGoldReward(OnResponseListener listener) {
    request(Net.api().getTodayGoldReward(), listener, String.class);
  }

  public static void getUserInfo(String userId, OnResponseListener listener) {
    request(Net.api().getUserInfo(userId), listener, UserInfo.class);
  }

  public static void getVideoBulletScreens(OnResponseListener listener) {
    requestArray(Net.api().getSignBulletScreens(), listener);
  }

  /**
   * 登录
   */
  public static void login(OnResponseListener listener) {
    // Only the codeVersion field is a number; the other fields are strings.
    HashMap<String, Object> map = new HashMap<>();
    map.put("channel", AppUtils.getChannelId("oppo"));
    // codeVersion goes in as an int, so it is sent as a JSON number.
    map.put("codeVersion", AppUtils.getVersionCode(MyApplication.getInstance()));

    // deviceId is picked in order: oaId when non-empty and not containing ILLEGAL_OAID, else
    // AppUtils.getDeviceId when non-empty, else a random id. Example: an empty oaId and an empty
    // device id send the random id.
    if (TextUtils.isEmpty(MyApplication.oaId) || MyApplication.oaId.contains(ILLEGAL_OAID)) {
      if (!TextUtils.isEmpty(AppUtils.getDeviceId(MyApplication.getInstance()))) {
        map.put("deviceId", AppUtils.getDeviceId(MyApplication.getInstance()));
      } else {
        map.put("deviceId", StringUtils.getRandomId(MyApplication.getInstance()));
      }
    } else {
      map.put("deviceId", MyApplication.oaId);
    }

    // phoneNo and position are sent empty; the reply content is delivered as a raw string.
    map.put("phoneNo", "");
    map.put("position", "");
    request(LoginNet.api().login(getRequestBody(map)), listener, String.class);
  }

  public static void loginByAccount(String userName, String password, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("userName", userName);
    map.put("password", password);
    request(LoginNet.api().loginByAccount(getRequestBody(map)), listener, LoginInfo.class);
  }

  public static void loginByQQ(HashMap<String, Object> map, OnResponseListener listener) {
    // Writes into the caller's map, overwriting any channel or deviceId it already has; deviceId
    // is always the random id here, unlike login and loginByWx.
    map.put("channel", AppUtils.getChannelId("oppo"));
    map.put("deviceId", StringUtils.getRandomId(MyApplication.getInstance()));
    request(LoginNet.api().loginByQQ(getRequestBody(map)), listener, LoginInfo.class);
  }

  /**
   * 登录
   */
  public static void loginByWx(int wxCfgId, String code, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("channel", AppUtils.getChannelId("oppo"));
    map.put("code", code);
    // Same deviceId fallback order as login.
    if (TextUtils.isEmpty(MyApplication.oaId) || MyApplication.oaId.contains(ILLEGAL_OAID)) {
      if (!TextUtils.isEmpty(AppUtils.getDeviceId(MyApplication.getInstance()))) {
        map.put("deviceId", AppUtils.getDeviceId(MyApplication.getInstance()));
      } else {
        map.put("deviceId", StringUtils.getRandomId(MyApplication.getInstance()));
      }
    } else {
      map.put("deviceId", MyApplication.oaId);
    }

    request(LoginNet.api().loginByWx(getRequestBody(map)), listener, LoginInfo.class);
  }

  /** 会员购买 */
  public static void memberBuy(int cheapStatus, int payType, int type, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    // These ints go out as JSON numbers; the reply is bound to the nested OrderInfoBean type.
    map.put("cheapStatus", cheapStatus);
    map.put("payType", payType);
    map.put("type", type);
    request(Net.api().memberBuy(getRequestBody(map)), listener, OrderInofBean.OrderInfoBean.class);
  }

  /** 组装广告上报参数（当前未发送） */
  public static void postAdToServer(int adType) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("adCount", "1");
    map.put("adType", adType + "");
    map.put("userId", MyApplication.getSavedUserId());
  }

  public static void postFeedback(boolean sendToWx, String content, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>(3);
    map.put("content", content);
    // The flag maps the other way round from getBubbleReward: true sends 0 and false sends 1.
    map.put("type", sendToWx ? 0 : 1);
    map.put("userId", MyApplication.getSavedUserId());
    request(Net.api().postFeedback(getRequestBody(map)), listener, null);
  }

  public static void reportAiTypeForUser(int aiType, OnResponseListener listener) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("aiType", aiType);
    map.put("userId", MyApplication.getSavedUserId());
    request(Net.api().reportAiTypeForUser(getRequestBody(map)), listener, null);
  }

  public static void reportViolation(OnResponseListener listener) {
    request(Net.api().reportViolation(), listener, null);
  }

  /**
   * The listener may be null; then the call still runs but both callbacks do nothing.
   */
  private static void request(
      Call<ResponseBody> call,
      OnResponseListener onResponseListener,
      Class clazz
  ) {
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onResponseListener != null) {
          // Every transport failure, such as a timeout or no connection, gets code "-3" and the
          // same fixed message; the Throwable is not passed on.
          onResponseListener.onError(API_NET_ERROR + "", "网络错误", "");
        }
      }

      @Override public void onResponse(
          Call<ResponseBody> call,
          retrofit2.Response<ResponseBody> response) {
        if (onResponseListener != null) {
          dealResponse(response, onResponseListener, clazz);
        }
      }
    });
  }

  /**
   * No class is taken because success content is always handed over as a JSONArray.
   */
  private static void requestArray(
      Call<ResponseBody> call,
      OnResponseListener onResponseListener) {
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onResponseListener != null) {
          onResponseListener.onError(API_NET_ERROR + "", "网络错误", "");
        }
      }

      @Override public void onResponse(
              Call<ResponseBody> call,
              retrofit2.Response<ResponseBody> response) {
        // Goes to dealArrayResponse without the null check that request and requestBaiDu make.
        dealArrayResponse(response, onResponseListener);
      }
    });
  }

  /**
   * Same shape as request, but replies go to dealBaiDuResponse for the nested error checks.
   */
  private static void requestBaiDu(
          Call<ResponseBody> call,
          OnResponseListener onResponseListener,
          Class clazz) {
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (onResponseListener != null) {
          onResponseListener.onError(API_NET_ERROR + "", "网络错误", "");
        }
      }

      @Override public void onResponse(
              Call<ResponseBody> call,
              retrofit2.Response<ResponseBody> response) {
        if (onResponseListener != null) {
          dealBaiDuResponse(response, onResponseListener, clazz);
        }
      }
    });
  }

  public static void seeAdPost(OnResponseListener listener) {
    // The reply is bound to SeeVideoResult.
    request(Net.api().seeAdReport(), listener, SeeVideoResult.class);
  }

  /** 点击签到 */
  public static void signIn(boolean isVideo, OnResponseListener listener) {
    // isVideo is sent as "1" or "0"; the reply content is returned as raw text.
    request(Net.api().clickSignIn(isVideo ? "1" : "0"), listener, String.class);
  }

  /** 上传文件（resourcesType 为 0 时按视频上传） */
  public static void uploadPicture(
      int resourcesType,
      File file,
      OnResponseListener listener
  ) {
    RequestBody requestBody = RequestBody.create(MediaType.parse(
        resourcesType == 0 ? "video/*" : "image/png"),
        file
    );
    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart("file", file.getName(), requestBody);
    // resourcesType is also sent as its own text form field next to the file.
    builder.addFormDataPart("resourcesType", resourcesType + "");
    MultipartBody body = builder.build();
    request(Net.api().uploadFile(body), listener, null);
  }

  /**
   * 提现
   */
  public static void withdrawMoney(int type, OnResponseListener listener) {
    // type is passed straight to firstPay; with a null class the listener gets only
    // onSuccess(null) or an error.
    request(Net.api().firstPay(type), listener, null);
  }
}
