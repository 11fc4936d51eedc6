// Stand-in for iFlytek AIKit (com.iflytek.aikit, not served here): the streamed outcome of a chat request.
package com.iflytek.aikit.core;

public interface ChatListener {
    void onChatOutput(AIChatHandle handle, String rawText, String content, int contentStatus);

    void onChatError(AIChatHandle handle, int err, String errDesc);

    void onChatToken(AIChatHandle handle, int inputTokens, int outputTokens, int totalToken);
}
