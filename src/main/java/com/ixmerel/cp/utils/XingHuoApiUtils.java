/*
 * Gets AI-generated text over two separate paths and reports both through
 * OnResultListener.getResult. startChat sends a question through the iFlytek AIKit SDK, calling
 * initSDK on first use to register the core and chat listeners and initialize. The SDK then calls
 * back onChatOutput with text, and onChatToken or onChatError closes the session. sessionFinished
 * is the shared busy flag that stops a second startChat while one is open. startNewChat instead
 * hands a message list to ServerApi, and getToken can fetch and save a token before making the
 * same request. AIKit callbacks cast context to Activity to reach the UI thread, so that path
 * needs an Activity.
 */
package com.ixmerel.cp.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.aikit.core.AIChatHandle;
import com.iflytek.aikit.core.AiHelper;
import com.iflytek.aikit.core.BaseLibrary;
import com.iflytek.aikit.core.ChatListener;
import com.iflytek.aikit.core.ChatParam;
import com.iflytek.aikit.core.CoreListener;
import com.iflytek.aikit.core.ErrType;
import com.iflytek.aikit.core.LogLvl;
import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.bean.BaiDuApiResultResponse;
import com.ixmerel.cp.bean.BaiDuRequestMessage;
import com.ixmerel.cp.bean.BaiDuTokenInfo;
import com.ixmerel.cp.net.ServerApi;
import com.ixmerel.cp.net.interceptors.OnResponseListener;

import java.util.ArrayList;

public class XingHuoApiUtils {
    private Context context;
    private CoreListener coreListener;
    private ChatListener chatListener;
    /**
     * Written both from startChat and from SDK callbacks. It is false only between an accepted
     * asyncChat and the next onChatToken or onChatError.
     */
    private boolean sessionFinished = true;
    /**
     * Passed to asyncChat as the user context. onChatOutput replaces it with the handle's context,
     * so each answer's context feeds the next question.
     */
    private String chatContext = "myContext";
    public OnResultListener onResultListener;
    /**
     * Assigned only in getToken's success callback, even when the response is null.
     */
    public BaiDuTokenInfo baiDuTokenInfo = null;
    /**
     * errCode values: SUCCESS_CODE carries answer text with a null message, ERROR_CODE carries a
     * message with null text, and IS_ENDING carries null for both.
     */
    public static final int SUCCESS_CODE = 0; //成功标志
    public static final int ERROR_CODE = -1; //错误标志
    public static final int IS_ENDING = 1; //是否生成结束标志

    /**
     * A null listener is allowed, since every report checks it first.
     */
    public XingHuoApiUtils(Context context, OnResultListener onResultListener) {
        this.context = context;
        this.onResultListener = onResultListener;
    }

    //发起请求获取结果
    private void getResult(ArrayList<BaiDuRequestMessage> userContent) {
        // A null list only shows a toast. The listener is not called, so nothing else signals the
        // end of that request.
        if (userContent == null) {
            ToastUtil.showToast(context, "请求参数为空");
            return;
        }
        // onSuccess casts to BaiDuApiResultResponse, so any other response type throws
        // ClassCastException inside the callback.
        ServerApi.getBaiDuApiResult(userContent, new OnResponseListener() {
            @Override
            public void onSuccess(Object response) {
                BaiDuApiResultResponse baiDuApiResultResponse = (BaiDuApiResultResponse) response;
                // A null response and empty result text are both reported as ERROR_CODE. Only
                // non-empty text reaches the listener as SUCCESS_CODE.
                if (baiDuApiResultResponse == null || TextUtils.isEmpty(baiDuApiResultResponse.getResult())) {
                    if (onResultListener != null) {
                        onResultListener.getResult(ERROR_CODE, "返回结果为空", null);
                    }
                    return;
                }
                if (onResultListener != null) {
                    onResultListener.getResult(SUCCESS_CODE, null, baiDuApiResultResponse.getResult());
                }
            }

            @Override
            public void onError(String code, String message, String data) {
                // Only message is forwarded; code and data are dropped.
                if (onResultListener != null) {
                    onResultListener.getResult(ERROR_CODE, message, null);
                }
            }
        });
    }

