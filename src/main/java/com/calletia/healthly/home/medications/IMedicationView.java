/*
 * Declares the callbacks a medication screen offers: showing and hiding progress, an empty or
 * error state, a list of medication records or names, and a text message.
 */
package com.calletia.healthly.home.medications;

import com.calletia.healthly.objects.http_responses.medications.MedicationDC;

import java.util.List;

public interface IMedicationView extends IBaseMedicationView {
    void showEmptyState();

    void showProgress();

    void hideProgress();

    void showError();

    void showMedications(List<MedicationDC> medications);

    void showMessage(String message);

    void showMedicationNames(List<String> medicationName);
}
