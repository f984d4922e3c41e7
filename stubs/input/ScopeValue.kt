// Joins input.ScopeValue (an invented name) to the served androidx.compose.ui.input.pointer.PointerInputScope
// (compose-ui 1.7.6): the scope ArrangeSyncEffect hands to detectTapGestures and LoadOrdersBlock hands to the
// slider's drag and tap loops (its R8 name z0.C_2 is joined in stubs/z0/C_2.kt).
package input

typealias ScopeValue = androidx.compose.ui.input.pointer.PointerInputScope
