package com.calletia.domain

/**
 * Marker for the domain (business) layer of the Clean Architecture.
 */
interface Domain
