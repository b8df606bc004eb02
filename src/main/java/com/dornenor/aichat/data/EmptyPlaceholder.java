/*
 * Empty final class with no members, state or behavior.
 */
package com.dornenor.aichat.data;

public final class EmptyPlaceholder {
}