    //百度获取对话结果需要之前先要获取token，先获取token
    private void getToken(ArrayList<BaiDuRequestMessage> userContent) {
        // The request for userContent is sent only after a non-null token has been stored in the
        // field and in shared preferences. A null token ends with ERROR_CODE and no request.
        ServerApi.getBaiDuApiToken(new OnResponseListener() {
            @Override
            public void onSuccess(Object response) {
                baiDuTokenInfo = (BaiDuTokenInfo) response;
                if (baiDuTokenInfo != null) {

                    SharePreferenceUtils.saveBaiDuToken(context, baiDuTokenInfo);

                    //获取token后再获取对话结果
                    getResult(userContent);
                } else {
                    if (onResultListener != null) {
                        onResultListener.getResult(ERROR_CODE, "获取token为null", null);
                    }
                }
            }

            @Override
            public void onError(String code, String message, String data) {
                if (onResultListener != null) {
                    onResultListener.getResult(ERROR_CODE, message, null);
                }
            }
        });
    }

    /**
     * 初始化讯飞开发平台，成功后才能进入后续操作，必须等待该初始化操作结束
     */
    private void initSDK() {
        // Auth callbacks are moved to the UI thread with runOnUiThread, which needs context to be
        // an Activity; otherwise the cast throws.
        coreListener = new CoreListener() {
            @Override
            public void onAuthStateChange(ErrType type, int code) {
                Log.i("ChatLog", "core listener code:" + code);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // AUTH is only logged and does not call the listener. HTTP and every other
                        // type report ERROR_CODE with the code appended.
                        switch (type) {
                            case AUTH: {
                                Log.e("ChatLog", "SDK初始化成功：" + code);
                                break;
                            }
                            case HTTP: {
                                Log.e("ChatLog", "SDK初始化失败：" + code);
                                if (onResultListener != null) {
                                    onResultListener.getResult(ERROR_CODE, "SDK初始化失败：" + code, null);
                                }
                                break;
                            }
                            default: {
                                Log.e("ChatLog", "SDK初始化失败：其他错误:" + code);
                                if (onResultListener != null) {
                                    onResultListener.getResult(ERROR_CODE, "SDK初始化失败其他错误：" + code, null);
                                }
                                break;
                            }
                        }
                    }
                });
            }
        };
        //把CoreListener注册进AiHelper中
        AiHelper.getInst().registerListener(coreListener);
        //注册结果监听 ChatListener
        chatListener = new ChatListener() {
            // Reports the code and description together as one errMsg, then frees the busy flag so
            // startChat can run again. The handle's user context is only logged.
            @Override
            public void onChatError(AIChatHandle handle, int err, String errDesc) {
                Log.d("ChatLog", "chatOnError\n");
                Log.e("ChatLog", "errCode:" + err + "errDesc:" + errDesc);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (onResultListener != null) {
                            onResultListener.getResult(ERROR_CODE, "错误: err:" + err + " errDesc:" + errDesc + "\n", null);
                        }
                    }
                });
                if (handle != null) {
                    if (handle.getUsrContext() != null) {
                        String usrContext = (String) handle.getUsrContext();
                        Log.d("ChatLog", "context:" + usrContext);
                    }
                }
                // Set directly on the callback's thread, while the error report above is posted to
                // the UI thread.
                sessionFinished = true;
            }

            @Override
            public void onChatOutput(AIChatHandle handle, String rawText, String content, int contentStatus) {
                Log.d("ChatLog", "chatOnOutput\n");
                Log.e("ChatLog", "chatOnOutput:" + content);
                // Every onChatOutput call with non-null content becomes a separate SUCCESS_CODE
                // report. sessionFinished is left unchanged here.
                if (content != null) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //将请求成功的结果回调出去
                            if (onResultListener != null) {
                                onResultListener.getResult(SUCCESS_CODE, null, content);
                            }
                        }
                    });
                }
                if (handle != null) {
                    if (handle.getUsrContext() != null) {
                        String usrContext = (String) handle.getUsrContext();
                        chatContext = usrContext;
                        Log.d("ChatLog", "context:" + usrContext);
                    }
                }
            }

            @Override
            public void onChatToken(AIChatHandle handle, int inputTokens, int outputTokens, int totalToken) {
                Log.d("ChatLog", "chatTokenCount\n");
                Log.e("ChatLog", "completionTokens:" + inputTokens + "promptTokens:" + outputTokens + "totalTokens:" + totalToken);
                // The token count is treated as the end of a session. Like the others, this
                // callback invokes the listener on the UI thread.
                sessionFinished = true;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //当对话为结束时使用
                        if (onResultListener != null) {
                            onResultListener.getResult(IS_ENDING, null, null);
                        }
                    }
                });
            }
        };
        //把ChatListener注册进AiHelper中
        AiHelper.getInst().registerChatListener(chatListener);
        // 日志的等级，以及保存到 /aiWriter/workDir/log.txt
        AiHelper.getInst().setLogInfo(LogLvl.VERBOSE, 1, "/aiWriter/workDir/log.txt");
        //构建初始化参数，参数详情见 BaseLibrary.java的Params类
        BaseLibrary.Params.Builder builder = BaseLibrary.Params.builder().appId("YOUR_APP_ID")
                .apiKey("YOUR_API_KEY")
                .apiSecret("YOUR_API_SECRET")
                .workDir("/aiWriter/workDir");
        //初始化
        AiHelper.getInst().init(MyApplication.getInstance(), builder.build());
    }

    /**
     * Sends one question through AIKit. The first call sets the SDK up (initSDK) before asking; a
     * failed set-up or a refused question reaches the listener as ERROR_CODE.
     */
    public void startChat(String question) {
        //进行会话时，无法再次会话。
        if (!sessionFinished) {
            ToastUtil.showToast(context, "AI生成中...");
            return;
        }
        // coreListener doubles as the run-once marker for initSDK. The question is sent right
        // after initSDK returns, without waiting for onAuthStateChange.
        if (coreListener == null) {
            initSDK();
        }
        Log.d("ChatLog", "用户输入：" + question);
        // The uid comes from MyApplication.getUserInfo(), which must be non-null here or the
        // getUserId call throws NullPointerException.
        ChatParam chatParam = ChatParam.builder();
        chatParam.domain("general");
        chatParam.auditing("default");
        //设置用户身份标识
        chatParam.uid(MyApplication.getUserInfo().getUserId());
        // onChatOutput may have replaced chatContext with the handle's context. An empty one is
        // swapped for a fixed default before sending.
        if (TextUtils.isEmpty(chatContext)) {
            chatContext = "MyContext";
        }
        // Zero means the SDK accepted the question; results then arrive only through chatListener.
        int ret = AiHelper.getInst().asyncChat(chatParam, question, chatContext);
        // On a nonzero return, sessionFinished stays true, so the user can ask again, and the
        // listener is told of the failure.
        if (0 != ret) {
            Log.e("AIKIT_Chat", "AIKIT_Chat failed:" + "\n" + ret);
            if (onResultListener != null) {
                onResultListener.getResult(ERROR_CODE, "AIKIT_Chat failed:" + ret, null);
            }
            return;
        }
        // Set only after acceptance, so a refused question never leaves startChat blocked.
        sessionFinished = false;
    }

    //开启新的会话
    public void startNewChat(ArrayList<BaiDuRequestMessage> userContent) {
        // Calls getResult directly. No token is fetched here, and sessionFinished is neither
        // checked nor changed, so these requests can overlap with each other and with AIKit chats.
        getResult(userContent);
    }

    /**
     * coreListener is not cleared here, so a later startChat skips initSDK.
     */
    public void unInitSDK() {
        AiHelper.getInst().unInit();
    }

    /**
     * On the AIKit path every report is posted to the UI thread, except the asyncChat failure
     * report from startChat, which runs on the caller's thread.
     */
    public interface OnResultListener {
        void getResult(int errCode, String errMsg, String answerText);
    }
}
