package com.calletia.domain

/**
 * Marker for the remote part of the data layer.
 */
interface RemoteData
