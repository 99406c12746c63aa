/*
 * Sends report requests by POST through Networking. Each method bundles its arguments with a
 * scheme builder and posts them to its own endpoint, with Any as the response type. Nothing is
 * returned and both response handlers have empty bodies, so callers get no outcome from either
 * method.
 */
package com.calletia.data.repository.report

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.sendReport as sendReportScheme
import com.calletia.data.network.sendTimelineReport as sendTimelineReportScheme
import com.calletia.data.repository.BaseRepo

class ReportRepo : BaseRepo() {
    fun sendReport(
        dateFrom: String,
        dateTo: String,
        doctor: String,
        mailTo: String,
        note: String,
        profileId: Int,
        userId: Int,
        unit: Int,
        jedMer: String,
        selectedTherapyId: Int,
        selectedIndicator: Int,
        lang: Int
    ) {
        Networking(object : NetworkResponse<Any> {
            override fun onSuccess(data: Any) {
            }

            override fun onError(msg: String) {
            }
        }, Any::class.java)
            .makePostRequest(
                Networking.Endpoint.SEND_REPORT_TO_DOCTOR, sendReportScheme(
                    dateFrom,
                    dateTo,
                    doctor,
                    mailTo,
                    note,
                    selectedTherapyId,
                    selectedIndicator,
                    unit,
                    jedMer,
                    profileId,
                    userId,
                    lang
                )
            )
    }

    fun sendTimelineReport(
        dateFrom: String,
        dateTo: String,
        doctor: String,
        mailTo: String,
        note: String,
        profileId: Int,
        userId: Int,
        unit: Int,
        lang: Int
    ) {
        Networking(object : NetworkResponse<Any> {
            override fun onSuccess(data: Any) {
            }

            override fun onError(msg: String) {
            }
        }, Any::class.java)
            .makePostRequest(
                Networking.Endpoint.TIMELINE_REPORT, sendTimelineReportScheme(
                    dateFrom,
                    dateTo,
                    doctor,
                    mailTo,
                    note,
                    unit,
                    profileId,
                    userId,
                    lang
                )
            )
    }
}
