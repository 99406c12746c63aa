/*
 * Tags naming each kind of wizard step; each TherapyStep stores one as its type, with no tie to a
 * subclass.
 */
package com.calletia.healthly.home.therapy.wizz.base

enum class TherapyStepType {
    THERAPY_TAG_TOTAL_QUANTITY,
    THERAPY_TAG_PRESCRIBED_BY,
    THERAPY_TAG_MEDICAL_CONDITION,
    THERAPY_TAG_STARTING_DATE,
    THERAPY_TAG_STARTING_TIME,
    THERAPY_TAG_DURATION,
    THERAPY_TAG_EQUAL_DOSAGE,
    THERAPY_TAG_FREQUENCY,
    THERAPY_TAG_QUANTITY_PER_TAKE,
    THERAPY_TAG_WITH_MEAL,
    THERAPY_TAG_MEDICATION

}
