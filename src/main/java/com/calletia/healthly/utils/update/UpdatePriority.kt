/*
 * Update priority levels; each ordinal equals its priority number.
 */
package com.calletia.healthly.utils.update

/**
 * Update priority enum.
 */
enum class UpdatePriority(val priority: Int) {
    PRIORITY_DEFAULT(0),
    PRIORITY_MEDIUM(1),
    PRIORITY_HIGH(2);
}
