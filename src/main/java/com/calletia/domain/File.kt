package com.calletia.domain

/**
 * Marker for file types.
 */
interface File
