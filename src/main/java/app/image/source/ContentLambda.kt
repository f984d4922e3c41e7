package app.image.source

import V.d_2
import V.q_2
import V.*

/**
 * Re-invokes the holder's content with the updated changed flags.
 */
class ContentLambda(
    val holder: PlaybackHolder,
    val changed: Int,
    val variant: Int,
) : (q_2, Int) -> Unit {

    /**
     * Both variants make the same call. The incoming flags are ignored, and the stored changed
     * value is passed with its lowest bit forced on.
     */
    override fun invoke(composer: q_2, flags: Int) {
        when (variant) {
            0 -> holder.Content(d_2.S(changed or 1), composer)
            else -> holder.Content(d_2.S(changed or 1), composer)
        }
    }
}
