package app.valrovia.listener

import java.util.ArrayList

/** 设计选项 */
object DesignOptions {

    /** 房间类型列表 */
    @JvmField
    val roomTypes: ArrayList<String> = arrayListOf(
        "Living home",
        "Kitchen",
        "Home office",
        "Bedroom",
        "Bathroom",
        "Dining room",
        "Coffee shop",
        "Study room",
        "Restaurant",
        "Gaming room",
        "Office",
        "Attic",
        "Toilet"
    )

    /** 颜色标签 */
    @JvmField
    val colorNames: ArrayList<String> = arrayListOf(
        "", "black_and_white", "black", "white", "yellow", "orange",
        "red", "purple", "magenta", "green", "teal", "blue"
    )
}
