package providers;

import core.ServiceEntry;

/** The one primary service that ApiEnums.loadPrimaryServices lists; the app graph also hands it out. */
public final class DefaultService implements ServiceEntry {
}
