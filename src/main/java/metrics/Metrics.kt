package metrics

/** Why events were dropped; stored by ordinal in log_event_dropped.reason. */
enum class DropReason { MESSAGE_TOO_OLD }

/** Dropped-event counts per log source and reason, over the window since the last metrics upload. */
class ClientMetrics(val windowStartMs: Long, val windowEndMs: Long, val dropped: Map<String, Map<DropReason, Long>>)
