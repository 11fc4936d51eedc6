/*
 * An emoji entry linking an id and a name to a resource id.
 */
package com.ixmerel.cp.bean

class Emoji(
    var id: Long = 0,
    var resourceId: Int = 0,
    var name: String = ""
)
