// Joins j1.Bounds to the served class androidx.core.graphics.Insets (core 1.13.1): "Bounds{lower=... upper=...}"
// is WindowInsetsAnimationCompat.BoundsCompat's toString over its two Insets (mLowerBound, mUpperBound).
package j1

typealias Bounds = androidx.core.graphics.Insets
