package injection;

import app.core.model.KeyboardHost;

/**
 * Marker interface so the IME graph can be passed wherever a KeyboardHost is expected.
 */
public interface ImeGraph extends KeyboardHost {
}
