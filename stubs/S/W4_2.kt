// Joins S.W4_2 to the served androidx.compose.material3.SliderState (material3 1.3.1): the receiver of a slider's
// thumb/track slot. Caller: app/audio/DialogButtons.kt (paddedContent, a 10-unit box in a colour-scheme colour:
// the player's slider thumb, handed on as PlayerStyles.tokenF).
package S

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias W4_2 = androidx.compose.material3.SliderState
