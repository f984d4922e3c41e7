/*
 * Supplies small builder blocks for navigation setup, selected by kind. Kinds 0 to 17 set an
 * argument's NavType and, for some, a default. Kinds 18 to 27 configure popUpTo options, and the
 * last two turn a value into display text. Builder kinds return Unit, and the text kinds return
 * the string. Kinds 18, 21, 23 and 25 each build a nested instance with the next kind number to
 * fill in the popUpTo block. Each of those pairs must stay adjacent when kinds are renumbered.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate

@Suppress("UNCHECKED_CAST")
class NavActionLambda(private val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            // String arguments in kinds 0 to 2 default to empty, so a route may leave them out.
            0 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        r.defaultValue = ""
        return Unit }
            1 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        r.defaultValue = ""
        return Unit }
            2 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        r.defaultValue = ""
        return Unit }
            3 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.BoolType
        r.defaultValue = false
        return Unit }
            // Kind 4 defaults to the string import when the route omits the argument.
            4 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        r.defaultValue = "import"
        return Unit }
            // Kinds 5, 6, 7, 10, 12, 15 and 17 set only a type with no default, so the route must
            // supply these arguments.
            5 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        return Unit }
            6 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        return Unit }
            7 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.IntType
        return Unit }
            8 -> {val r = p1 as NavArgumentBuilder
        // Long arguments in kinds 8, 9, 13, 14 and 16 default to -1 when omitted.
        r.type = NavType.LongType
        r.defaultValue = -1L
        return Unit }
            9 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        r.defaultValue = -1L
        return Unit }
            10 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        return Unit }
            11 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.BoolType
        r.defaultValue = false
        return Unit }
            12 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.StringType
        return Unit }
            13 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        r.defaultValue = -1L
        return Unit }
            14 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        r.defaultValue = -1L
        return Unit }
            15 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        return Unit }
            16 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        r.defaultValue = -1L
        return Unit }
            17 -> {val r = p1 as NavArgumentBuilder
        r.type = NavType.LongType
        return Unit }
            18 -> {val r = p1 as NavOptionsBuilder
        // Pops up to login and, through kind 19, removes login as well.
        r.popUpTo("login", NavActionLambda(19) as PopUpToBuilder.() -> Unit)
        return Unit }
            19 -> {val r = p1 as PopUpToBuilder
        r.inclusive = true
        return Unit }
            20 -> {val r = p1 as PopUpToBuilder
        r.inclusive = true
        return Unit }
            21 -> {val r = p1 as NavOptionsBuilder
        // Kind 22 sets inclusive to false, which keeps main on the stack below the new
        // destination.
        r.popUpTo("main", NavActionLambda(22) as PopUpToBuilder.() -> Unit)
        return Unit }
            22 -> {val r = p1 as PopUpToBuilder
        r.inclusive = false
        return Unit }
            23 -> {val r = p1 as NavOptionsBuilder
        // Kinds 23 and 25 act the same way: both clear the stack up to and including onboarding.
        r.popUpTo("onboarding", NavActionLambda(24) as PopUpToBuilder.() -> Unit)
        return Unit }
            24 -> {val r = p1 as PopUpToBuilder
        r.inclusive = true
        return Unit }
            25 -> {val r = p1 as NavOptionsBuilder
        r.popUpTo("onboarding", NavActionLambda(26) as PopUpToBuilder.() -> Unit)
        return Unit }
            26 -> {val r = p1 as PopUpToBuilder
        r.inclusive = true
        return Unit }
            27 -> {val r = p1 as PopUpToBuilder
        r.inclusive = true
        return Unit }
            28 -> {val group = p1 as DateGroup
        // Gives the group's date as text through toString.
        return group.date.toString()
    }
            else -> {val date = p1 as LocalDate
        // The month and day come from plain ints, so they have no zero padding.
        return "${date.year}年${date.monthValue}月${date.dayOfMonth}日"
    }
        }
    }
}
