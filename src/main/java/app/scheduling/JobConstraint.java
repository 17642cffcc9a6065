/*
 * Device conditions a job can require: an unmetered network, an idle device, or charging.
 */
package app.scheduling;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
