/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.calletia.healthly.home.medications;

public interface IMedicationRepo {
}
