package com.calletia.healthly.base.ui_components.sharp

/**
 * The SVG picture of the injection map screens. Those screens only keep a reference to one
 * (always null); nothing loads or draws an SVG through it.
 */
class Sharp
