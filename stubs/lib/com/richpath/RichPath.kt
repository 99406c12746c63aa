// Stand-in for RichPath (com.github.tarek360.RichPath), which no registry here serves: only the
// members the app calls, written for this project.
package com.richpath

import android.graphics.Path

/**
 * One named path of a RichPathView's vector; changing its fill colour repaints the view.
 */
class RichPath(src: Path, val name: String?, fillColor: Int) : Path(src) {

    internal var onChange: (() -> Unit)? = null

    var fillColor: Int = fillColor
        set(value) {
            field = value
            onChange?.invoke()
        }

    interface OnPathClickListener {
        fun onClick(richPath: RichPath)
    }
}
