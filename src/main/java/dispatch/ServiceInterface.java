package dispatch;

/** A service that ApiEnums.loadSecondaryServices lists (R8's rewrite of a ServiceLoader lookup). */
public interface ServiceInterface {
}
