// Stand-in for the PieChart library's dimension type (ir.mahozad PieChart is not served here): a length in dp, px or
// sp, as a dash array value.
package h8

sealed class Length {
    data class Dp(val value: Float) : Length()
    data class Px(val value: Float) : Length()
    data class LabelSize(val value: Float) : Length()
}
