/*
 * Single callback that receives a BaseItem together with the Action applied to it.
 */
package com.calletia.healthly.base.ui_components.rec_adapter

interface ActionHandler {
    fun onAction(item: BaseItem, action: Action)
}
