/*
 * Marker type with no fields; an instance carries no data beyond its type.
 */
package com.cyrira.ianign.gox.entity;

public final class RefreshWorkEvent {
    public RefreshWorkEvent() {
    }
}
