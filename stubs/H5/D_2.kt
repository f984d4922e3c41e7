// Joins H5.D_2 to the served me.saket.telephoto.zoomable.ZoomableState (telephoto zoomable 0.7.1): the object is
// its RealZoomableState, internal to the library, so the join names the public interface.
package H5

typealias D_2 = me.saket.telephoto.zoomable.ZoomableState
