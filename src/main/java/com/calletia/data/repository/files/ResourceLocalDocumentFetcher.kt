/*
 * Caches base64 document text as files in the app's cache directory. Each file is named by its
 * document id; get reads it back and set writes it.
 */
package com.calletia.data.repository.files

import android.content.Context
import com.calletia.data.DocumentFetcher
import java.io.File
import java.io.FileWriter

class ResourceLocalDocumentFetcher(val context: Context) : DocumentFetcher {

    private val cacheDir = context.cacheDir

    override fun fetch(id: Int, callback: (base64: String) -> Unit) {

    }

    fun get(id: Int): String? {
        val file = File(cacheDir, id.toString())
        return if (!file.exists()) {
            null
        } else {
            file.readText()
        }
    }

    fun set(id: Int, base64: String) {
        val file = File(cacheDir, id.toString())
        file.createNewFile()
        // FileWriter opens without append, so it replaces any earlier content for the same id.
        FileWriter(file).use {
            it.write(base64)
        }
    }
}
