/*
 * Names the Input specialisation for Lekovi values and adds no members.
 */
package com.calletia.healthly.home.therapy.domain

import com.calletia.domain.models.Lekovi
import com.calletia.healthly.base.Input

interface LekoviInput : Input<Lekovi> {
}
