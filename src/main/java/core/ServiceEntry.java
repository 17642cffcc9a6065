package core;

/** A service that ApiEnums.loadPrimaryServices lists (R8's rewrite of a ServiceLoader lookup). */
public interface ServiceEntry {
}
