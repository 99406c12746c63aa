/*
 * Declares an empty interface that IMedicationView extends.
 */
package com.calletia.healthly.home.medications;

public interface IBaseMedicationView {
}
