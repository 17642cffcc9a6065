package app.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds a random 22-character identifier from a UUID.
 */
public final class FidGenerator {
  public static final byte fidHeaderMask = Byte.parseByte("01110000", 2);
  public static final byte fidDataMask = Byte.parseByte("00001111", 2);

  public static String generateFid() {
    UUID fidUuid = UUID.randomUUID();
    // 17 bytes hold the 16 UUID bytes plus one spare byte for the saved first byte.
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(fidUuid.getMostSignificantBits());
    buffer.putLong(fidUuid.getLeastSignificantBits());

    byte[] uuidByteArray = buffer.array();
    // Keep a copy of the first byte at the end.
    uuidByteArray[16] = uuidByteArray[0];

    // Keep the low four bits of the first byte and set the header bits.
    uuidByteArray[0] = (byte) ((uuidByteArray[16] & fidDataMask) | fidHeaderMask);

    // we only want the first 22 characters.
    return new String(Base64.encode(uuidByteArray, 11), Charset.defaultCharset()).substring(0, 22);
  }
}
