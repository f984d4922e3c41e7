// Joins androidx.compose.foundation.Indication, R8 name S.q4_2.
package S

typealias q4_2 = androidx.compose.foundation.Indication
