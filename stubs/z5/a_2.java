/* Stand-in for the Datadog SDK's core as its features see it (Datadog is stood in for). */
package z5;

public interface a_2 {
}
