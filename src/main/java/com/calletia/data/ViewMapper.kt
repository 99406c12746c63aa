/*
 * Restricts Mapper to converting Domain types into ViewItem types.
 */
package com.calletia.data

import com.calletia.domain.Domain

interface ViewMapper<D: Domain,V: ViewItem>: Mapper<D, V>
