// Joins m2.i_2 to the served interface coil.request.ImageRequest.Listener (coil 2.7.0): onStart / onCancel /
// onError / onSuccess, each with a default body.
package m2

typealias i_2 = coil.request.ImageRequest.Listener
