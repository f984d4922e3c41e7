// Joins androidx.compose.material3.SnackbarHostState (material3 1.3.1) under the invented name
// material.SnackbarHostState (also joined as S.NotificationCollector).
package material

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
