package app.ads

import java.io.File
import java.io.IOException

/** Fills an ad's HTML template: every parameter key in the file is replaced by its value. */
object TemplateRenderer {
    @JvmStatic
    @Throws(IOException::class)
    fun render(template: File?, params: Map<String, String>, adTypeName: String, location: String): String {
        if (template == null || !template.exists()) {
            throw IOException("$adTypeName template for $location is missing")
        }
        var html = template.readText()
        for ((key, value) in params) {
            html = html.replace(key, value)
        }
        return html
    }
}
