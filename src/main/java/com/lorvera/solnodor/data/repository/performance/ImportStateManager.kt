/*
 * Maps each priority constant to the same-named constant of the serializable enum and back, so
 * saved state can carry a priority.
 */
package com.lorvera.solnodor.data.repository.performance

// Extension functions for ProcessingPriority conversion
fun ProcessingPriorityState.toProcessingPriority(): ProcessingPriority {
    // The when has no else branch, so a constant added to either enum breaks compilation until its
    // mapping is written.
    return when (this) {
        ProcessingPriorityState.LOW -> ProcessingPriority.LOW
        ProcessingPriorityState.NORMAL -> ProcessingPriority.NORMAL
        ProcessingPriorityState.HIGH -> ProcessingPriority.HIGH
        ProcessingPriorityState.URGENT -> ProcessingPriority.URGENT
    }
}

/**
 * Inverse of toProcessingPriority: a round trip returns the same constant.
 */
fun ProcessingPriority.toSerializable(): ProcessingPriorityState {
    return when (this) {
        ProcessingPriority.LOW -> ProcessingPriorityState.LOW
        ProcessingPriority.NORMAL -> ProcessingPriorityState.NORMAL
        ProcessingPriority.HIGH -> ProcessingPriorityState.HIGH
        ProcessingPriority.URGENT -> ProcessingPriorityState.URGENT
    }
}
