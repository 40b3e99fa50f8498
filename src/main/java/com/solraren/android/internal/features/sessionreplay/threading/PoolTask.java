package com.solraren.android.internal.features.sessionreplay.threading;

/** A task that a session thread pool runs (CpuThreadPool.runTask). */
public interface PoolTask extends Runnable {}
