// Joins app.ui.AppText (an invented name) to the served material3 Text (androidx.compose.material3.TextKt).
// Its Kotlin callers (app/login2) name text, modifier, color (packed in a Long, as S.K0_2's letters give it),
// fontWeight, textAlign and style; the rest keep Text's defaults.
package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text = text, modifier = modifier, color = Color(color.toULong()), fontWeight = fontWeight, textAlign = textAlign, style = style)
