package profiling

/** The profiler of a view session. */
class SessionProfiler
