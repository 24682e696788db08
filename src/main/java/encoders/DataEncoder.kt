package encoders

import json.JsonEncoderConfig

/** The encoder a backend uses for its request bodies. */
class DataEncoder(val config: JsonEncoderConfig)
