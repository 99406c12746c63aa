/*
 * View callback that receives the full list of indicator items to display.
 */
package com.calletia.healthly.home.measurement

import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import java.util.ArrayList

interface IIndicatorsView {
    fun showAllIndicators(indicators: ArrayList<BaseItem>)
}
