/*
 * Pairs a batch id with its raw payload bytes, and offers a helper that reads a four-byte
 * big-endian int from a byte array.
 */
package com.solraren.android.internal.features.sessionreplay.storage;

import com.solraren.android.core.features.logging.Logger;

public final class StoredBatch {
  public static final Logger logger = new Logger("StoredBatch");

  public final String batchId;
  public final byte[] payload;

  public StoredBatch(String batchId, byte[] payload) {
    this.batchId = batchId;
    this.payload = payload;
  }

  public static final class IntReader {
    public static int readBigEndianInt(int offset, byte[] bytes) {
      // Masking with 0xFF stops sign extension: bytes 0x00 0x00 0x01 0x02 give 258. Needs offset +
      // 3 inside the array, or it throws ArrayIndexOutOfBoundsException.
      return (bytes[offset] & 0xFF) << 24
          | (bytes[offset + 1] & 0xFF) << 16
          | (bytes[offset + 2] & 0xFF) << 8
          | (bytes[offset + 3] & 0xFF);
    }
  }
}
