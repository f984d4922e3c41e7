// Joins c2.e_2 to the served coil.compose.AsyncImagePainter.State.Error (coil-compose 2.7.0): the state that marks
// a page or photo as failed in the onState callbacks (SelectionStateLambda adds the item to the failed set, as
// LazyItemRenderer's onFailure callback does).
package c2

import coil.compose.AsyncImagePainter

typealias e_2 = AsyncImagePainter.State.Error
