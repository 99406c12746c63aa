/*
 * Request code for camera capture, exposed to Java under the class name PicturingManagerKt.
 */
@file:JvmName("PicturingManagerKt")

package com.calletia.healthly.utils

const val CAMERA_REQUEST = 123
