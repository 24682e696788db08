package schedulers

import scheduling.WorkPlanner
import storage.EventRepository
import java.util.concurrent.Executor

/** Runs the storing of events on [executor]; the stored events' uploads are planned by [planner]. */
class EventScheduler(val executor: Executor, val store: EventRepository, val planner: WorkPlanner)
