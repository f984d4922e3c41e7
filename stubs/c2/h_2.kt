// Joins c2.h_2 to the served coil.compose.AsyncImagePainter.State (coil-compose 2.7.0): the state an AsyncImage's
// onState callback receives (app/diary/ui/SelectionStateLambda.kt).
package c2

import coil.compose.AsyncImagePainter

typealias h_2 = AsyncImagePainter.State
