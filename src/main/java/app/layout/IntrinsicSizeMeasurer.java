/*
 * Lets a layout that implements only measure answer the four intrinsic size queries. Each default
 * runs measure once on a wrapped child, under constraints built from the given size, and reads the
 * resulting width or height.
 */
package app.layout;

public interface IntrinsicSizeMeasurer extends Measurable {
    default int maxIntrinsicWidth(LayoutScope layoutScope, measuring.ChildMeasurable measurable, int size) {
        // Width queries pass size as the first argument to createConstraintsWithDefaults, and
        // height queries pass it as the second. The wrapper's first argument is 1 for min queries
        // and 2 for max queries. Its second argument is 2 for width and 1 for height.
        return measure(new measuring.IntrinsicScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new measuring.IntrinsicMeasurableWrapper(measurable, 2, 2, 2), sizing.Constraints.createConstraintsWithDefaults(size, 0, 13)).getWidth();
    }

    default int minIntrinsicHeight(LayoutScope layoutScope, measuring.ChildMeasurable measurable, int size) {
        return measure(new measuring.IntrinsicScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new measuring.IntrinsicMeasurableWrapper(measurable, 1, 1, 2), sizing.Constraints.createConstraintsWithDefaults(0, size, 7)).getHeight();
    }

    default int maxIntrinsicHeight(LayoutScope layoutScope, measuring.ChildMeasurable measurable, int size) {
        return measure(new measuring.IntrinsicScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new measuring.IntrinsicMeasurableWrapper(measurable, 2, 1, 2), sizing.Constraints.createConstraintsWithDefaults(0, size, 7)).getHeight();
    }

    measuring.MeasureResult measure(measuring.MeasureScope scope, measuring.ChildMeasurable measurable, long constraints);

    default int minIntrinsicWidth(LayoutScope layoutScope, measuring.ChildMeasurable measurable, int size) {
        return measure(new measuring.IntrinsicScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new measuring.IntrinsicMeasurableWrapper(measurable, 1, 2, 2), sizing.Constraints.createConstraintsWithDefaults(size, 0, 13)).getWidth();
    }
}
