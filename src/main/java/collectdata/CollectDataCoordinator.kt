package collectdata

/** The collect-data screen's host, as CollectDataActivity names it. */
typealias CollectDataCoordinator = activation.CollectDataActivity2
