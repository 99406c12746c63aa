/*
 * Member-less marker that bounds the view-side type parameters.
 */
package com.calletia.data

interface ViewItem
