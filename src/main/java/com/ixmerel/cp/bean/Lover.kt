/*
 * A serializable profile holding id, sex, age and constellation. Age is kept as text.
 */
package com.ixmerel.cp.bean

import java.io.Serializable

class Lover: Serializable  {

    /**
     * 序号
     */
    var id = 0

    /**
     * 性别
     */
    var sex = 0

    /**
     * 年龄
     */
    var age = ""

    /**
     * 星座
     */
    var constellation = ""
}
