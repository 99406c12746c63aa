package com.calletia.domain

/**
 * Marker for the local (cached) part of the data layer.
 */
interface LocalData
