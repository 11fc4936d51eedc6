/*
 * A plain holder for one AI chat list entry: title, background, prompt and answer.
 */
package com.ixmerel.cp.bean

class AiChatListBean(
    var id: Long,
    var title: String,
    bgResourceId: Int,
    var prompt: String,
    var answer: String
) {

    /**
     * 背景，返回对应背景id用于动态设置背景
     */
    var bgResourceId : Int? = bgResourceId
}
