package app.tracker

import androidx.work.impl.constraints.controllers.ConstraintController

/** WorkManager's constraints tracker under an invented name: the constraint controllers a work spec is checked against. */
class SpecTracker(val sources: List<ConstraintController<*>>)
