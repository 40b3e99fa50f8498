/*
 * Sets up a place to store replay batches: a directory under the given path ending in cs/replay, a
 * file helper, a logger, a 20 MB size limit and a batch counter starting at zero.
 */
package com.solraren.android.internal.features.sessionreplay.storage;

import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.core.utils.FileStorageUtil;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class BatchStorage {

  public final String directory;
  public final FileStorageUtil fileStorage;
  public final long maxBatchSize;
  public final Logger logger;
  /**
   * Atomic, so threads can share the counter without a lock.
   */
  public final AtomicInteger batchCounter;

  public BatchStorage(String storageDirectory) {
    this.fileStorage = new FileStorageUtil();
    this.logger = new Logger("BatchWriterReader");
    this.maxBatchSize = 20 * 1024 * 1024; // 20 MB
    this.batchCounter = new AtomicInteger(0);

    // Example: "/data/files" becomes "/data/files/cs/replay" where the separator is "/".
    this.directory = storageDirectory + File.separator + "cs" + File.separator + "replay";
  }
}
