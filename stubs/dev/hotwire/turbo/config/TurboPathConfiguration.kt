// Stand-in for the web-view navigation library (not served): the path configuration, read from the bundled
// asset (the remote file is not fetched). Every rule whose pattern matches a URL's path adds its properties,
// later rules overriding earlier ones.
package dev.hotwire.turbo.config

import android.content.Context
import dev.hotwire.turbo.nav.TurboNavPresentationContext
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class TurboPathConfiguration(context: Context, location: Location) {
    data class Location(val assetFilePath: String? = null, val remoteFileUrl: String? = null)

    private val root = location.assetFilePath?.let { path ->
        Json.parseToJsonElement(context.assets.open(path).bufferedReader().use { it.readText() }).jsonObject
    } ?: JsonObject(emptyMap())

    val settings: JsonObject = root["settings"]?.jsonObject ?: JsonObject(emptyMap())

    private val rules = root["rules"]?.jsonArray.orEmpty().map { rule ->
        rule.jsonObject["patterns"]!!.jsonArray.map { Regex(it.jsonPrimitive.content) } to
            rule.jsonObject["properties"]!!.jsonObject.mapValues { it.value.jsonPrimitive.content }
    }

    fun properties(location: String): HashMap<String, String> {
        val path = URI(location).path.orEmpty()
        val properties = HashMap<String, String>()
        rules.filter { (patterns, _) -> patterns.any { it.containsMatchIn(path) } }.forEach { properties.putAll(it.second) }
        return properties
    }
}

val HashMap<String, String>.context: TurboNavPresentationContext
    get() = if (this["context"] == "modal") TurboNavPresentationContext.MODAL else TurboNavPresentationContext.DEFAULT

val HashMap<String, String>.uri: String? get() = this["uri"]
