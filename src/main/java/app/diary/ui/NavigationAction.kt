/*
 * Implements a one-argument function whose branch is picked by kind, using value as its captured
 * string: kind 0 is a date-match test, and the other kinds act on their argument and return Unit.
 */
package app.diary.ui

import app.navigation.NavActionLambda
import M1.*
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class NavigationAction(
    @JvmField val value: String,
    @JvmField val kind: Int
)  : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns true only when the page's targetDate equals value; a
                // non-DailyPageDetailDto argument throws ClassCastException.
                return (p1 as DailyPageDetailDto).targetDate == value
            }
            1 -> {
                val navGraphBuilder = p1 as SemanticsPropertyReceiver;
                val composableRoute = value;
                M0.v_2.d(navGraphBuilder, composableRoute)
                M0.v_2.g(navGraphBuilder, 5)
                return Unit
            }
            2 -> {
                val navOptionsBuilder = p1 as M1.J_2;
                val key = value;
                // Kind 2 and the else branch differ only in the number given to NavActionLambda;
                // for any value other than "login" they call nothing.
                if (key == "login") {
                    navOptionsBuilder.a("main", NavActionLambda(20))
                }

                return Unit;
            }

            else -> {
                val navei = p1 as M1.J_2;
                if (value == "login") {
                    navei.a("main", NavActionLambda(27))
                }
                return Unit;
            }
        }
    }
}
