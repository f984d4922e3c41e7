package com.lorvera.solnodor

/**
 * ViewModelCImpl names the view-model component's switching provider ViewModelSwitchingProvider;
 * the class is SwitchingProvider2 (same constructor: singleton component, view-model component, id).
 */
internal typealias ViewModelSwitchingProvider = SwitchingProvider2
