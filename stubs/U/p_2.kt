// Joins U.p_2 to material3 1.3.1's androidx.compose.material3.tokens.FilledTonalIconButtonTokens (Kotlin-internal,
// reached through S.MaterialInternals): a = its INSTANCE, read where ScreenLambda builds the filled tonal icon button
// colours (SecondaryContainer container, OnSurface disabled colours).
package U

object p_2 {
    @JvmField
    val a: Any = S.MaterialInternals.filledTonalIconButtonTokens()
}
