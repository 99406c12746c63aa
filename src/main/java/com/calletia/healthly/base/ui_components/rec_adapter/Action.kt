/*
 * Enumerates the kinds of action reported to an ActionHandler for a BaseItem.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

enum class Action {
    DELETE,
    EDIT,
    CLICK,
    COPY,
    CANCEL,
    RESCHEDULE,
    REFRESH,
    APPLY,
    SEND_SMS,
    POSTPONE,
    SKIP,
    CHANGE_ACTION
}
