/*
 * Describes the device through a suspending DeviceProfile lookup and a metrics update, plus plain
 * thread-count, parallelism and BatchConfiguration queries.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DeviceAdapter {
   Object getDeviceProfile(Continuation<? super DeviceProfile> continuation);

   int getOptimalThreadCount();

   boolean shouldUseParallelProcessing();

   BatchConfiguration getBatchConfiguration();

   Object updatePerformanceMetrics(PerformanceMetrics metrics, Continuation<? super Unit> continuation);
}
