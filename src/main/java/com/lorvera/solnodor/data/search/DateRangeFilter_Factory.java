/*
 * Supplies DateRangeFilter instances for Dagger: get() delegates to newInstance(), which builds a
 * new filter on each call with the no-argument constructor.
 */
package com.lorvera.solnodor.data.search;

import dagger.internal.Factory;

public final class DateRangeFilter_Factory implements Factory<DateRangeFilter> {
  @Override
  public DateRangeFilter get() {
    return newInstance();
  }

  public static DateRangeFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateRangeFilter newInstance() {
    return new DateRangeFilter();
  }

  public static final class InstanceHolder {
    /**
     * Created once on first use, and create() returns it every time.
     */
    static final DateRangeFilter_Factory INSTANCE = new DateRangeFilter_Factory();

    private InstanceHolder() {
    }
  }
}
