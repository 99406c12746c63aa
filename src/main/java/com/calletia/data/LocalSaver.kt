/*
 * A Saver restricted to LocalData items, adding no members of its own.
 */
package com.calletia.data

import com.calletia.domain.LocalData

interface LocalSaver<T : LocalData> : Saver<T> {

}
