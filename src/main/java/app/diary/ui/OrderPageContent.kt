/*
 * Maps an integer ordinal to one fixed piece of Compose UI, which can be nothing, a text, an icon,
 * a row or a column. The companion object builds 27 preset instances, for ordinals 0 through 26.
 * Each preset is drawn by calling the instance like a function. Colors and text styles are read
 * through `.current` on M0_2.a and K6.a while the UI is being composed, so a theme change can
 * change the output.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import S.K6
import S.M0_2
import S.*

class OrderPageContent(val ordinal: Int) {
    // Output depends only on the ordinal and on the theme values read inside the chosen branch.
    // The same instance can be reused anywhere without holding any state.
    @Composable
    operator fun invoke() {
        // Ordinals 0 through 25 each have their own branch. Any other value takes the else branch,
        // including 26, negatives and anything above 26, so OrderPageContent(26) and
        // OrderPageContent(99) draw the same text.
        when (ordinal) {
            // renders nothing
            0 -> {}
            1 -> Text("\u51c6\u5907\u753b\u5eca")
            2 -> Text("Notice")
            3 -> Icon(imageVector = N2.g.U(), contentDescription = "Back")
            // Branches 4 and 13 have identical bodies but are written out separately, so editing
            // one does not change the other.
            4 -> Row(
                modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 12.dp),
                verticalAlignment = h0.b_2.k
            ) {
                // The tint takes the theme's w field, converts it toULong and wraps it in Color,
                // so that field is used as the packed bits of a color.
                Icon(
                    imageVector = D1.t_2.p(),
                    contentDescription = "Locked",
                    modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 16.dp),
                    tint = androidx.compose.ui.graphics.Color(M0_2.a.current.w.toULong())
                )
                // This puts an 8.dp gap between the lock icon and its message.
                Spacer(androidx.compose.foundation.layout.c_2.s(Modifier, 8.dp))
                Text(
                    "\u8be5\u65e5\u671f\u9875\u9762\u5df2\u8fdb\u5165\u5236\u4f5c\u9501\u5b9a\u72b6\u6001\uff0c\u4e0d\u53ef\u7f16\u8f91",
                    color = androidx.compose.ui.graphics.Color(M0_2.a.current.z.toULong()),
                    style = K6.a.current.l
                )
            }
            // Branches 5, 7 and 8 draw the same vector, a.a_2.E(). Only branch 5 sets no content
            // description, resizes the icon to 14.dp and tints it white.
            5 -> Icon(
                imageVector = a.a_2.E(),
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 14.dp),
                tint = androidx.compose.ui.graphics.Color.White
            )
            6 -> Text("\u9009\u62e9\u7167\u7247", style = K6.a.current.h)
            7 -> Icon(imageVector = a.a_2.E(), contentDescription = "Close")
            8 -> Icon(imageVector = a.a_2.E(), contentDescription = "Cancel", tint = androidx.compose.ui.graphics.Color.White)
            // Branches 3, 9, 12 and 23 draw the same N2.g.U() icon with the description "Back".
            9 -> Icon(imageVector = N2.g.U(), contentDescription = "Back")
            10 -> Text(
                "\u5df2\u4f7f\u7528",
                modifier = androidx.compose.foundation.layout.a_2.m(Modifier, 6.dp, 2.dp),
                color = androidx.compose.ui.graphics.Color.White,
                style = K6.a.current.o
            )
            // The two texts are stacked vertically. The second one is colored from the theme's f
            // field and styled with the o style.
            11 -> Column {
                Text("\u7f16\u8f91\u6587\u5b57", style = K6.a.current.h)
                Text(
                    "\u70b9\u51fb\u2018\u751f\u6210\u9884\u89c8\u2019\u540c\u6b65\u8bb0\u5f55",
                    color = androidx.compose.ui.graphics.Color(M0_2.a.current.f.toULong()),
                    style = K6.a.current.o
                )
            }
            12 -> Icon(imageVector = N2.g.U(), contentDescription = "Back")
            13 -> Row(
                modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 12.dp),
                verticalAlignment = h0.b_2.k
            ) {
                Icon(
                    imageVector = D1.t_2.p(),
                    contentDescription = "Locked",
                    modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 16.dp),
                    tint = androidx.compose.ui.graphics.Color(M0_2.a.current.w.toULong())
                )
                Spacer(androidx.compose.foundation.layout.c_2.s(Modifier, 8.dp))
                Text(
                    "\u8be5\u65e5\u671f\u9875\u9762\u5df2\u8fdb\u5165\u5236\u4f5c\u9501\u5b9a\u72b6\u6001\uff0c\u4e0d\u53ef\u7f16\u8f91",
                    color = androidx.compose.ui.graphics.Color(M0_2.a.current.z.toULong()),
                    style = K6.a.current.l
                )
            }
            14 -> Text("\u914d\u9001\u4fe1\u606f")
            // Branches 15, 17 and 20 draw the same N2.g.U() icon as the "Back" branches and differ
            // only in their escaped content description.
            15 -> Icon(imageVector = N2.g.U(), contentDescription = "\u8fd4\u56de")
            16 -> Text("\u8ba2\u5355\u8be6\u60c5")
            17 -> Icon(imageVector = N2.g.U(), contentDescription = "\u8fd4\u56de")
            18 -> Icon(
                imageVector = r5.a_2.H(),
                contentDescription = null,
                modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 14.dp)
            )
            19 -> Text("\u6211\u7684\u8ba2\u5355")
            20 -> Icon(imageVector = N2.g.U(), contentDescription = "\u8fd4\u56de")
            21 -> Icon(imageVector = N2.b_2.D(), contentDescription = "\u5237\u65b0")
            // Only the font weight of style h is replaced here, and every other attribute of that
            // style is kept.
            22 -> Text("\u5b9d\u5b9d\u6210\u957f\u4e66", style = K6.a.current.h.copy(fontWeight = T0.k.g))
            23 -> Icon(imageVector = N2.g.U(), contentDescription = "Back")
            24 -> Icon(imageVector = Z2.b_2.C(), contentDescription = "ShoppingCart")
            25 -> Icon(imageVector = N2.f_2.y(), contentDescription = null)
            else -> Text("\u5220\u9664\u786e\u8ba4")
        }
    }
    // OrderPageContent is not a data class, so each preset is a separate object. A newly built
    // OrderPageContent(n) draws exactly like the preset with the same n.
    companion object {
        /**
         * Empty maps to branch 0, which draws nothing. EmptyIcon, despite its name, draws an icon.
         */
        val Empty = OrderPageContent(0)
        val Preparing = OrderPageContent(1)
        val Notice = OrderPageContent(2)
        val BackNav = OrderPageContent(3)
        val LockedDate = OrderPageContent(4)
        val Icon = OrderPageContent(5)
        val PhotoPicker = OrderPageContent(6)
        val CloseButton = OrderPageContent(7)
        val CancelButton = OrderPageContent(8)
        val BackButton = OrderPageContent(9)
        val UsedBadge = OrderPageContent(10)
        val EditTextHint = OrderPageContent(11)
        val BackLabel = OrderPageContent(12)
        val LockedNotice = OrderPageContent(13)
        val DeliveryInfo = OrderPageContent(14)
        val ReturnButton = OrderPageContent(15)
        val OrderDetail = OrderPageContent(16)
        val ReturnLabel = OrderPageContent(17)
        val CartIcon = OrderPageContent(18)
        val MyOrders = OrderPageContent(19)
        val ReturnNav = OrderPageContent(20)
        val RefreshButton = OrderPageContent(21)
        val BabyGrowthBook = OrderPageContent(22)
        val BackTop = OrderPageContent(23)
        val ShoppingCartButton = OrderPageContent(24)
        val EmptyIcon = OrderPageContent(25)
        /**
         * Ordinal 26 has no branch of its own, so DeleteConfirm relies on the else branch.
         */
        val DeleteConfirm = OrderPageContent(26)
    }
}
