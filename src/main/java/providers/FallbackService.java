package providers;

import dispatch.ServiceInterface;

/** The one secondary service that ApiEnums.loadSecondaryServices lists. */
public final class FallbackService implements ServiceInterface {
}
