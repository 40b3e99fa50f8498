package org.dalvenor;

/**
 * Declares no methods, so any class can implement it.
 */
public interface Observer2 {
}
