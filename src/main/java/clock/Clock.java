package clock;

/** Firebase Installations' Clock under the name the installations files import: a source of the time. */
public interface Clock {
}
