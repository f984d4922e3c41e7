package com.lorvera.solnodor.data.repository.performance;

import b5.q_2;

import kotlin.coroutines.Continuation;

/**
 * Profile lookup and metric updates suspend. Thread count, parallelism and batch configuration are
 * synchronous getters.
 */
public interface DeviceAdapter {
   Object getDeviceProfile(Continuation<? super DeviceProfile> continuation);

   int getOptimalThreadCount();

   boolean shouldUseParallelProcessing();

   BatchConfiguration getBatchConfiguration();

   Object updatePerformanceMetrics(PerformanceMetrics metrics, Continuation<? super q_2> continuation);
}
