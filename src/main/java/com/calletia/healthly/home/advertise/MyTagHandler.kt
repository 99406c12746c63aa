/*
 * Html.TagHandler that writes its own list-item markers, a tab and bullet under ul and a tab and
 * running number otherwise. Its fields persist across calls, tracking the last list kind and the
 * next number.
 */
package com.calletia.healthly.home.advertise

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class MyTagHandler : Html.TagHandler {

    var parent: String? = null
    var first = true
    /**
     * Reset to 1 whenever a ul or ol tag is reported, opening or closing.
     */
    var index = 1

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        var lastChar = 0.toChar()
        if (tag == "ul") {
            parent = "ul"
            index = 1
        } else if (tag == "ol") {
            parent = "ol"
            index = 1
        }
        if (tag == "li") {
            // On empty output lastChar stays the null char, so the marker is preceded by a
            // newline.
            if (output.isNotEmpty()) lastChar = output[output.length - 1]
            // Each li is reported twice (open and close); `first` toggles so only one marker is added.
            if (parent == "ul") {
                if (first) {
                    if (lastChar == '\n') {
                        output.append("\t\u2022  ")
                    } else {
                        output.append("\n\t\u2022  ")
                    }
                    first = false
                } else {
                    first = true
                }
            } else {
                if (first) {
                    if (lastChar == '\n') {
                        output.append("\t$index. ")
                    } else {
                        output.append("\n\t$index. ")
                    }
                    first = false
                    // Three items in one ol get 1., 2. and 3.
                    index += 1
                } else {
                    first = true
                }
            }
        }
    }
}
