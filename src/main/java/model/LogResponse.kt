/*
 * Parses the backend's upload answer from JSON.
 */
package model

import android.util.JsonReader
import java.io.IOException
import java.io.Reader

/** The backend's answer to an upload: how long to wait before the next request. */
class LogResponse(val nextRequestWaitMillis: Long) {
    companion object {
        fun fromJson(reader: Reader): LogResponse {
            val json = JsonReader(reader)
            json.beginObject()
            while (json.hasNext()) {
                // Returns at the first nextRequestWaitMillis field without reading the rest or
                // closing the reader. Other fields are skipped whole, nested ones included.
                if (json.nextName() == "nextRequestWaitMillis") return LogResponse(json.nextLong())
                json.skipValue()
            }
            throw IOException("Response is missing nextRequestWaitMillis")
        }
    }
}
