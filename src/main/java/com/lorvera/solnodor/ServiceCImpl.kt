/*
 * Service-level component that keeps only the singleton component; the service passed in is not
 * stored.
 */
package com.lorvera.solnodor

import android.app.Service

internal class ServiceCImpl(
  private val singletonCImpl: SingletonCImpl,
  service: Service?,
) : SolnoDorApp_HiltComponents.ServiceC() {
    private val serviceCImpl: ServiceCImpl = this
}
