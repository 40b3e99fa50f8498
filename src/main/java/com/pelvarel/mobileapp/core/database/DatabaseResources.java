package com.pelvarel.mobileapp.core.database;

/**
 * Resource holder for the database module; it declares no resources.
 */
public final class DatabaseResources {
}
