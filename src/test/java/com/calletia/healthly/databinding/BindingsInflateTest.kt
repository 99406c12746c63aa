/*
 * Lists every generated `*Binding` class in the compiled databinding folder and calls each class's
 * static `inflate(LayoutInflater, ViewGroup, Boolean)` by reflection. It gathers one line per
 * failing class. Comparing the joined lines with "" puts every failure into a single assertion
 * message instead of stopping at the first.
 */
package com.calletia.healthly.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.calletia.healthly.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view binding inflates its layout: no view is missing or of another type than it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // `R.class` is resolved to a file, and the binding classes are read from the directory
        // beside it in the same compiled output.
        val dir = File(File(R::class.java.getResource("R.class")!!.toURI()).parentFile, "databinding")
        // Sorting keeps the failure report in a stable order. `mapNotNull` drops the nulls of the
        // classes that inflated.
        val failures = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().mapNotNull { file ->
            val cls = Class.forName("com.calletia.healthly.databinding." + file.removeSuffix(".class"))
            // a new activity each, so that <fragment> tags inflate as they do on screen
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val context = controller.create().get()
            try {
                // The receiver is null because `inflate` is static. `attachToParent` false gives
                // the views layout params from the `FrameLayout` without adding them to it.
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, context.layoutInflater, FrameLayout(context), false)
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "${cls.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
