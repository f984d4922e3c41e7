// Joins material.Surfaces (an invented name) to the served material3 Surface: the same join as material.SurfaceWidgets
// (surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
// default)).
package material

typealias Surfaces = SurfaceWidgets
