// Joins E2.b_2, a class R8 merged from several libraries, to the served declarations it holds:
//   l = androidx.navigation.compose.NavGraphBuilderKt.composable(route, arguments, ...) (navigation-compose 2.8.5)
//       as R8 left it: (builder, route, arguments, content, default); the deep links and transitions, always
//       defaulted, were dropped; `default` bit 1 = arguments;
//   E / throwOnFailure = kotlin.ResultKt.throwOnFailure (kotlin-stdlib): throws the exception of a failed Result;
//   h = the private cache behind Icons.Outlined.Headphones (material-icons-extended 1.7.6; builder
//       "Outlined.Headphones"): it reads as the real getter, which caches the vector itself, so the store is not needed.
// Its foundation members t and u are clickable modifiers (below); z belongs to the foundation joins.
package E2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.outlined.Headphones
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import S.uncheckedContent

@Suppress("UNCHECKED_CAST")
object b_2 {
    /** NavGraphBuilder.composable(route, arguments, content) */
    @JvmStatic
    fun l(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, default: Int) {
        builder.composable(
            route,
            if (default and 0x2 != 0 || arguments == null) emptyList() else arguments as List<NamedNavArgument>,
            content = uncheckedContent<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
        )
    }

    /** Result.throwOnFailure() on the boxed Result value */
    @JvmStatic
    fun E(result: Any?) = ResultInternals.throwOnFailure(result)

    /** the same, under its real name */
    @JvmStatic
    fun throwOnFailure(result: Any?) = E(result)

    /** Modifier.clickable(onClick = onClick) (foundation ClickableKt), the rest at its defaults (BabyInfoRowsLambda's date/category tabs) */
    @JvmStatic
    fun t(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Modifier.clickable(interactionSource, indication, onClick = onClick) (foundation ClickableKt), the rest at its defaults */
    @JvmStatic
    fun u(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, onClick = onClick)

    /** Icons.Outlined.Headphones (builder "Outlined.Headphones", the "有声日记" icon) */
    @JvmStatic
    var h: ImageVector?
        get() = Icons.Outlined.Headphones
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** The private cache behind Icons.Rounded.Tune (builder "Rounded.Tune"; PlaybackLambdas' "设置" icon): it reads as
     *  the real getter, which caches the vector itself, so the store is not needed. */
    @JvmStatic
    var j: ImageVector?
        get() = Icons.Rounded.Tune
        set(@Suppress("UNUSED_PARAMETER") value) {}

    /** Icons.Filled.VideoLibrary (the "视频" count of the profile card in ScreenLambda, the icon of the same "视频"
     *  category that components.IconHolder.videoIcon() gives) */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.VideoLibrary
}
