/*
 * The profile of a character. Every text field defaults to empty, but the background and avatar
 * resource ids must always be given.
 */
package com.ixmerel.cp.bean

class CharacterIntroduce(
    var id:Long = 0,
    var name:String = "",
    bgResourceId: Int,
    avatarResourceId: Int,
    var signature:String = "",
    var career : String = "",
    var constellation : String = "",
    var introduction : String = "",
    var hobby : String = "",
    var food : String = "",
    var hate : String = ""
) {
    /**
     * 背景
     */
    var bgResourceId : Int = bgResourceId

    /**
     * 头像
     */
    var avatarResourceId : Int = avatarResourceId
}
