package replies

/** The reply to a message: the same type as [messaging.ReplyHandler]. */
typealias Reply = messaging.ReplyHandler
