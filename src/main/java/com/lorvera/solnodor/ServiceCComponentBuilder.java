package com.lorvera.solnodor;

import android.app.Service;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

/**
 * Builder for the service component. The singleton component is fixed at construction, and only
 * the service is set afterwards.
 */
public final class ServiceCComponentBuilder implements ServiceComponentBuilder {
  public final SingletonCImpl singletonC;

  public Service service;

  public ServiceCComponentBuilder(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceCImpl(singletonC, service);
  }
}
