// Joins androidx.compose.material3.SnackbarHostState (material3 1.3.1) under the invented name
// material.SnackbarHostState.
package material

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
