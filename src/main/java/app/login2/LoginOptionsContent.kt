/*
 * Holds fixed content for two login option buttons as RowScope composable lambdas: a text-only
 * WeChat button and an email button with an icon and a label. Neither reads any state, so each is
 * built once as a property of the object and reused.
 */
package app.login2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.EmailIcon
import app.theme.TypographyLocal
import app.ui.AppText
import S.*

object LoginOptionsContent {
    val wechatButton: @Composable RowScope.() -> Unit = {
        val style = TypographyLocal.current.h
        AppText(
            text = "\u5fae\u4fe1\u4e00\u952e\u767b\u5f55",
            fontWeight = T0.k.e,
            style = style,
        )
    }

    // Places its own Row inside the caller's RowScope, so the icon, the 12 dp gap and the text
    // follow this row's own arrangement and vertical alignment.
    val emailButton: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = z.m_2.e,
            verticalAlignment = h0.b_2.k,
        ) {
            // The tint is a fixed color at 80% alpha and is not taken from the theme.
            Icon(
                imageVector = EmailIcon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = androidx.compose.ui.graphics.Color(4287329109L).copy(alpha = 0.8f),
            )
            Spacer(modifier = Modifier.width(12.dp))
            val style = TypographyLocal.current.k
            AppText(
                text = "\u4f7f\u7528\u90ae\u7bb1\u767b\u5f55 / \u6ce8\u518c",
                fontWeight = T0.k.e,
                style = style,
            )
        }
    }
}
