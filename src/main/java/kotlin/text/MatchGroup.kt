package kotlin.text

/**
 * A captured value together with its range in the input.
 */
data class MatchGroup(
    val value: String,
    val range: kotlin.ranges.d
)
