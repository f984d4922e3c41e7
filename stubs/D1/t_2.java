// Joins D1.t_2, a class R8 merged from kotlin-stdlib and material-icons-core/-extended 1.7.6, to the served
// functions it holds: i(closeable, cause) = kotlin.io.CloseableKt.closeFinally (@PublishedApi internal, public in
// bytecode; the first commit's Java calls it under its real name too); p() = Icons.Filled.Lock (the "Locked"
// rows), q() = Icons.Filled.PlayArrow (the "试听" button while stopped; b_2.t() = Pause while playing);
// n = the cache field behind Icons.Rounded.FirstPage (its builder "Rounded.FirstPage"), reading as the real getter.
// Written in Java because closeFinally is internal to Kotlin callers. b(...) is an app composable, not joined here.
package D1;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.Closeable;

public final class t_2 {
    private t_2() {
    }

    /** Icons.Rounded.FirstPage (builder "Rounded.FirstPage"); the caller's store is harmless. */
    public static ImageVector n = androidx.compose.material.icons.rounded.FirstPageKt.getFirstPage(Icons.Rounded.INSTANCE);

    public static void i(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.Filled.Lock (the "Locked" rows of print orders) */
    public static ImageVector p() {
        return androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.PlayArrow (play buttons while stopped, the "时光放映机" entry) */
    public static ImageVector q() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
