/*
 * Wraps a lambda in a ViewModelProvider.Factory whose create ignores the requested class and casts
 * f()'s result to T without a check.
 */
@file:JvmName("ResourcesViewModelKt")

package com.calletia.healthly.home.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T = f() as T
    }
