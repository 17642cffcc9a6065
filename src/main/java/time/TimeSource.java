package time;

/** The transport runtime's Clock under the name the scheduling files import: a source of the time. */
public interface TimeSource {
}
