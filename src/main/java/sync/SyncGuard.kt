package sync

/** Guards work that must run in one critical section (given to the WorkInitializer). */
interface SyncGuard
