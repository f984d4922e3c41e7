// Joins runtime.Effects to the served androidx.compose.runtime.EffectsKt.LaunchedEffect (the forwarder of V.J_2.d).
package runtime

object Effects {
    @JvmStatic
    fun launchedEffect(composer: androidx.compose.runtime.Composer, key: Any?, block: Function2<*, *, *>) =
        V.J_2.d(composer, key, block)
}
