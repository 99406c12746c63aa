/*
 * Empty marker interface that medication view interfaces such as IMedicationView extend.
 */
package com.calletia.data.repository.medications

interface IBaseMedicationView {
}
