package com.calletia.data.repository

/**
 * Marker exception that BaseRepo's handler sends to its callback instead of logging.
 */
class HealthLyIllegalArgumentException : IllegalArgumentException()
