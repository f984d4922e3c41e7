// Joins H5.G_2 to the served me.saket.telephoto.zoomable.ZoomSpec (telephoto zoomable 0.7.1), the zoom spec
// DiaryUiUtils.rememberCalendarState (telephoto's rememberZoomableState) defaults to.
package H5

typealias G_2 = me.saket.telephoto.zoomable.ZoomSpec
