// Joins X.CanvasHelper to the served class androidx.core.provider.FontsContractCompat.FontRequestCallback
// (core 1.13.1): CallbackWithHandler hands a font request's result to it (retrieved when the status is 0,
// else failed with the status).
package X

typealias CanvasHelper = androidx.core.provider.FontsContractCompat.FontRequestCallback
