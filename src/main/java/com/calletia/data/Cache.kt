/*
 * Holds a replaceable list of items that loaders overwrite and then read back.
 */
package com.calletia.data

interface Cache<T> {


    var items: List<T>

}
