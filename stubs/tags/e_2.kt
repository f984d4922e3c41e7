// Joins tags.e_2 to the served class coil.request.ErrorResult (coil 2.7.0): c = throwable (the load's error).
package tags

import coil.request.ErrorResult

typealias e_2 = ErrorResult

val ErrorResult.c: Throwable get() = throwable
